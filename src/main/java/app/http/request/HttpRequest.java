/*
 * Mutable description of one HTTP call that is also the entry point for sending it. It holds the
 * url, method, body type, params, files, headers, an optional body, a cancel tag and a debounce
 * key. execute stamps requestTime and passes the request to the TaskManager singleton, so
 * TaskManager.init must have run first. Defaults are POST with a json body type.
 */
package app.http.request;

import app.http.TaskManager;
import app.http.callback.HttpCallback;
import app.http.callback.ResponseConsumer;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public class HttpRequest implements Serializable, ResponseConsumer {

    public String url = "";
    public Method method = Method.POST;
    public BodyType bodyType = BodyType.json;
    /**
     * GetTask and DeleteTask require every value here to be a String or a boxed primitive, or they
     * throw.
     */
    public HashMap<String, Object> params = new HashMap<>();
    public HashMap<String, File> files = new HashMap<>();
    public HashMap<String, String> headers = new HashMap<>();
    public Object body;
    /**
     * Matched by TaskManager.cancelByTag. GetTask and DeleteTask send "" when this is null.
     */
    public String tag;
    /**
     * Set by execute. It identifies this send in TaskManager's per-key record.
     */
    public long requestTime;
    /**
     * Requests sharing a non-empty key supersede one another, and only the newest dispatched one
     * delivers.
     */
    public String cacheKey;
    public long delayMillis;
    /**
     * When true, BaseTask skips the listener's onError; the callback's onFailure is unaffected.
     */
    public boolean silent = false;

    public void addFile(String key, File file) {
        files.put(key, file);
    }

    public void addParam(String key, Object val) {
        params.put(key, val);
    }

    public void addHeader(String key, String val) {
        headers.put(key, val);
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public Object getBody() {
        return body;
    }

    public BodyType getBodyType() {
        return bodyType;
    }

    public void setBodyType(BodyType bodyType) {
        this.bodyType = bodyType;
    }

    public HttpRequest() {
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public Method getMethod() {
        return method;
    }

    public HashMap<String, File> getFiles() {
        return files;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    /**
     * @param cacheKey   缓存key
     * @param delayMills 延时毫秒
     */
    public void setCacheKeyAndDelay(String cacheKey, long delayMills) {
        // With an empty or null key the delay is ignored, because the tasks sleep only when a key
        // is set.
        this.cacheKey = cacheKey;
        this.delayMillis = delayMills;
    }

    public void setKey(String cacheKey, long delayMills) {
        setCacheKeyAndDelay(cacheKey, delayMills);
    }

    public long getRequestTime() {
        return requestTime;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    public boolean isSilent() {
        return silent;
    }

    @Override
    public void execute(final HttpCallback callback) {
        // Re-executing the same object restamps the time, which supersedes its own earlier send
        // when a cache key is set.
        requestTime = System.currentTimeMillis();
        TaskManager.getInstance().dispatch(this, callback);
    }

    public static enum BodyType {
        json, form
    }

    public static enum Method {
        GET, POST, DELETE, PUT
    }

    /** Other names of {@link Method} used by the request factories. */
    public interface Method2 {
        /**
         * These are the same enum instances, so TaskManager's == comparisons match them.
         */
        Method GET = Method.GET, POST = Method.POST, DELETE = Method.DELETE, PUT = Method.PUT;
    }

    public interface HttpMethod extends Method2 {
    }
}
