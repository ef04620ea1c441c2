/*
 * Lays a full-screen PDF viewer over the activity's decor view and shows a document fetched by
 * URL, cached as a file under the app cache directory. show inflates the overlay on first use,
 * attaches it and calls loadPdf. loadPdf renders the cached file if it exists and otherwise
 * downloads it first. The PDFView tag holds the most recently requested URL, so a download that
 * finishes late renders only if it still matches. dismiss notifies the listener and detaches the
 * overlay, and shown keeps show from attaching it twice.
 */
package app.waybill.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.hz.purchase.R;

import app.util2.CacheKeyUtil;
import app.util2.HttpDownloader;

import java.io.File;

public class PdfScanPopup {

    public interface OnPdfDismissListener {
        void onDismiss();
    }

    public Activity activity;
    public View contentView;
    public String scanCode;
    public PDFView pdfView;
    /**
     * True from show attaching the overlay until dismiss removes it.
     */
    public boolean shown;
    public OnPdfDismissListener dismissListener;

    public PdfScanPopup(Activity activity) {
        this.activity = activity;
    }

    private  void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Needs a prior show: contentView and its parent are used without checks. The listener runs
     * before the view is removed.
     */
    public synchronized void dismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        ViewGroup containerView = (ViewGroup) contentView.getParent();
        containerView.removeView(contentView);
        shown = false;
    }

    public boolean isShowing() {
        return shown;
    }

    public synchronized void show(String scanCode) {
        // Stored even when the call returns early below.
        this.scanCode = scanCode;
        if (activity == null) {
            return;
        }
        if (shown) {
            return;
        }
        // Inflated once and reused; later calls only reattach it and load a new document.
        if(contentView == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            contentView = LayoutInflater.from(activity).inflate(R.layout.layout_waybill_pdf_scan, decor,false);
            View closeView = contentView.findViewById(R.id.iv_btn_close);
            closeView.setOnClickListener(view -> onCloseClick(view));
            pdfView = contentView.findViewById(R.id.pdf_view);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams layoutParams =  new FrameLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.BOTTOM;
        contentView.setLayoutParams(layoutParams);
        decor.addView(contentView);
        // Loaded on every show, so a new URL replaces the previous document.
        loadPdf(pdfView, scanCode);
        shown = true;
    }

    public final void loadPdf(PDFView pdfView, String url) {
        // The cache path is cacheDir/pdf/key.pdf, with the key derived from the URL, so the same
        // URL maps to the same file on later shows.
        String pdfFileDirPath = activity.getCacheDir().getPath() + File.separator + "pdf";
        String key = CacheKeyUtil.getCacheKey(url);
        String filePath = pdfFileDirPath + File.separator + key + ".pdf";
        File file = new File(filePath);
        if (file.exists()) {
            pdfView.setTag(url);
            renderPdf(pdfView, filePath);
        } else {
            downloadPdf(pdfView, url, filePath);
        }
    }

    public final void downloadPdf(final PDFView pdfView, final String url, final String pdfPath) {
        // The tag is set before the request; if another URL is loaded meanwhile, the tag changes
        // and onSuccess skips rendering.
        pdfView.setTag(url);
        HttpDownloader.getInstance().download(url, pdfPath, new HttpDownloader.DownloadListener2() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int currentLength, int totalLength) {
            }

            @Override
            public void onSuccess() {
                // Renders only if the view still wants this URL.
                if (url.equals(pdfView.getTag())) {
                    renderPdf(pdfView,pdfPath);
                }
            }

            // On failure nothing is rendered and the overlay stays empty.
            @Override
            public void onFailure2() {
            }
        });
    }

    /**
     * On a render error the cached file is deleted, so the next loadPdf for that URL downloads it
     * again.
     */
    public final void renderPdf(PDFView pdfView,String pdfPath) {
        pdfView.fromFile(new File(pdfPath))
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .password(null)
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        //渲染pdf失败
                        t.printStackTrace();
                        new File(pdfPath).delete();
                    }
                })
                .load();
        pdfView.loadPages();
    }

}
