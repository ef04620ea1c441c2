/*
 * Services TaskManager gives tasks: timestamp debouncing, the cancellable-call registry, the
 * listener and client builders.
 */
package app.http.callback;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public interface RequestManager {
    boolean checkTimestamp(String key, long timestamp);

    boolean consumeTimestamp(String key, long timestamp);

    void addCall(Call call);

    void removeCall(Call call);

    TaskListener getListener();

    OkHttpClient buildClient();

    OkHttpClient buildUploadClient();
}
