/*
 * Shows each invoice item in a list row as a rendered PDF, using a copy cached on disk or
 * downloading it first. convert clears the row's PDF container and adds a newly inflated PDFView,
 * then showPdf picks the source. It builds a cache path from the item URL and renders directly
 * when that file exists; otherwise it calls downloadPdf, whose success callback renders the same
 * path. Child clicks are registered for the scan and file-format views, but this class attaches no
 * handler for them.
 */
package app.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.barteksc.pdfviewer.PDFView;
import com.gardevan.yyg.module.waybill.bean.FapiaoBean;
import com.hz.purchase.R;

import app.toast.ToastUtil;
import app.util2.CacheKeyUtil;
import app.util2.HttpDownloader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import java.io.File;

public class FapiaoAdapter extends BaseQuickAdapter<FapiaoBean, BaseViewHolder> {

    /**
     * Used both to inflate the PDF view and to find the app cache directory that holds downloaded
     * files.
     */
    public Context context;

    public FapiaoAdapter(Context context) {
        super(R.layout.item_fapiao);
        this.context = context;

        // Only registers these ids for the adapter's child-click dispatch; reacting to the clicks
        // is up to whichever listener is set on the adapter.
        addChildClickViewIds(R.id.ll_bigscan, R.id.tv_ofd, R.id.tv_xml, R.id.tv_pdf);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FapiaoBean data) {
        LinearLayout pdfRoot = holder.getView(R.id.pdf_root);
        // A recycled row still holds the previous item's PDFView, so it is removed before the new
        // one is added; without this, views would pile up in the row.
        pdfRoot.removeAllViews();
        final PDFView pdfView = (PDFView) LayoutInflater.from(context).inflate(R.layout.item_pdf, pdfRoot, false);

        final String pdfUrl = data.getUrl();
        showPdf(pdfView, pdfUrl);

        pdfRoot.addView(pdfView);
    }

    /**
     * 下载PDF，然后显示
     */
    public final void downloadPdf(PDFView pdfView, String pdfUrl, String localPath) {
        pdfView.setTag(pdfUrl);

        HttpDownloader.getInstance().download(pdfUrl, localPath, new HttpDownloader.DownloadListener2() {
            @Override
            public void onProgress(int progress, int total) {

            }

            @Override
            public void onSuccess() {
                // Renders from localPath, the file the download just wrote, rather than from the
                // URL.
                renderPdf(pdfView, localPath);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure2() {
                // On failure only a toast is shown; the view is left empty.
                ToastUtil.showToast("加载失败，请重试");
            }
        });
    }

    public final void showPdf(PDFView pdfView, final String pdfUrl) {
        // The file name is the URL's cache key, so one URL always maps to one file,
        // <cacheDir>/pdf/<key>.pdf, and a later bind of the same invoice reads it from disk.
        String localPath = context.getCacheDir().getPath() + File.separator + "pdf" + File.separator + CacheKeyUtil.getCacheKey(pdfUrl) + ".pdf";
        File file = new File(localPath);

        if (file.exists()) {
            // 直接显示
            renderPdf(pdfView, localPath);
        } else {
            // 下载
            downloadPdf(pdfView, pdfUrl, localPath);
        }
    }

    /**
     * 渲染到PDFView中
     */
    public final void renderPdf(PDFView pdfView, String localPath) {
        // Opens at page 0, draws annotations and passes no password.
        pdfView.fromFile(new File(localPath)).defaultPage(0).enableAnnotationRendering(true).password(null).onError(new OnErrorListener() {
            @Override
            public void onError(Throwable t) {
                // Load errors are printed to the log and the cached file is removed so the next view downloads it again. The user sees no message.
                t.printStackTrace();
                new File(localPath).delete();
            }
        }).load();
        pdfView.loadPages();
    }
}
