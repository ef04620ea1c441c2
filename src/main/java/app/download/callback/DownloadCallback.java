package app.download.callback;

import java.io.File;

/** Events of one Downloader download. */
public interface DownloadCallback {
    void onStart();

    void onError(Throwable throwable);

    /** progress in percent, total the file size in KB. */
    void onProgress(float progress, long total);

    boolean onComplete(File file);
}
