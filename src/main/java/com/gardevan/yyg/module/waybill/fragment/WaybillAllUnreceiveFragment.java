/*
 * Shows a paged, pull-to-refresh list of waybill records returned by ApiRequests.deniedRecord for
 * the last month. The WaybillKeyBean given to newInstance travels through the fragment arguments
 * into onCreate. initView then stamps a date window onto it, and the list's data helper writes the
 * page number into that same bean before each request. Each response is handed back to the
 * RefreshListView for its page, and each row's detail button opens an UnreceiveDialog for that
 * row's item. initView relies on onCreate having restored waybillKey, so the fragment must be
 * built through newInstance.
 */
package com.gardevan.yyg.module.waybill.fragment;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.WaybillItem;
import com.gardevan.yyg.module.waybill.bean.WaybillKeyBean;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.BaseFragment;
import app.loadstate.LoadStateHelper;
import app.waybill.dialog.UnreceiveDialog;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.framework.core.ui.toast.ToastUtils2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class WaybillAllUnreceiveFragment extends BaseFragment {

    @BindView(R.id.refresh_list)
    public RefreshListView refreshList;

    public WaybillKeyBean waybillKey;
    public String startDate;
    public String endDate;

    /**
     * Stores the key under "waybillKey" in the arguments so that onCreate can read it back as a
     * Serializable, also when the system recreates the fragment.
     */
    public static WaybillAllUnreceiveFragment newInstance(WaybillKeyBean waybillKey) {
        Bundle args = new Bundle();
        WaybillAllUnreceiveFragment fragment = new WaybillAllUnreceiveFragment();
        args.putSerializable("waybillKey", waybillKey);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            waybillKey = (WaybillKeyBean) bundle.getSerializable("waybillKey");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybill_list;
    }

    /**
     * Required because java.time is only available from API level 26.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initView() {
        // Query range: from one month ago until today
        LocalDate currentDate = LocalDate.now();
        // minusMonths keeps the day of month when it exists and otherwise clamps to the last valid
        // day of the earlier month; both ends are then formatted as yyyy-MM-dd strings and written
        // onto the shared key.
        LocalDate datetwo = currentDate.minusMonths(1);
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        endDate = currentDate.format(dateTimeFormatter);
        startDate = datetwo.format(dateTimeFormatter);
        waybillKey.startDate = startDate;
        waybillKey.endDate = endDate;
        //list
        refreshList.setEnableRefresh(true);
        refreshList.setEnableLoadMore(true);
        refreshList.setLoad(new LoadStateHelper(){

            @Override
            public void bindEmptyView(View emptyView, boolean isError, Object error) {
                super.bindEmptyView(emptyView, isError, error);
                // The hint text is replaced only when the empty view is shown for an error; the
                // plain empty case keeps whatever the base helper binds.
                if (isError) {
                    TextView tv_hint = emptyView.findViewById(R.id.tv_hint);
                    tv_hint.setText("暂无数据~");
                }
            }
        });
        refreshList.setDataHelper(new ListDataHelper() {
            @Override
            public void requestPage(final int page) {
                // The list helper counts pages from zero while the request uses a one-based
                // pageNumber, so page 0 asks for pageNumber 1. The bean is the same object that
                // holds the date window, so every page request carries the current range.
                waybillKey.pageNumber = page + 1;
                ApiRequests.deniedRecord(waybillKey).execute(new HttpCallback<ResponseData<PageResult<WaybillItem>>>() {
                    @Override
                    public void onFailure(ErrorCode err) {
                        // Null is passed back for the page on both the failure and the non-success
                        // paths, keyed by the same page index that was requested.
                        refreshList.setRequestData(page, null);
                        ToastUtils2.show(getActivity(), "加载失败，请稍后再试");
                    }

                    @Override
                    public void onSuccess(ResponseData<PageResult<WaybillItem>> objectResponseData) {
                        // Only the code "000000" counts as success; any other code shows the
                        // server's message instead of rows.
                        if (objectResponseData.getCode().equals("000000")) {
                            refreshList.setRequestData(page, objectResponseData.getContent().getResult());
                        } else {
                            refreshList.setRequestData(page, null);
                            ToastUtils2.show(getActivity(), objectResponseData.getMessage());
                        }
                    }
                });

            }

            @Override
            public int getItemViewType(int position) {
                return 0;
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_waybill_unreceive;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int viewType, int position) {
                WaybillItem item = (WaybillItem) refreshList.getItem(position);
                holder.setText2(R.id.tv_send_time, item.getCreateTime());
                holder.setText2(R.id.tv_customer, item.getShipmentNumber());
                holder.setText2(R.id.tv_shipment_number, item.getDeniedPerson());
                // A new listener is set on every bind, so a recycled row's button always refers to
                // the item at its current position.
                holder.findView(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog dialog = new UnreceiveDialog(getActivity(), item);
                        dialog.setCancelable(true);
                        dialog.show();
                    }
                });
            }
        });
        // Runs last, after the date window and the data helper are in place, so any page request
        // it triggers already has both.
        refreshList.showErrorAndReload();

    }


}
