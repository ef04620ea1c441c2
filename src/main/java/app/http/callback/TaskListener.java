/*
 * Application-wide hooks: told when a request starts, asked whether a success is cached, and told
 * of errors.
 */
package app.http.callback;

import app.http.error.ErrorCode;
import app.http.request.HttpRequest;

public interface TaskListener {

    //接口开始调用
    void onStart(HttpRequest httpRequest);

    //是否缓存数据
    boolean isCached(String url, Object obj);

    void onError(ErrorCode errorCode);
}
