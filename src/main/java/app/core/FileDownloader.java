/*
 * Runs a single file download through Downloader and reports it to one ProgressListener as (state,
 * progress) pairs, where state follows the codes on the state field. download sets state 1 and
 * notifies synchronously; the inner callback then updates state and path on the downloader's
 * thread and posts each report through a Handler, so the listener runs on the thread whose Looper
 * the Handler was created with.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import java.io.File;

import app.download.Downloader;
import app.download.callback.DownloadCallback;

public class FileDownloader {

    private Context context;
    private String url;
    private String fileName;

    private int state = 0;  // 0: wait    1: start    2: end     3: error
    /**
     * new Handler() binds to the Looper of the thread constructing this object, so construction
     * must happen on a thread with a Looper, usually the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Stays null until onComplete runs, so read it only after state is 2.
     */
    private String path;


    public FileDownloader(Context context, String url, String fileName) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public int getState() {
        return state;
    }

    public void download(final ProgressListener listener) {
        state = 1;
        listener.onUpdate(state, 0);
        Downloader.with(context)
                .setFileName(fileName)
                .create()
                .start(url, new DownloadListener(listener));
    }

    private class DownloadListener implements DownloadCallback {

        private final ProgressListener listener;

        // 每个下载监听持有各自的监听引用
        DownloadListener(ProgressListener listener) {
            this.listener = listener;
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onError(Throwable throwable) {
            // 标记此下载器状态为失败
            FileDownloader.this.state = 3;
            // 切换到主线程回调
            FileDownloader.this.handler.post(new FailureRunnable());
        }

        @Override
        public void onProgress(float progress, long total) {
            FileDownloader.this.handler.post(new ProgressRunnable(progress));
        }

        @Override
        public boolean onComplete(File file) {
            // 保存下载好的文件路径
            FileDownloader.this.path = (file.getPath());
            // 标记当前状态为下载成功
            FileDownloader.this.state = 2;
            // 切换到主线程回调
            FileDownloader.this.handler.post(new SuccessRunnable());
            return false;
        }

        /**
         * State is read when the runnable runs, not when it is posted, so a progress update queued
         * just before completion can be delivered with state 2.
         */
        private class ProgressRunnable implements Runnable {
            ProgressRunnable(float progress) {
                this.progress = progress;
            }

            private final float progress;

            @Override
            public void run() {
                // The cast truncates: 42.9 is reported as 42.
                listener.onUpdate(FileDownloader.this.state, (int) progress);
            }
        }

        private class SuccessRunnable implements Runnable {
            @Override
            public void run() {
                listener.onUpdate(FileDownloader.this.state, 0);
            }
        }

        private class FailureRunnable implements Runnable {
            @Override
            public void run() {
                listener.onUpdate(FileDownloader.this.state, 0);
            }
        }
    }

    public interface ProgressListener {
        void onUpdate(int state, int progress);
    }
}
