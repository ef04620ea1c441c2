/*
 * An HTTP request that takes all of its body handling from PostRequest and differs from it only in
 * reporting PUT as its method.
 */
package app.http.task;

import app.http.callback.HttpCallback;
import app.http.callback.RequestManager;
import app.http.request.HttpRequest;

/**
 * PUT: the same body rules as {@link PostRequest}.
 */
public class PutRequest extends PostRequest {

    public PutRequest(HttpRequest req, HttpCallback callback, RequestManager manager) {
        super(req, callback, manager);
    }

    @Override
    public String method() {
        return "PUT";
    }
}
