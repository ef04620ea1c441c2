/*
 * Holds one process-wide dispatcher that turns each HttpRequest into a task on a new thread and
 * gives those tasks shared services. TaskManager.init must run before getInstance. dispatch then
 * notifies the listener, records the request's time under its cache key, and starts a GetTask,
 * PostRequest, DeleteTask or PutRequest. Tasks check and consume that record so that only the
 * newest request per key delivers a result. They register their OkHttp calls here so the calls can
 * be cancelled, and they build an OkHttpClient from the stored SSL and cookie settings for each
 * call.
 */
package app.http;

import app.http.callback.HttpCallback;
import app.http.callback.RequestExecutor;
import app.http.callback.RequestManager;
import app.http.callback.SslConfig;
import app.http.callback.TaskListener;
import app.http.request.HttpRequest;
import app.http.task.DeleteTask;
import app.http.task.GetTask;
import app.http.task.PostRequest;
import app.http.task.PutRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public class TaskManager implements RequestManager, RequestExecutor {

    /**
     * Latest requestTime per cache key. dispatch writes it, checkTimestamp reads it, and
     * consumeTimestamp removes it once a result is delivered.
     */
    public HashMap<String, Long> requestTimes = new HashMap<>();
    public TaskListener listener;
    public CookieJar cookieJar;
    public SslConfig sslConfig;
    /**
     * Set by init and returned by getInstance. A second init replaces it, and calls registered
     * with the old instance are then out of reach of the new one's cancel methods.
     */
    public static RequestExecutor instance;
    /**
     * In-flight calls, guarded by lock. Tasks add a call before enqueueing it and remove it in
     * both OkHttp callbacks.
     */
    public List<Call> calls = new ArrayList<Call>();
    public String lock = "";

    public TaskManager(TaskListener listener, CookieJar cookieJar, SslConfig sslConfig) {
        this.listener = listener;
        this.cookieJar = cookieJar;
        this.sslConfig = sslConfig;
    }

    /**
     * Throws until init has run. HttpRequest.execute goes through here, so sending a request
     * before init fails on the caller's thread.
     */
    public static RequestExecutor getInstance() {
        if (instance == null) {
            throw new RuntimeException("TaskManger未初始化话,请初始化后在使用");
        }
        return instance;
    }

    public static void init(CookieJar cookieJar, TaskListener listener, SslConfig sslConfig) {
        instance = new TaskManager(listener, cookieJar, sslConfig);
    }

    /**
     * 一般请求client
     */
    @Override
    public synchronized OkHttpClient buildClient() {
        // Builds a new client on every call, with 70 s read and connect timeouts and a 360 s write
        // timeout.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(70, TimeUnit.SECONDS)
                .connectTimeout(70, TimeUnit.SECONDS)
                .writeTimeout(360, TimeUnit.SECONDS);
        // Without an SslConfig or CookieJar, OkHttp's defaults stay in place.
        if (sslConfig != null) {
            builder.sslSocketFactory(sslConfig.getSocketFactory());
            builder.hostnameVerifier(sslConfig.getHostnameVerifier());
        }
        if (cookieJar != null) {
            builder.cookieJar(cookieJar);
        }
        return builder.build();
    }

    @Override
    public synchronized OkHttpClient buildUploadClient() {
        // Same as buildClient except for a 15 s write timeout. GetTask and DeleteTask take their
        // clients from here.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(70, TimeUnit.SECONDS)
                .connectTimeout(70, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        if (sslConfig != null) {
            builder.sslSocketFactory(sslConfig.getSocketFactory());
            builder.hostnameVerifier(sslConfig.getHostnameVerifier());
        }
        if (cookieJar != null) {
            builder.cookieJar(cookieJar);
        }
        return builder.build();
    }

    @Override
    public void dispatch(HttpRequest req, HttpCallback callback) {
        // Runs on the caller's thread, before any worker thread starts.
        if (listener != null) {
            listener.onStart(req);
        }
        // A later dispatch with the same key overwrites the time. Example: A is dispatched at 1000
        // and B at 1200 under key "list", so the map holds 1200 and A's later check fails.
        if (req.getCacheKey() != null) {
            requestTimes.put(req.getCacheKey(), req.getRequestTime());
        }
        // Tasks are constructed here on the caller's thread, which decides whether BaseTask gets a
        // main-thread Handler. A method outside these four starts nothing.
        if (req.getMethod() == HttpRequest.Method.GET) {
            new Thread(new GetTask(req, callback, this)).start();
        } else if (req.getMethod() == HttpRequest.Method.POST) {
            new Thread(new PostRequest(req, callback, this)).start();
        } else if (req.getMethod() == HttpRequest.Method.DELETE) {
            new Thread(new DeleteTask(req, callback, this)).start();
        } else if (req.getMethod() == HttpRequest.Method.PUT) {
            new Thread(new PutRequest(req, callback, this)).start();
        }
    }

    @Override
    public boolean checkTimestamp(String key, long timestamp) {
        // A request without a key is never superseded, so null or empty passes.
        if (key == null || key.equals("")) {
            return true;
        }
        Long time = requestTimes.get(key);
        // Exact match only. Using the example above, A checks 1000 against 1200 and gets false,
        // while B checks 1200 and gets true.
        return (time != null && time == timestamp);
    }

    /**
     * Like checkTimestamp, but a match removes the key. The first result delivered for that time
     * wins, and a second check or consume for the same key returns false.
     */
    @Override
    public boolean consumeTimestamp(String key, long timestamp) {
        if (key == null || key.equals("")) {
            return true;
        }
        Long time = requestTimes.get(key);
        if (time != null && time == timestamp) {
            requestTimes.remove(key);
            return true;
        }
        return false;
    }

    @Override
    public TaskListener getListener() {
        return listener;
    }

    @Override
    public void addCall(Call call) {
        synchronized (lock) {
            calls.add(call);
        }
    }

    @Override
    public void removeCall(Call call) {
        synchronized (lock) {
            calls.remove(call);
        }
    }

    @Override
    public void cancelByTag(String tag) {
        synchronized (lock) {
            // Cancelled calls stay in the list until their OkHttp onFailure calls removeCall.
            // GetTask and DeleteTask set the tag to "" when none is given, so tag() is non-null
            // for their calls.
            for (int i = 0; i < calls.size(); i++) {
                Call call = calls.get(i);
                if (call.request().tag().equals(tag))
                    call.cancel();
            }
        }
    }

    @Override
    public void cancelAll() {
        synchronized (lock) {
            // Does not clear the list. Each cancelled call leaves it through its own failure
            // callback, which then reports notifyFinish.
            for (int i = 0; i < calls.size(); i++) {
                Call call = calls.get(i);
                call.cancel();
            }
        }
    }
}
