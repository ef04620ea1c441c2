/*
 * Downloads a URL to a file with a shared OkHttp client and reports start, progress, success and
 * failure to a listener. download builds a GET request carrying the app token header, creates a
 * DownloadCallback that both receives OkHttp's callbacks and relays events, and enqueues the call.
 * A callback constructed on the main thread posts its events through a main-thread Handler, so the
 * listener runs there. A callback built on any other thread calls the listener directly, on that
 * thread for start and on OkHttp's thread for the rest.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.gardevan.yyg.app.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpDownloader {
    /**
     * The instance is created lazily, and volatile together with the double check in getInstance
     * keeps it to one instance that other threads see fully built.
     */
    public static volatile HttpDownloader instance;
    public OkHttpClient client;

    public HttpDownloader() {
        // Only the read timeout is raised to 30 seconds, and the other timeouts stay at OkHttp
        // defaults.
        this.client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static HttpDownloader getInstance() {
        if (instance == null) {
            synchronized (HttpDownloader.class) {
                if (instance == null) {
                    instance = new HttpDownloader();
                }
            }
        }
        return instance;
    }

    public void download(String url, String path, DownloadListener2 listener) {
        Request request = new Request.Builder()
                .url(url)
                .header("hesytoken", MyApp.getInstance().getAppToken())
                .get()
                .build();
        
        // The callback should be built on the thread meant to receive events, because its
        // constructor checks the current looper.
        DownloadCallback callback = new DownloadCallback(path, listener);
        // Start is signalled before the call is enqueued, so the listener sees it before any
        // progress.
        callback.onStart();
        client.newCall(request).enqueue(callback);
    }

    public interface DownloadListener2 {
        void onStart();
        /**
         * progress is a percentage from 0 to 100, and fileKb is the total length in kilobytes.
         */
        void onProgress(int progress, int fileKb);
        void onSuccess();
        void onFailure2();
    }

    public class DownloadCallback implements DownloadListener2, Callback {
        public String path;
        public DownloadListener2 listener;
        public Handler handler;

        public DownloadCallback(String path, DownloadListener2 listener) {
            this.path = path;
            this.listener = listener;
            initHandler();
        }

        @Override
        public void onStart() {
            if (handler != null) {
                handler.sendEmptyMessage(1);
            } else {
                listener.onStart();
            }
        }

        @Override
        public void onProgress(int progress, int fileKb) {
            if (handler != null) {
                // arg1 and arg2 carry both numbers, so the message needs no object payload. Code 2
                // maps back to onProgress in handleMessage.
                Message msg = new Message();
                msg.what = 2;
                msg.arg1 = progress;
                msg.arg2 = fileKb;
                handler.sendMessage(msg);
            } else {
                listener.onProgress(progress, fileKb);
            }
        }

        @Override
        public void onSuccess() {
            if (handler != null) {
                handler.sendEmptyMessage(3);
            } else {
                listener.onSuccess();
            }
        }

        @Override
        public void onFailure2() {
            if (handler != null) {
                handler.sendEmptyMessage(4);
            } else {
                listener.onFailure2();
            }
        }

        // 在主线程创建时，回调通过 Handler 切回主线程
        public final void initHandler() {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // The no-argument Handler binds to the current looper, which this branch has just
                // checked is the main looper.
                handler = new Handler() {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            case 1:
                                DownloadCallback.this.listener.onStart();
                                break;
                            case 2:
                                DownloadCallback.this.listener.onProgress(msg.arg1, msg.arg2);
                                break;
                            case 3:
                                DownloadCallback.this.listener.onSuccess();
                                break;
                            case 4:
                                DownloadCallback.this.listener.onFailure2();
                                break;
                        }
                    }
                };
            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
            onFailure2();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            File file = new File(path);
            // Missing parent directories are created before the file is opened for writing.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            if (response != null) {
                // A non-successful status closes the response and reports failure without creating
                // the file.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure2();
                    return;
                }
                // OkHttp gives -1 when the length is unknown, and then no progress is reported
                // although the file is still written.
                long total = response.body().contentLength();
                InputStream is = response.body().byteStream();
                FileOutputStream fos = null;
                try {
                fos = new FileOutputStream(file);
                
                long current = 0L;
                byte[] buffer = new byte[2048];
                int len;
                while (-1 != (len = is.read(buffer))) {
                    fos.write(buffer, 0, len);
                    fos.flush();
                    
                    if (total > 0) {
                        current += len;
                        // For example, a total of 2,048,000 bytes with 1,024,000 read gives 50
                        // percent and fileKb 2000. The multiply happens before the divide in long
                        // arithmetic.
                        onProgress((int)(current * 100L / total), (int)total / 1024);
                    }
                }
                
                fos.close();
                is.close();
                } catch (IOException e) {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                    file.delete();
                    onFailure2();
                    return;
                } finally {
                    response.close();
                }
                // Success is reported only after the copy loop ends without an IOException.
                onSuccess();
            }
        }
    }
}
