/*
 * run() optionally waits and checks with the RequestManager whether a newer request under the same
 * cache key has replaced this one. It then builds the body, adds headers and queues the call on
 * the manager's upload client. buildBody may rewrite the request's URL, so it must run before the
 * URL is read. Each outcome reaches the callback through notifySuccess, notifyError or
 * notifyFinish, after the call is removed from the manager.
 */
package app.http.task;

import com.alibaba.fastjson.JSON;

import app.http.callback.HttpCallback;
import app.http.callback.RequestManager;
import app.http.error.ErrorCode;
import app.http.request.HttpRequest;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POST: the body (or, without one, the params) as JSON; params go into the URL when a body is set.
 * With files the params and files are sent as multipart/form-data.
 */
public class PostRequest extends BaseTask {

    /**
     * Content type of every JSON body built here.
     */
    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    public PostRequest(HttpRequest req, HttpCallback callback, RequestManager manager) {
        super(req, callback, manager);
    }

    public String method() {
        return "POST";
    }

    public RequestBody buildBody() {
        // Files come first: when there are any, a set body is not sent.
        if (request.getFiles().size() > 0) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : request.getParams().entrySet()) {
                // Each value is turned into text with String.valueOf, so a null value is sent as
                // the text "null".
                builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
            for (Map.Entry<String, File> entry : request.getFiles().entrySet()) {
                File file = entry.getValue();
                builder.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
            return builder.build();
        }
        Object body = request.getBody();
        if (body != null) {
            // HttpUrl.get throws IllegalArgumentException for a URL okhttp can't parse.
            HttpUrl.Builder url = HttpUrl.get(request.getUrl()).newBuilder();
            for (Map.Entry<String, Object> entry : request.getParams().entrySet()) {
                url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            // Written back so that run(), which reads getUrl() after buildBody, sends the URL with
            // these query parameters.
            request.setUrl(url.build().toString());
            // A String body is sent as it is, and any other object is serialized by fastjson.
            return RequestBody.create(JSON_TYPE, body instanceof String ? (String) body : JSON.toJSONString(body));
        }
        // With no body and no files, the params map itself becomes the JSON object.
        return RequestBody.create(JSON_TYPE, JSON.toJSONString(request.getParams()));
    }

    @Override
    public void run() {
        // Without a cache key the request is sent at once.
        if (request.getCacheKey() == null || "".equals(request.getCacheKey())) {
        } else {
            //延时后若已有同key的更新请求则放弃本次请求
            try {
                // This blocks the running thread for the whole delay.
                Thread.sleep(request.getDelayMillis());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (!manager.checkTimestamp(request.getCacheKey(), request.getRequestTime())) {
                // The request is dropped without any callback.
                return;
            }
        }
        RequestBody body = buildBody();
        Request.Builder requestBuilder = new Request.Builder()
                .url(request.getUrl())
                .tag(request.getTag() != null ? request.getTag() : "")//设置标签,用于取消该次请求
                .method(method(), body);
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            if (entry != null) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        // The call is registered with the manager here, and both callbacks remove it before
        // notifying.
        Call call = manager.buildUploadClient().newCall(requestBuilder.build());
        manager.addCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                manager.removeCall(c);
                // A cancelled call reports only finish and no error.
                if (!c.isCanceled()) {
                    notifyError(ErrorCode.ERR_NET);
                } else {//用户进行了取消
                    notifyFinish();
                }
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                manager.removeCall(c);
                try {
                    // The body is read in full before the status is checked. Any non-2xx status
                    // gives ERR_NET whatever the body says.
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        notifySuccess(body);
                    } else {
                        notifyError(ErrorCode.ERR_NET);
                    }
                } catch (IOException e) {
                    // A failure while reading the body counts as a network error too.
                    notifyError(ErrorCode.ERR_NET);
                }
            }
        });
    }
}
