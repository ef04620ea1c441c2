/*
 * Entry point that requests use to be dispatched and cancelled.
 */
package app.http.callback;

import app.http.request.HttpRequest;

public interface RequestExecutor {
    void dispatch(HttpRequest request, HttpCallback callback);

    void cancelByTag(String tag);

    void cancelAll();
}
