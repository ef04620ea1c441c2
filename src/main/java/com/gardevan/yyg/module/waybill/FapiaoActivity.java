/*
 * Shows invoice details for either a shipment bill or an order, chosen by the "type" extra: "1"
 * means bill mode, and anything else means order mode. initViews reads the intent into fields and
 * fills one of two header layouts, then initContentView queries the invoice list by bill number or
 * order number and hands the results to the adapter. Tapping an item's file-type button queries
 * again for that format. XML results are downloaded into the public Downloads directory and opened
 * through the FileProvider; other formats are opened by URL through a browsable view intent. The
 * filePath field links each query to the later download and open steps.
 */
package com.gardevan.yyg.module.waybill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.waybill.bean.FapiaoBean;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;
import app.config.ApiConfig;
import app.loadstate.LoadStateHelper;
import app.api.request.ApiRequests;
import app.purchase.adapter.FapiaoAdapter;
import app.waybill.dialog.PdfScanPopup;
import app.util2.ClipboardUtils;
import app.util2.HttpDownloader;
import app.util2.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FapiaoActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    public TextView tv_title_center;
    @BindView(R.id.v_load)
    public LoadView loadView;
    @BindView(R.id.rvInvoice)
    public RecyclerView rvInvoice;
    @BindView(R.id.llEmpty)
    public LinearLayout llEmpty;
    @BindView(R.id.tv_num)
    public MyTextView tvNum;
    @BindView(R.id.ll_check_success)
    public LinearLayout llCheckSuccess;
    @BindView(R.id.ll_vip)
    public LinearLayout llVip;
    @BindView(R.id.tv_dingdan_copy) //订单编号
    public MyTextView tvDingdanCopy;
    @BindView(R.id.tv_chukudan_copy)//出库单号
    public MyTextView tvChukudanCopy;
    @BindView(R.id.tv_kaipiao_copy)//开票单号
    public MyTextView tvKaipiaoCopy;
    @BindView(R.id.tv_dingdan2_copy)//订单号
    public MyTextView tvDingdan2Copy;
    @BindView(R.id.ll_1)
    public MyLinearLayout ll1;
    @BindView(R.id.ll_2)
    public MyLinearLayout ll2;

    @BindView(R.id.tv_dingdan1)//订单号
    public TextView tvDingdan1;
    @BindView(R.id.tv_chukudan)//出库单号
    public TextView tvChukudan;
    @BindView(R.id.tv_kaipiaodan)//开票单号
    public TextView tvKaipiaodan;
    @BindView(R.id.tv_fahuoshijian)//发货时间
    public TextView tvFahuoshijian;

    @BindView(R.id.tv_dingdan2)//订单编号
    public TextView tvDingdan2;
    @BindView(R.id.tv_zhifufangshi)//支付方式
    public TextView tvZhifufangshi;
    @BindView(R.id.tv_kaipiaoleixing)//开票类型
    public TextView tvKaipiaoleixing;
    @BindView(R.id.tv_xiadanshijian)//下单时间
    public TextView tvXiadanshijian;
    @BindView(R.id.tv_beizhu)
    public TextView tvBeizhu;

    public FapiaoAdapter adapter;

    /**
     * Filled by initViews from the launch intent. orderNumber is set in both modes, while billNo
     * is set only in bill mode, so the bill queries depend on the type being "1".
     */
    public String orderNumber;
    public String date;

    /**
     * Display texts built by initViews in order mode: paymentMethod and invoiceType hold the
     * labels mapped from the integer extras, and content holds the remark.
     */
    public String paymentMethod;
    public String invoiceType;
    public String content;

    /**
     * Set only in bill mode. outStockBillNos comes from the "outStockBillNos" extra and is only
     * displayed, as the invoicing number; billNo comes from the "chukudan" extra and is used for
     * queries.
     */
    public String outStockBillNos;
    public String billNo;

    /**
     * Launches order mode when orderCode is anything other than "1". The two ints are later mapped
     * to labels by initViews, and a payment code with no mapping leaves that label empty.
     */
    public static void startWithOrder(Context context, String orderCode, String orderNumber,
                                      int paymentMethod, int invoiceType, String date, String content) {
        Intent intent = new Intent(context, FapiaoActivity.class);
        intent.putExtra("type",orderCode);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("zhifufangshi", paymentMethod);
        intent.putExtra("kaipiaoleixing", invoiceType);
        intent.putExtra("date", date);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    /**
     * Launches bill mode when orderCode is "1". The bill number used for queries travels under the
     * "chukudan" key, not under "outStockBillNos".
     */
    public static void startWithBills(Context context,String orderCode,String outStockBillNos,String orderNumber,String chukudan, String date) {
        Intent intent = new Intent(context, FapiaoActivity.class);
        intent.putExtra("type",orderCode);
        intent.putExtra("outStockBillNos", outStockBillNos);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("chukudan", chukudan);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }
    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_fapiao_detail);
        // Binds the annotated view fields; every later line, including initViews, relies on them
        // being set.
        ButterKnife.bind(this);
        loadView.setLoad(new LoadStateHelper());
        // 初始化视图
        initViews();
        // The loading view shows its empty state until a query callback calls showContent.
        // initViews has already read the intent at this point, so billNo or orderNumber is set
        // when the query below runs.
        loadView.showEmpty();
        // Same mode test as in initViews: "1" queries by bill number, and anything else, including
        // a missing extra, queries by order number, always for PDF entries.
        if (Objects.equals(getIntent().getStringExtra("type"), "1")) {
            queryInvoiceByBillNo2("PDF");
        } else {
            queryInvoiceByOrderNo2("PDF");
        }
    }

    /** 文件已存在则直接打开，否则先下载 */
    public final void downloadOrOpen(String url, String path) {
        File file = new File(path);
        if (file.exists()) {
            // The existence check uses path, but the open uses the filePath field. Both query
            // methods set filePath to that same path just before calling, so in that flow the two
            // match.
            openFile(filePath);
        } else {
            download(url, path);
        }
    }

    /** 在当前Activity中封装下载逻辑 */
    public final void download(String urlStr, String path) {
        // Passes urlStr and path to the shared HttpDownloader instance; of its callbacks, only
        // success and failure act.
        HttpDownloader.getInstance().download(urlStr, path, new HttpDownloader.DownloadListener2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int total, int current) {
            }

            @Override
            public void onSuccess() {
                ToastHelper.showCustomCenterToast("下载完成");
                // The file is opened on the main thread one second after the download completes,
                // scheduled by a newly created single-thread executor that ends after the task.
                ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
                executor.schedule(new Runnable() {
                    @Override
                    public void run() {

                        // run executes on the executor's worker thread, while openFile starts an
                        // activity and may show a toast, so the call is posted to the main thread.
                        FapiaoActivity.this.runOnUiThread(() -> openDownloadedFile());
                    }
                }, 1, TimeUnit.SECONDS);
                // shutdown does not cancel the pending task, because a ScheduledThreadPoolExecutor
                // by default still runs already scheduled delayed tasks after shutdown.
                executor.shutdown();
            }

            private void openDownloadedFile() {
                // Reads filePath when the task runs, one second later, so a query that changes
                // filePath in between changes which file is opened.
                openFileFromActivity(FapiaoActivity.this, filePath);
            }

            @Override
            public void onFailure2() {
                ToastHelper.showCustomCenterToast("加载失败，请重试");
            }
        });
    }

    public static void openFileFromActivity(FapiaoActivity activity, String path) {
        activity.openFile(path);
    }

    public static FapiaoAdapter getAdapter(FapiaoActivity activity) {
        return activity.adapter;
    }

    /**
     * Static wrappers that take the activity explicitly; downloadInvoice is what the XML branches
     * of both non-list query methods call.
     */
    public static void downloadInvoice(FapiaoActivity activity, String url, String path) {
        activity.downloadOrOpen(url, path); // 调用自身实例的downloadOrOpen方法
    }

    /**
     * 根据出库单查询发票
     * @param flieType XML PDF OFD
     */
    public final void queryInvoiceByBillNo(String billNo,String flieType) {
        // The single bill number is wrapped in a list because the request takes a list of shipment
        // numbers.
        List<String> billNos = new ArrayList<>();
        billNos.add(billNo);
        ApiRequests.findInvoicesByShipmentNumber(billNos,flieType).enqueue(new HttpCallback<ResponseData<List<FapiaoBean>>>() {
            @Override
            public void onSuccess(ResponseData<List<FapiaoBean>> data) {
                // Only the code "000000" takes this path; any other code shows the server message.
                // Only the first content entry is used.
                if (data.getCode().equals("000000")) {
                    if (flieType.equals("XML")){
                        // XML results are saved under the public Downloads directory and named
                        // after the bill number, e.g. bill B7 gives <Downloads>/B7.XML. filePath
                        // is set first because downloadOrOpen and the delayed open both read it.
                        filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + billNo+".XML";
                        downloadInvoice(FapiaoActivity.this, data.getContent().get(0).getUrl(), filePath);
                    }else {
                        // PDF, OFD and any other type is not downloaded; its URL is handed to
                        // whichever app handles a browsable view intent.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        Uri uri = Uri.parse(data.getContent().get(0).getUrl());
                        intent.setData(uri);
                        FapiaoActivity.this.startActivity(intent);
                    }

                } else {
                    ToastUtils2.show(FapiaoActivity.this, data.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(FapiaoActivity.this, "查询失败,请检查网络是否通畅");
            }

        });
    }



    /**
     * 根据订单编号查询发票
     * @param flieType XML PDF OFD
     */
    public final void queryInvoiceByOrderNo(String orderNo,String flieType) {
        List<String> orderNos = new ArrayList<>();
        orderNos.add(orderNo);
        // Same flow as queryInvoiceByBillNo, but keyed by order number, so an XML file is saved as
        // the order number plus ".XML", e.g. order O5 gives O5.XML.
        ApiRequests.findInvoicesByOrderNumber(orderNos,flieType).enqueue(new HttpCallback<ResponseData<List<FapiaoBean>>>() {
            @Override
            public void onSuccess(ResponseData<List<FapiaoBean>> data) {
                if (data.getCode().equals("000000")) {
                    if (flieType.equals("XML")){
                        filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + orderNo+".XML";
                        downloadInvoice(FapiaoActivity.this, data.getContent().get(0).getUrl(), filePath);
                    }else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        Uri uri = Uri.parse(data.getContent().get(0).getUrl());
                        intent.setData(uri);
                        FapiaoActivity.this.startActivity(intent);
                    }

                } else {
                    ToastUtils2.show(FapiaoActivity.this, data.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(FapiaoActivity.this, "查询失败,请检查网络是否通畅");
            }

        });
    }

    /**
     * 根据出库单查询发票
     * @param flieType XML PDF OFD
     */
    public final void queryInvoiceByBillNo2(String flieType) {
        List<String> billNos = new ArrayList<>();
        // Uses the billNo field set by initViews in bill mode rather than a parameter.
        billNos.add(billNo);
        ApiRequests.findInvoicesByShipmentNumber(billNos,flieType).enqueue(new HttpCallback<ResponseData<List<FapiaoBean>>>() {
            @Override
            public void onSuccess(ResponseData<List<FapiaoBean>> data) {
                // Success here also needs a non-null, non-empty list. An empty list falls into the
                // else branch, which shows the empty layout along with the server message.
                if (data.getCode().equals("000000") && data.getContent()!=null && data.getContent().size()>0) {
                    tvNum.setText(data.getContent().size()+"");
                    getAdapter(FapiaoActivity.this).setNewData(data.getContent());
                    llEmpty.setVisibility(View.GONE);
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                    ToastUtils2.show(FapiaoActivity.this, data.getMessage());
                }
                // Runs in both branches, so the loading view leaves its empty state once any
                // response arrives.
                loadView.showContent();
            }

            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(FapiaoActivity.this, "查询失败,请检查网络是否通畅");
                finish();
            }

        });
    }

    /**
     * 根据订单查询发票
     * @param flieType XML PDF OFD
     */
    public final void queryInvoiceByOrderNo2(String flieType) {
        List<String> orderNos = new ArrayList<>();
        orderNos.add(orderNumber);
        ApiRequests.findInvoicesByOrderNumber(orderNos,flieType).enqueue(new HttpCallback<ResponseData<List<FapiaoBean>>>() {
            @Override
            public void onSuccess(ResponseData<List<FapiaoBean>> data) {
                // Unlike the bill query, any "000000" response counts as success even with an
                // empty list: the count shows 0, a waiting toast appears and the empty layout
                // stays hidden.
                if (data.getCode().equals("000000")) {
                    tvNum.setText(data.getContent().size()+"");
                    if (data.getContent().size() == 0){
                        ToastUtils2.show(FapiaoActivity.this, "当前订单尚未开具发票，请耐心等等。");
                    }
                    getAdapter(FapiaoActivity.this).setNewData(data.getContent());
                    llEmpty.setVisibility(View.GONE);
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                    ToastUtils2.show(FapiaoActivity.this, data.getMessage());
                }
                loadView.showContent();
            }

            @Override
            public void onFailure(ErrorCode error) {
                // Here finish runs before the toast, the reverse of the bill query; the toast
                // still uses this activity as its context.
                finish();
                ToastUtils2.show(FapiaoActivity.this, "查询失败,请检查网络是否通畅");
            }

        });
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        tv_title_center.setText("发票详情");
        Intent intent = getIntent();
        // Without an intent, neither header is filled and the mode fields stay null; the adapter
        // is still created below.
        if (intent != null) {
            // Bill mode fills ll1 and hides ll2, and the else branch does the reverse, so exactly
            // one header is visible.
            if (Objects.equals(intent.getStringExtra("type"), "1")) {
                outStockBillNos = intent.getStringExtra("outStockBillNos");
                orderNumber = intent.getStringExtra("orderNumber");
                billNo = intent.getStringExtra("chukudan");
                date = intent.getStringExtra("date");
                tvDingdan1.setText(orderNumber);
                tvChukudan.setText(billNo);
                tvKaipiaodan.setText(outStockBillNos);
                tvFahuoshijian.setText(date);
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
            } else {
                orderNumber = intent.getStringExtra("orderNumber");
                date = intent.getStringExtra("date");
                content = intent.getStringExtra("content");
                // A missing extra defaults to 0, which matches no case, so paymentMethod stays
                // null and tvZhifufangshi is set to empty text; e.g. a value of 4 shows "账期".
                switch (intent.getIntExtra("zhifufangshi", 0)) {
                    case 7:
                        paymentMethod = "惠采通白条";
                        break;
                    case 6:
                        paymentMethod = "康联达白条";
                        break;
                    case 4:
                        paymentMethod = "账期";
                        break;
                    case 3:
                        paymentMethod = "货到付款";
                        break;
                    case 2:
                        paymentMethod = "余额";
                        break;
                    case 1:
                        paymentMethod = "在线支付";
                        break;
                    default:
                        break;
                }
                // Here a missing extra defaults to 0, which does have a case, so a label is always
                // shown unless the value lies outside 0 to 2.
                switch (intent.getIntExtra("kaipiaoleixing", 0)) {
                    case 2://增值税专用发票
                        invoiceType = "增值税专用发票";
                        break;
                    case 1://纸质发票
                        invoiceType = "纸质发票";
                        break;
                    case 0://增值税普通发票
                        invoiceType = "增值税普通发票";
                        break;
                    default:
                        break;
                }
                tvDingdan2.setText(orderNumber);
                tvZhifufangshi.setText(paymentMethod);
                tvKaipiaoleixing.setText(invoiceType);
                tvXiadanshijian.setText(date);
                // A null or empty remark is shown as "-".
                tvBeizhu.setText(content!=null && content.length()>0 ? content : "-");
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
            }
        }

        // 初始化发票列表
        adapter = new FapiaoAdapter(this);
        // The listener captures the launch intent, so each click checks the mode from the "type"
        // extra again. The adapter is created here, after the fields are set, and must exist
        // before the queries started in initContentView deliver their results.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            onItemChildClick(intent,baseQuickAdapter, view, i);
        });
        rvInvoice.setAdapter(adapter);
    }

    /**
     * The three file-type buttons use the same mode test as initContentView and query in their own
     * format through the non-list query methods, which download or open a file rather than refresh
     * the list. ll_bigscan previews the tapped item's own URL.
     */
    private void onItemChildClick(Intent intent,BaseQuickAdapter baseQuickAdapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.tv_xml:
                // 查看XML类型发票
                if (Objects.equals(intent.getStringExtra("type"), "1")){
                    queryInvoiceByBillNo(billNo, "XML");
                } else {
                    queryInvoiceByOrderNo(orderNumber, "XML");
                }
                break;
            case R.id.tv_pdf:
                // 查看PDF类型发票
                if (Objects.equals(intent.getStringExtra("type"), "1")){
                    queryInvoiceByBillNo(billNo, "PDF");
                } else {
                    queryInvoiceByOrderNo(orderNumber, "PDF");
                }
                break;
            case R.id.tv_ofd:
                // 查看OFD类型发票
                if (Objects.equals(intent.getStringExtra("type"), "1")){
                    queryInvoiceByBillNo(billNo, "OFD");
                } else {
                    queryInvoiceByOrderNo(orderNumber, "OFD");
                }
                    break;
            case R.id.ll_bigscan:
                previewBigScan(adapter.getItem(position).getUrl());
                break;
            default:
                break;
        }
    }

    /**
     * Written by the XML branches of the two non-list query methods and read by downloadOrOpen and
     * by the delayed open after a download; it holds the most recent XML target path.
     */
    public String filePath; // 文件路径


    /**
     * The file is shared through the app's FileProvider with a wildcard MIME type. If no activity
     * can handle it, a toast is shown instead of letting the exception escape.
     */
    public final void openFile(String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile runs outside the try, so only failures from startActivity reach the catch.
        // The authority is the package name plus ".fileprovider" and must match the provider the
        // app declares.
        intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(filePath)), "*/*");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The read grant lets the receiving app open the content URI; without it, that app cannot
        // read the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Created on the first preview and reused for every later one.
     */
    public PdfScanPopup downloader;
    public final void previewBigScan(String imgUrl) {
        if (downloader == null) {
            downloader = new PdfScanPopup(this);
        }
        downloader.show(imgUrl);
    }

    /**
     * Each copy button copies the text currently shown in its paired view, i.e. whatever initViews
     * put there. tv_go opens an in-app web page at ApiConfig.baseUrl plus "/InvoiceIntroduce".
     */
    @OnClick({R.id.iv_btn_back, R.id.tv_go, R.id.tv_dingdan2_copy, R.id.tv_kaipiao_copy, R.id.tv_chukudan_copy, R.id.tv_dingdan_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_dingdan2_copy:
                ClipboardUtils.copyToClipboard(FapiaoActivity.this, tvDingdan2.getText().toString());
                ToastUtils2.show(this, "复制成功");
                break;
            case R.id.tv_dingdan_copy:
                ClipboardUtils.copyToClipboard(FapiaoActivity.this, tvDingdan1.getText().toString());
                ToastUtils2.show(this, "复制成功");
                break;
            case R.id.tv_chukudan_copy:
                ClipboardUtils.copyToClipboard(FapiaoActivity.this, tvChukudan.getText().toString());
                ToastUtils2.show(this, "复制成功");
                break;
            case R.id.tv_kaipiao_copy:
                ClipboardUtils.copyToClipboard(FapiaoActivity.this, tvKaipiaodan.getText().toString());
                ToastUtils2.show(this, "复制成功");
                break;
            case R.id.tv_go:
                CommonWebActivity.start(this, "全电发票介绍",
                        ApiConfig.baseUrl + "/InvoiceIntroduce");
                break;
            default:
                break;
        }
    }
}
