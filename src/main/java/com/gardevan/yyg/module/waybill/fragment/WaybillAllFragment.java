/*
 * Shows a paged, filterable list of deliveries, where each row offers detail, invoice, sign-for,
 * export and download actions. The filter criteria arrive as a WaybillKeyBean. newInstance stores
 * it in the arguments, onCreate reads it back and stamps a default date range onto it, and
 * initView draws one label per non-empty criterion. initView then wires the list so that each page
 * request copies the page number into the bean and calls loadPage. A matching event later swaps in
 * a new bean and runs initView again. Downloads check the public Downloads folder first and open a
 * file found there through a FileProvider URI instead of fetching it again.
 */
package com.gardevan.yyg.module.waybill.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.WaybillItem;
import com.gardevan.yyg.module.waybill.FapiaoActivity;
import com.gardevan.yyg.module.waybill.WaybillDetailActivity;
import com.gardevan.yyg.module.waybill.WaybillGoodsListActivity;
import com.gardevan.yyg.module.waybill.WaybillReceiveActivity;
import com.gardevan.yyg.module.waybill.bean.WaybillKeyBean;
import com.gardevan.yyg.views.FlowLayout;
import com.hz.purchase.R;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.base.BaseFragment;
import app.bean.wrapper.PayloadHolder;
import app.util2.TextDrawableUtils;
import app.util2.ToastHelper;
import app.util2.HttpDownloader;
import app.util2.PriceFormatter;
import app.api.request.ApiRequests;
import app.loadstate.LoadStateHelper;
import app.waybill.inspection.adapter.WaybillGoodsAdapter2;
import app.waybill.dialog.WaybillDownloadDialog;
import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.config.ApiConfig;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaybillAllFragment extends BaseFragment {
    /**
     * Criteria sent with every page request; onLoadPage overwrites its pageNumber before each
     * load, so it holds both filter and paging state.
     */
    public WaybillKeyBean keyBean;
    @BindView(R.id.refresh_list)
    public RefreshListView refreshList;
    @BindView(R.id.fl_label)
    public FlowLayout fl_label;
    /**
     * Copies of keyBean's criteria that build the label row; changing them alone does not change
     * what is requested.
     */
    public String productName, manufacturer, approvalNumber, orderNumber, shipmentNumber, invoiceNumber, groupNumber, startDate, endDate;
    private static final String ARGUMENT = "waybillKey";
    /**
     * Path of the most recently clicked download, rebuilt on each click from that row's shipment
     * number.
     */
    public String filePath;

    /**
     * Puts the bean into the arguments under ARGUMENT so onCreate can read it back, including
     * after the system recreates the fragment.
     */
    public static WaybillAllFragment newInstance(WaybillKeyBean bean) {
        Bundle bundle = new Bundle();
        WaybillAllFragment fragment = new WaybillAllFragment();
        bundle.putSerializable(ARGUMENT, bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initView() {
        refreshList.setEnableRefresh(true);
        refreshList.setEnableLoadMore(true);
        refreshList.setLoad(new LoadStateHelper() {
            @Override
            public void bindEmptyView(View view, boolean emptyData, Object extras) {
                super.bindEmptyView(view, emptyData, extras);
                if (emptyData) {
                    TextView tv_hint = view.findViewById(R.id.tv_hint);
                    tv_hint.setText("暂无数据~");
                }
            }
        });

        // Labels come from the fields that onCreate or refresh filled, so this must run after
        // them.
        showLabels(getFilterLabels());

        refreshList.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemViewType(int viewType) {
                // Every row uses the same layout, hence the constant view type 0.
                return 0;
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_waybill_main1;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int viewType, int position) {
                //加载列表项布局
                WaybillItem item = (WaybillItem) refreshList.getItem(position);
                holder.setText2(R.id.tv_send_time, item.getDeliveryDate());
                holder.setText2(R.id.tv_shipment_number, item.getShipmentNumber());
                holder.setText2(R.id.tv_guanlian_number, item.getGroupNumber());
                // Shows the count of goods kinds; for example, 3 becomes 共3种.
                holder.setText2(R.id.tv_number, "共" + item.getGoodsNumber() + "种");
                holder.setText2(R.id.tv_total_price, PriceFormatter.formatYuanString(item.getPaidAmount()));
                TextDrawableUtils.setRightDrawable((TextView) holder.findView(R.id.tv_number), R.drawable.ic_right_4, 14.0F, 14.0F);
                TextDrawableUtils.setRightDrawable((TextView) holder.findView(R.id.tv_more), R.drawable.ic_right_4, 14.0F, 14.0F);
                TextView viewById = (TextView) holder.findView(R.id.tv_status);
                // Sign status decides which actions show. Status -1 and status 1 offer download
                // and hide sign-for and more, while status 0 hides download and offers sign-for
                // and more.
                if (item.getSignStatus() == -1) {//-1：拒收
                    holder.setText2(R.id.tv_status, "已拒收");
                    viewById.setTextColor(Color.parseColor("#F34444"));
                    holder.findView(R.id.tv_download).setVisibility(View.VISIBLE);
                    holder.findView(R.id.tv_more).setVisibility(View.GONE);
                    holder.findView(R.id.tv_receive).setVisibility(View.GONE);
                    holder.findView(R.id.tv_more).setVisibility(View.INVISIBLE);
                } else if (item.getSignStatus() == 0) {//0：待签收
                    holder.setText2(R.id.tv_status, "待签收");
                    viewById.setTextColor(Color.parseColor("#3DBB2B"));
                    holder.findView(R.id.tv_download).setVisibility(View.GONE);
                    holder.findView(R.id.tv_receive).setVisibility(View.VISIBLE);
                    holder.findView(R.id.tv_more).setVisibility(View.VISIBLE);
                } else if (item.getSignStatus() == 1) {//1：已签收
                    holder.setText2(R.id.tv_status, "已签收");
                    holder.findView(R.id.tv_download).setVisibility(View.VISIBLE);
                    holder.findView(R.id.tv_more).setVisibility(View.GONE);
                    holder.findView(R.id.tv_receive).setVisibility(View.GONE);
                    viewById.setTextColor(Color.parseColor("#86909C"));
                    holder.findView(R.id.tv_more).setVisibility(View.INVISIBLE);
                }
                //嵌套
                RecyclerView rv_goods = (RecyclerView) holder.findView(R.id.rv_goods);
                // Each bind builds a fresh adapter from this row's goods list, so a recycled row
                // does not keep the previous item's goods.
                WaybillGoodsAdapter2 adapter = new WaybillGoodsAdapter2(context, item.getGoodsInfoList());
                rv_goods.setLayoutManager(new LinearLayoutManager(context));
                rv_goods.setAdapter(adapter);
                //回调
                holder.findView(R.id.tv_tongxingdan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WaybillDetailActivity.launchWaybillDetail(activity, item.getOrderId(), item.getShipmentNumber());
                    }
                });
                holder.findView(R.id.tv_download).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The export link is the configured base URL plus the createExcel path,
                        // with this row's shipment number as the query; for example, shipment
                        // number S1 gives baseUrl +
                        // ExportDeliveryList/createExcel?shipmentNumber=S1.
                        String fileUrl = ApiConfig.baseUrl + "ExportDeliveryList/createExcel" + "?shipmentNumber=" + item.getShipmentNumber();

                        // The file is named after the shipment number in the public Downloads
                        // folder, which is how openOrDownload later finds an earlier download.
                        filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + item.getShipmentNumber() + ".xlsx";
                        openOrDownload(fileUrl, filePath);
                    }
                });
                holder.findView(R.id.tv_fapiao).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FapiaoActivity.startWithBills(activity, "1", item.getInvoiceNumber(), item.getOrderNumber(), item.getShipmentNumber(), item.getDeliveryDate());
                    }
                });
                holder.findView(R.id.tv_receive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The sign-for screen takes a list of shipment numbers; here it gets a
                        // single one.
                        ArrayList<String> list = new ArrayList<>();
                        list.add(item.getShipmentNumber());
                        WaybillReceiveActivity.launch(activity, list);
                    }
                });
                holder.findView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WaybillDownloadDialog filterDialog = new WaybillDownloadDialog(activity,
                                item.getGroupNumber(),item.getShipmentNumber());
                        filterDialog.setCancelable(true);
                        filterDialog.show();
                    }
                });
            }

            @Override
            public void onLoadPage(int position) {
                // The list counts pages from 0 while the request counts from 1, so position 0 asks
                // for pageNumber 1; the zero-based position is still what loadPage hands back to
                // setRequestData.
                keyBean.pageNumber = position + 1;
                loadPage(position);
            }
        });
        // Called after the data helper is installed, so any load it starts reaches onLoadPage.
        refreshList.showErrorAndReload();
        // Tapping a row opens the goods list for its shipment through onItemClick.
        refreshList.getAdapter().setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybill_list;
    }

    private void onItemClick(RecyclerView.Adapter adapter, View view, int i) {
        WaybillItem item = (WaybillItem) refreshList.getItem(i);
        WaybillGoodsListActivity.startWithStatus(activity, item.getShipmentNumber(), "", 0);
    }

    /**
     * Requests whatever page is already in keyBean.pageNumber; page is only the list's zero-based
     * index used to slot the result. Both a failure and any response code other than 000000 report
     * null for the page and show a toast, the second with the server's message.
     */
    public void loadPage(final int page) {
        ApiRequests.listDeliveries(keyBean).enqueue(new HttpCallback<ResponseData<PageResult<WaybillItem>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                refreshList.setRequestData(page, null);
                ToastUtils2.show(activity, "加载失败，请稍后再试");
            }

            @Override
            public void onSuccess(ResponseData<PageResult<WaybillItem>
                    > data) {
                if (data.getCode().equals("000000"))
                    refreshList.setRequestData(page, data.getContent().getResult());
                else {
                    refreshList.setRequestData(page, null);
                    ToastUtils2.show(activity, data.getMessage());
                }
            }
        });
    }

    /**
     * Delivered on the main thread. Only a non-null holder with type code 19 is handled, and its
     * payload must be a WaybillKeyBean or the cast throws.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(PayloadHolder payloadHolder) {
        if (payloadHolder != null && payloadHolder.getTypeCode() == 19) {
            // The new bean replaces the old one outright, including its date range, whereas
            // onCreate writes default dates into the bean.
            keyBean = (WaybillKeyBean) payloadHolder.getPayload();
            productName = keyBean.name;
            manufacturer = keyBean.manufacturer;
            approvalNumber = keyBean.approvalNumber;
            orderNumber = keyBean.orderNumber;
            shipmentNumber = keyBean.shipmentNumber;
            invoiceNumber = keyBean.invoiceNumber;
            groupNumber = keyBean.groupNumber;
            startDate = keyBean.startDate;
            endDate = keyBean.endDate;
            // Re-running initView redraws the labels and reinstalls the list helpers so the new
            // criteria take effect.
            initView();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            keyBean = (WaybillKeyBean) bundle.getSerializable(ARGUMENT);
            // Defaults the range to today and the same day one month earlier, formatted
            // yyyy-MM-dd; LocalDate.minusMonths clamps to the last valid day when the earlier
            // month is shorter.
            LocalDate currentDate = LocalDate.now();
            LocalDate twoMonthsAgo = currentDate.minusMonths(1);
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            endDate = currentDate.format(formatter);
            startDate = twoMonthsAgo.format(formatter);
            productName = keyBean.name;
            manufacturer = keyBean.manufacturer;
            approvalNumber = keyBean.approvalNumber;
            orderNumber = keyBean.orderNumber;
            shipmentNumber = keyBean.shipmentNumber;
            invoiceNumber = keyBean.invoiceNumber;
            groupNumber = keyBean.groupNumber;
            // Writing the defaults into the bean is what makes the first request use them. This
            // block dereferences keyBean, so the arguments must carry a bean, as newInstance
            // ensures.
            keyBean.startDate = startDate;
            keyBean.endDate = endDate;
        }

    }

    /**
     * Only the file's existence decides: an existing file opens without fetching, otherwise
     * download runs and opens the file on success.
     */
    public final void openOrDownload(String fileUrl, String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            openFile(filePath);
        } else {
            download(fileUrl, filePath);
        }
    }

    public final void download(String url, String filepath) {
        // Only onSuccess reacts, by toasting and opening the saved file; the start, progress and
        // failure callbacks are empty.
        HttpDownloader.getInstance().download(url, filepath, new HttpDownloader.DownloadListener2() {
            @Override
            public void onSuccess() {
                ToastHelper.showCustomCenterToast("下载完成");
                openFile(filepath);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure2() {

            }

            @Override
            public void onProgress(int currentpos, int totalSize) {
            }
        });
    }

    public final void openFile(String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus .fileprovider, which must match a FileProvider
        // declared in the app manifest for getUriForFile to succeed.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(filePath));
        // A wildcard type lets the system offer any app that views files, and the read-grant flag
        // lets that app open the content URI.
        intent.setDataAndType(uri, "*/*");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When no app can handle the intent, startActivity throws, and the user gets a toast
        // instead of a crash.
        try {
            startActivity(intent);
        } catch (Exception e) {
            String s = "无法打开文件，未找到可打开此文件的应用";
            Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean useEventBus() {
        // Tells BaseFragment that this fragment takes part in the event bus, which the refresh
        // subscriber depends on.
        return true;
    }

    /**
     * 过滤条件
     */
    public List<String> getFilterLabels() {
        // Adds one label per non-null, non-empty criterion in a fixed order. The date label checks
        // only startDate and shows start-end; for example, with only a product name and the
        // default dates set, the result is a name label followed by a date label.
        List<String> labels = new ArrayList<>();
        if (productName != null && !productName.isEmpty()) {
            labels.add("名称：" + productName);
        }
        if (manufacturer != null && !manufacturer.isEmpty()) {
            labels.add("厂家：" + manufacturer);
        }
        if (approvalNumber != null && !approvalNumber.isEmpty()) {
            labels.add("批准文号：" + approvalNumber);
        }
        if (orderNumber != null && !orderNumber.isEmpty()) {
            labels.add("订单号" + orderNumber);
        }
        if (shipmentNumber != null && !shipmentNumber.isEmpty()) {
            labels.add("出库单：" + shipmentNumber);
        }
        if (invoiceNumber != null && !invoiceNumber.isEmpty()) {
            labels.add("开票号：" + invoiceNumber);
        }
        if (groupNumber != null && !groupNumber.isEmpty()) {
            labels.add("运单号：" + groupNumber);
        }
        if (startDate != null && !startDate.isEmpty()) {
            labels.add("日期：" + startDate + "-" + endDate);
        }
        return labels;
    }

    public final void showLabels(List<String> labels) {
        // Clearing first keeps repeated calls, as from refresh, from stacking duplicate labels.
        fl_label.removeAllViews();
        for (String res : labels) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_waybill_label, fl_label, false);
            MyTextView textView = view.findViewById(R.id.tv_item);
            textView.setText(res);
            textView.applyBackground();
            // Each label's text is also stored as its tag.
            textView.setTag(res);
            fl_label.addView(view);
        }
    }


}
