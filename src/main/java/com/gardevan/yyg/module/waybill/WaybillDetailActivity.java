/*
 * Shows the delivery-list PDFs for one shipment in a RefreshListView that has refresh and
 * load-more turned off. requestWaybillPdfs puts the main record and any other delivery lists into
 * a single page. bindView embeds a PDFView for each item's first URL, which
 * showCachedOrDownloadPdf renders from a file in the app cache, downloading it there first if
 * needed. Row buttons open that URL in a popup, hand it to an external viewer, or open the goods
 * list for the item's shipment number. The activity finishes when no shipment number arrives or
 * when the server returns a non-success code.
 */
package com.gardevan.yyg.module.waybill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.WaybillPdf;
import com.hz.purchase.R;

import app.toast.ToastUtil;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.api.request.ApiRequests;
import app.waybill.dialog.PdfScanPopup;
import app.util2.CacheKeyUtil;
import app.util2.HttpDownloader;
import app.loadstate.LoadStateHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 随货同行单
 */
public class WaybillDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.refresh_list)
    public RefreshListView refreshListView;
    /**
     * Created on the first preview and then reused; onBackPressed dismisses it before leaving the
     * screen.
     */
    public PdfScanPopup popup;

    /**
     * Both come from the intent. Only shipmentNumber is required for the screen to stay open;
     * orderId may be null and is still sent with the request.
     */
    public String shipmentNumber, orderId; //出库单号


    /**
     * These keys must match the ones read in initContentView and onNewIntent.
     */
    public static void launchWaybillDetail(Context context, String orderId, String shipmentNumber) {
        Intent intent = new Intent(context, WaybillDetailActivity.class);
        intent.putExtra("shipmentNumber", shipmentNumber);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_waybill_datail);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            shipmentNumber = intent.getStringExtra("shipmentNumber");
            orderId = intent.getStringExtra("orderId");
        }
        // An empty or missing shipment number closes the screen before the list is set up, so no
        // request is made.
        if (TextUtils.isEmpty(shipmentNumber)) {
            finish();
        } else {
            setupList();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new extras rather than the ones the
        // activity was first started with.
        setIntent(intent);
        if (intent != null) {
            shipmentNumber = intent.getStringExtra("shipmentNumber");
            orderId = intent.getStringExtra("orderId");
            if (refreshListView != null) {
                // Asks the existing list to reload using the replaced shipmentNumber and orderId.
                refreshListView.retryAfterError();
            }
        }
    }

    public final void setupList() {
        tvTitleCenter.setText("随货同行单");

        refreshListView.setEnableRefresh(false);
        refreshListView.setEnableLoadMore(false);
        refreshListView.setLoad(new LoadStateHelper());
        refreshListView.setDataHelper(new ListDataHelper() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_waybill_item;
            }

            @Override
            public void bindView(ItemViewHolder holder, int type, int position) {
                // Only the item at position 1 shows the ll_title block and every other position
                // hides it; both branches are needed because holders are recycled.
                if (position == 1) {
                    holder.findView(R.id.ll_title).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.ll_title).setVisibility(View.GONE);
                }

                WaybillPdf pdf = (WaybillPdf) refreshListView.getItem(position);
                LinearLayout ll_pdf = (LinearLayout) holder.findView(R.id.pdf_root);
                // A recycled holder still carries the previous item's PDFView, so the container is
                // emptied before a new one is added.
                ll_pdf.removeAllViews();
                // Only the first URL in each item's list is rendered; an item with a null or empty
                // list shows no PDF.
                if (pdf.getPdf() != null && pdf.getPdf().size() > 0) {
                    PDFView pdfView = (PDFView) LayoutInflater.from(WaybillDetailActivity.this)
                            .inflate(R.layout.item_pdf, ll_pdf, false);
                    showCachedOrDownloadPdf(pdfView, pdf.getPdf().get(0));
                    ll_pdf.addView(pdfView);
                }
                // These child ids are the ones onItemChildClick switches on.
                holder.addChildClickListeners(R.id.ll_btn_down, R.id.btn_scan, R.id.v_pdf_scan);
            }

            @Override
            public void requestPage(int page) {
                // Delegates to requestWaybillPdfs, which always hands its result to setRequestData
                // with 0.
                requestWaybillPdfs(page);
            }

            @Override
            public int getViewType(int position) {
                // All rows share one view type, which matches the single layout returned by
                // getLayoutId.
                return 0;
            }
        });

        refreshListView.showErrorAndReload();

        // Child clicks on the ids registered in bindView arrive here with the adapter position.
        refreshListView.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    /**
     * 加载随货同行单数据
     */
    public final void requestWaybillPdfs(int type) {
        // The request is built only from orderId and shipmentNumber.
        ApiRequests.downloadDeliveryList(orderId, shipmentNumber).execute(new HttpCallback<ResponseData<WaybillPdf>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // On failure the list receives null data and the screen stays open.
                refreshListView.setRequestData(0, null);
                ToastUtil.show("加载失败，请稍后再试");
            }

            @Override
            public void onSuccess(ResponseData<WaybillPdf> result) {
                if (result.getCode().equals("000000")) {
                    // The main record goes first, followed by any other delivery lists; for
                    // example, a main record with two others gives three rows at positions 0 to 2.
                    List<WaybillPdf> list = new ArrayList<>();
                    list.add(result.getContent());
                    if (result.getContent().getOtherDeliveryLists() != null) {
                        list.addAll(result.getContent().getOtherDeliveryLists());
                    }
                    refreshListView.setRequestData(0, list);
                } else {
                    // A non-success code gives the list null data, shows the server's message and
                    // closes the screen.
                    refreshListView.setRequestData(0, null);
                    ToastUtil.show(result.getMessage());
                    finish();
                }
            }
        });
    }


    /**
     * 请求网络下载pdf
     */
    public final void downloadPdf(final PDFView view, String url, String saveFile) {
        // The view is tagged with the URL it was asked to show.
        view.setTag(url);
        HttpDownloader.getInstance().download(url, saveFile, new HttpDownloader.DownloadListener2() {
            @Override
            public void onSuccess() {
                // Renders from the saved file, so a later bind of the same URL finds it in the
                // cache and skips the download.
                renderPdf(view, saveFile);
            }

            @Override
            public void onProgress(int progress, int total) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFailure2() {
                // A failed download only shows a toast.
                ToastUtil.show("加载失败，请重试");
            }
        });
    }

    /**
     * 直接展示pdf
     */
    public final void renderPdf(final PDFView pdfView, String path) {
        // Opens the cached file at its first page, with annotations drawn and no password.
        pdfView.fromFile(new File(path)).defaultPage(0)
                .enableAnnotationRendering(true)
                .password(null)
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // Deleting the file on a load error means the next bind downloads it again
                        // instead of failing on the same cached copy.
                        new File(path).delete();
                    }
                }).load();
        pdfView.loadPages();
    }

    /**
     * Item点击
     */
    private void onItemChildClick(RecyclerView.Adapter adapter, View view, int position) {
        // Looked up by adapter position, the same index bindView uses.
        WaybillPdf pdf = (WaybillPdf) refreshListView.getItem(position);
        switch (view.getId()) {
            case R.id.v_pdf_scan://查看
                if (pdf.getPdf() != null && pdf.getPdf().size() > 0) {
                    openPdfInPopup(pdf.getPdf().get(0));
                }
                break;
            case R.id.ll_btn_down://下载
                if (pdf.getPdf() != null && pdf.getPdf().size() > 0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The first URL is handed to any app that can view it as a browsable link;
                    // this screen does not save the PDF itself.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    Uri uri = Uri.parse(pdf.getPdf().get(0));
                    intent.setData(uri);
                    startActivity(intent);
                }
                break;
            case R.id.btn_scan://出货单扫描
                // Uses the row's own shipment number rather than the screen's shipmentNumber
                // field, with an empty second argument.
                WaybillGoodsListActivity.start(WaybillDetailActivity.this, pdf.getShipmentNumber(), "");
                break;
        }
    }

    /**
     * 显示pdf
     *
     * @param pdfView pdfview
     * @param url     地址
     */
    public final void showCachedOrDownloadPdf(PDFView pdfView, String url) {
        // The cache path is cacheDir/pdf/<key>.pdf, with key taken from
        // CacheKeyUtil.getCacheKey(url); for example, a URL whose key is k maps to
        // cacheDir/pdf/k.pdf, so the same key reuses one file.
        String saveDir = this.getCacheDir().getPath() + File.separator + "pdf";
        final String key = CacheKeyUtil.getCacheKey(url);
        String saveFile = saveDir + File.separator + key + ".pdf";
        File cacheFile = new File(saveFile);
        // Existence is the only check: a file on disk is rendered as it is, and renderPdf's error
        // handler removes one that fails to load.
        if (cacheFile.exists()) {
            renderPdf(pdfView, saveFile);
        } else {
            downloadPdf(pdfView, url, saveFile);
        }
    }


    /**
     * Pop打开随货同行单
     */
    public final void openPdfInPopup(String url) {
        // Created lazily and kept in a field so back handling can find and dismiss it.
        if (popup == null) {
            popup = new PdfScanPopup(this);
        }
        popup.show(url);
    }

    @OnClick({R.id.iv_btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open popup; only a press made with no popup showing finishes the
        // screen.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        } else {
            finish();
        }
    }
}
