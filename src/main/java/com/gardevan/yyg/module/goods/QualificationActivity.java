/*
 * Shows a PDF whose name and address come from the launching intent, caching the file on disk.
 * loadPdf derives a cache path from the URL. A file already at that path is shown at once by
 * showPdf. Otherwise downloadPdf fetches it to that path, then shows it on success or shows the
 * error state on failure. The title-right button hands the same URL to an external app through
 * ACTION_VIEW.
 */
package com.gardevan.yyg.module.goods;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.barteksc.pdfviewer.PDFView;
import com.gardevan.yyg.base.BaseActivity;
import com.hz.purchase.R;

import app.loadstate.LoadStateHelper;
import app.util2.CacheKeyUtil;
import app.util2.HttpDownloader;

import java.io.File;

public class QualificationActivity extends BaseActivity{

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.v_load)
    public LoadView loadView;
    @BindView(R.id.v_pdf)
    public PDFView pdfView;
    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.tv_title_right)
    public TextView tv_title_right;

    public String pdfName;
    public String pdfUrl;

    /**
     * The two extra keys must match those read in initContentView and loadPdf.
     */
    public static void start(Context context, String pdfName,String pdfUrl) {
        Intent intent = new Intent(context,  QualificationActivity.class);
        intent.putExtra("pdfName", pdfName);
        intent.putExtra("pdfUrl", pdfUrl);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_qualification_show);
        ButterKnife.bind(this);
        // The load view gets its state helper before loadPdf can call showLoading or hideAll on
        // it.
        loadView.setLoad(new LoadStateHelper());
        tv_title_right.setText("下载");
        Intent intent = getIntent();
        if (intent != null) {
            pdfName = intent.getStringExtra("pdfName");
            pdfUrl = intent.getStringExtra("pdfUrl");
        }
        tvTitleCenter.setText(pdfName);
        loadPdf();
    }
    public final void showPdf(String pdfFilePath) {
        loadView.hideAll();
        // Opens at the first page with annotations rendered and no password. If loading fails, the
        // cached file is deleted, so the next loadPdf downloads it again instead of reopening the
        // same file.
        pdfView.fromFile(new File(pdfFilePath))
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .password(null)
                .onError(t -> new File(pdfFilePath).delete())
                .load();
        pdfView.loadPages();
        // Returning true consumes the long press, so it goes no further on the PDF view.
        pdfView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //拦截长按事件
                return true;
            }
        });
    }

    public final void loadPdf(){
        Intent intent = getIntent();
        if (intent != null) {
            pdfName = intent.getStringExtra("pdfName");
            pdfUrl = intent.getStringExtra("pdfUrl");
        }
        tvTitleCenter.setText(pdfName);
        // The file name is the CacheKeyUtil key of the URL, giving cacheDir/pdf/<key>.pdf, so a
        // URL that yields the same key reuses the same file.
        String pdfFilePath = getCacheDir().getPath() + File.separator + "pdf" + File.separator + CacheKeyUtil.getCacheKey(this.pdfUrl) + ".pdf";
        // An existing file skips the network; only a missing file triggers a download.
        if (new File( pdfFilePath).exists()) {
            showPdf(pdfFilePath);
        } else {
            downloadPdf(this.pdfUrl,pdfFilePath);
        }
    }

    /**
     * 下载pdf文件
     */
    public final void downloadPdf(final String pdfUrl, String pdfFilePath) {
        // The loading state stays until the listener replaces it, with the PDF on success or the
        // error state on failure; start and progress events change nothing.
        loadView.showLoading();
        HttpDownloader.getInstance().download(pdfUrl, pdfFilePath, new HttpDownloader.DownloadListener2() {
                    @Override
                    public void onSuccess() {
                        showPdf(pdfFilePath);
                    }

                    @Override
                    public void onFailure2() {
                        loadView.showError();
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onProgress(int current, int total) {

                    }
                });
    }
    @OnClick({R.id.iv_btn_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Download opens the original URL in whatever app handles it as a browsable link,
                // rather than sharing the cached file.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri uri = Uri.parse(pdfUrl);
                intent.setData(uri);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
