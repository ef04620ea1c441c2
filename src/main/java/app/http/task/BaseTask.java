/*
 * Base for request tasks: carries the request, callback and manager, and routes outcomes to the
 * callback. notifySuccess parses the body on the reporting thread. Success, error and finish then
 * reach handleResult as codes 0, 1 and 2. They go through a main-thread Handler when the task was
 * constructed on the main thread, and directly on the reporting thread otherwise. handleResult
 * gates delivery on the manager's timestamp record so a superseded request delivers nothing, and
 * it lets the listener intercept cached successes and errors.
 */
package app.http.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.http.callback.HttpCallback;
import app.http.callback.RequestManager;
import app.http.error.ErrorCode;
import app.http.request.HttpRequest;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class BaseTask implements Runnable {


    public RequestManager manager;
    public HttpRequest request;
    public HttpCallback callback;
    /**
     * Null when the task was constructed off the main thread; results are then handled on the
     * OkHttp callback thread.
     */
    public Handler handler;

    public BaseTask(HttpRequest req, HttpCallback callback, RequestManager manager) {
        this.request = req;
        this.callback = callback;
        this.manager = manager;
        // Runs on the thread that called dispatch, not on the task's own thread.
        initHandler();

    }

    public final void initHandler() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return;
        }
        // Handler's no-argument constructor binds to the current looper, which is the main one
        // here.
        handler = new MainHandler(this);
    }

    public void notifyFinish() {
        if (handler != null) {
            Message msg = new Message();
            msg.what = 2;
            msg.obj = "";
            handler.sendMessage(msg);
        } else {
            handleResult(2, "");
        }
    }

    public void notifyError(ErrorCode err) {
        if (handler != null) {
            Message msg = new Message();
            msg.what = 1;
            // The enum name travels as text, and handleResult turns it back with valueOf.
            msg.obj = err.name();
            handler.sendMessage(msg);
        } else {
            handleResult(1, err.name());
        }
    }

    public void notifySuccess(final String content) {
        // Checking before parsing skips the work for a request superseded while in flight.
        if (!manager.checkTimestamp(request.getCacheKey(), request.getRequestTime())) {
            return;
        }
        try {
            // Parsing runs on the reporting thread, and any exception it throws becomes ERR_DATA
            // below.
            callback.handleResponse(request.getUrl(), content);
            if (handler != null) {
                Message msg = new Message();
                msg.what = 0;
                handler.sendMessage(msg);
            } else {
                handleResult(0, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            notifyError(ErrorCode.ERR_DATA);
        }
    }


    public final void handleResult(final int type, final String errorName) {
        if (type == 0) {//成功
            // When the listener reports the data as cached, nothing is delivered and the timestamp
            // record is left in place.
            if (manager.getListener() != null && manager.getListener().isCached(request.getUrl(), callback.getData())) {
                return;
            }
            // consumeTimestamp removes the key, so a second outcome for the same requestTime is
            // dropped. An empty key skips this gate.
            if (TextUtils.isEmpty(request.getCacheKey()) || manager.consumeTimestamp(request.getCacheKey(), request.getRequestTime())) {
                try {
                    // An exception thrown by onSuccess reaches the listener as ERR_DO, not the
                    // callback's onFailure.
                    callback.deliverData();
                } catch (Exception e) {
                    e.printStackTrace();
                    StringWriter errorException = new StringWriter();
                    PrintWriter pw = new PrintWriter(errorException);
                    e.printStackTrace(pw);
                    Throwable cause = e.getCause();

                    while (cause != null) {
                        cause.printStackTrace(pw);
                        cause = cause.getCause();
                    }
                    pw.close();
                    if (manager.getListener() != null) {
                        manager.getListener().onError(ErrorCode.ERR_DO);
                    }
                }
            }
        } else if (type == 1) {
            ErrorCode error = ErrorCode.valueOf(errorName);
            // The listener hears of an error only when its message equals ERR_DATA's and the
            // request is not silent. onFailure below is gated separately by the timestamp.
            if (ErrorCode.ERR_DATA.message.equals(error.message)
                    && !request.isSilent()
                    && manager.getListener() != null) {
                manager.getListener().onError(error);
            }
            if (TextUtils.isEmpty(request.getCacheKey()) || manager.consumeTimestamp(request.getCacheKey(), request.getRequestTime())) {
                callback.onFailure(error);
            }
        } else if (type == 2) {//请求结束
            // In GetTask and DeleteTask this code arrives only when a cancelled call fails.
            callback.onFinish();
        }
    }


    /**
     * Keeps a strong reference to its task until the posted messages are handled.
     */
    public static class MainHandler extends Handler {
        public BaseTask task;

        public MainHandler(BaseTask task) {
            this.task = task;
        }

        @Override
        public void handleMessage(Message msg) {
            if (task != null) {
                BaseTask.dispatchMessage(task, msg.what, (String) msg.obj);
            }
        }
    }

    public static void dispatchMessage(BaseTask task, int what, String errorName) {
        task.handleResult(what, errorName);
    }

}
