package app.http.callback;

public interface ResponseConsumer {
    void execute(HttpCallback callback);
}
