/*
 * Sending contract for requests; enqueue and subscribe both just call execute.
 */
package app.http.callback;

public interface ResponseConsumer {
    void execute(HttpCallback callback);

    default void enqueue(HttpCallback callback) {
        execute(callback);
    }

    default void subscribe(HttpCallback callback) {
        execute(callback);
    }
}
