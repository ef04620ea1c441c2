/*
 * Sends a GET whose params are appended to the query string and reports the outcome through
 * BaseTask. With a cache key, run sleeps delayMillis and gives up if a newer request with that key
 * was dispatched meanwhile. buildUrlWithParams then rejects files or non-simple params and
 * rewrites the url. The call carries the request's tag and headers. It is registered with the
 * manager so it can be cancelled, and it is unregistered in both OkHttp callbacks before
 * notifyError, notifySuccess or notifyFinish runs.
 */
package app.http.task;

import app.http.callback.HttpCallback;
import app.http.callback.RequestManager;
import app.http.error.ErrorCode;
import app.http.request.HttpRequest;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class GetTask extends BaseTask {


    public GetTask(HttpRequest req, HttpCallback callback, RequestManager manager) {
        super(req, callback, manager);
    }

    public void buildUrlWithParams() {
        if (request.getFiles().size() > 0 || hasComplexParams()) {
            // Files, null values or values other than String and boxed primitives throw here, on
            // the task's thread.
            throw new RuntimeException("传输含有对象或文件不能使用Method.GET");
        }
        if (request.getParams().size() > 0) {
            StringBuilder builder = new StringBuilder(request.getUrl());
            // If there is no '?', one is added. If there is a '?' not at the end, '&' is added. A
            // url ending in '?' is used as is.
            if (!builder.toString().contains("?")) {
                builder.append("?");
            } else if (!builder.toString().endsWith("?")) {
                builder.append("&");
            }
            for (Map.Entry<String, Object> entry : request.getParams().entrySet()) {
                if (entry != null) {
                    String key = entry.getKey();
                    Object val = entry.getValue();
                    builder.append(URLEncoder.encode(key));
                    builder.append("=");
                    // Values become text via val + "", so true becomes "true". The one-argument
                    // encode uses the platform charset.
                    builder.append(URLEncoder.encode(val + ""));
                    builder.append("&");
                }
            }
            // Removes the trailing '&'.
            request.setUrl(builder.substring(0, builder.length() - 1));
        }
    }

    public final boolean hasComplexParams() {
        if (request.getFiles().size() > 0) {
            return true;
        }
        for (Map.Entry<String, Object> entry : request.getParams().entrySet()) {
            if (entry != null) {
                Object val = entry.getValue();
                if (!isSimpleValue(val)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Integer, Long, Boolean and the other boxes have a static TYPE that is a primitive class, so
     * they pass. Other objects throw inside the try or have no such field, and null throws, so
     * they fail unless they are Strings.
     */
    public final boolean isSimpleValue(Object val) {
        boolean isSimpleValue = false;
        try {
            Field field = val.getClass().getField("TYPE");
            isSimpleValue = ((Class) field.get(null)).isPrimitive();
        } catch (Exception e) {
        }
        if (isSimpleValue) {
            return true;
        }
        if (val instanceof String) {
            return true;
        }
        return false;
    }

    @Override
    public void run() {
        // An empty or null key sends at once.
        if (request.getCacheKey() == null || "".equals(request.getCacheKey())) {
        } else {
            //延时后若已有同key的更新请求则放弃本次请求
            try {
                // An interrupted sleep is printed and the supersede check still follows.
                Thread.sleep(request.getDelayMillis());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // If a later dispatch with this key overwrote requestTime, this task ends silently.
            if (!manager.checkTimestamp(request.getCacheKey(), request.getRequestTime())) {
                return;
            }
        }
        //api层验证过滤
        buildUrlWithParams();
        // No method is set, so the builder's default GET is used.
        Request.Builder requestBuilder = new Request.Builder()
                .url(request.getUrl())
                .tag(request.getTag() != null ? request.getTag() : "");//设置标签,用于取消该次请求
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            if (entry != null) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        Request okRequest = requestBuilder.build();
        // Uses a fresh client from buildUploadClient, which has a 15 s write timeout.
        Call call = manager.buildUploadClient().newCall(okRequest);
        // Must be registered before enqueue so a cancel issued during the call can find it.
        manager.addCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call callback, IOException e) {
                // Removed from the registry first. A cancelled call reports onFinish, and any
                // other failure reports ERR_NET.
                manager.removeCall(callback);
                if (!callback.isCanceled()) {
                    notifyError(ErrorCode.ERR_NET);
                } else {//用户进行了取消
                    notifyFinish();
                }
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                manager.removeCall(c);
                try {
                    // The body is read in full before the status is checked, and a read failure
                    // becomes ERR_NET.
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        // Only a 2xx status reaches parsing.
                        notifySuccess(body);
                    } else {
                        notifyError(ErrorCode.ERR_NET);
                    }
                } catch (IOException e) {
                    notifyError(ErrorCode.ERR_NET);
                    e.printStackTrace();
                }
            }
        });
    }

}
