/*
 * Works out the target file, either in the app's external downloads folder or in its internal
 * files folder. It then hands the URL and path to the shared HttpDownloader and turns that
 * listener's four events into DownloadCallback calls. The builder keeps no state besides the file
 * name, and create() returns the same object.
 */
package app.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import app.download.callback.DownloadCallback;
import app.util2.HttpDownloader;

/**
 * Downloads a URL into a named file of the app's download folder, through HttpDownloader:
 * {@code Downloader.with(context).setFileName(name).create().start(url, callback)}.
 */
public class Downloader {
    private final Context context;
    private String fileName;

    private Downloader(Context context) {
        // The application context is held instead of the caller's.
        this.context = context.getApplicationContext();
    }

    public static Downloader with(Context context) {
        return new Downloader(context);
    }

    public Downloader setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public Downloader create() {
        return this;
    }

    public void start(String url, DownloadCallback callback) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir answers null when external storage is unavailable, hence the
        // internal folder. A null fileName makes the File constructor throw NullPointerException.
        File file = new File(dir != null ? dir : context.getFilesDir(), fileName);
        HttpDownloader.getInstance().download(url, file.getPath(), new HttpDownloader.DownloadListener2() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onProgress(int progress, int fileKb) {
                callback.onProgress(progress, fileKb);
            }

            @Override
            public void onSuccess() {
                // The boolean that onComplete returns is not used.
                callback.onComplete(file);
            }

            @Override
            public void onFailure2() {
                // The listener's failure carries no cause, so the error is a new IOException that
                // names the URL.
                callback.onError(new IOException("download failed: " + url));
            }
        });
    }
}
