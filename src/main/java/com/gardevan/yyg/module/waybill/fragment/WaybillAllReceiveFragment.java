/*
 * Lists sign-for records page by page, showing each one's time, shipment number, consignee and a
 * grid of uploaded photos that open in a viewer when tapped. onCreate takes the WaybillKeyBean
 * from the arguments that newInstance stored. initView then sets a default date range on that bean
 * and installs the list helpers. Each page request copies the page number into the bean before
 * calling recordSignature. Unlike WaybillAllFragment, it has no filter labels or event
 * subscription, and it reapplies the date defaults whenever initView runs.
 */
package com.gardevan.yyg.module.waybill.fragment;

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
import com.gardevan.yyg.module.goods.DragImgActivity;
import com.gardevan.yyg.module.waybill.bean.WaybillKeyBean;
import com.gardevan.yyg.views.NineGridView;
import com.hz.purchase.R;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.base.BaseFragment;
import app.loadstate.LoadStateHelper;
import app.api.request.ApiRequests;
import app.waybill.inspection.adapter.ImageGridAdapter;
import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class WaybillAllReceiveFragment extends BaseFragment {
    /**
     * Criteria for recordSignature; initView overwrites its dates and onLoadPage its page number.
     */
    public WaybillKeyBean keyBean;
    @BindView(R.id.refresh_list)
    public RefreshListView refreshList;
    public String startDate, endDate;
    private static final String ARGUMENT = "waybillKey";

    public static WaybillAllReceiveFragment newInstance(WaybillKeyBean bean) {
        Bundle bundle = new Bundle();
        WaybillAllReceiveFragment fragment = new WaybillAllReceiveFragment();
        bundle.putSerializable(ARGUMENT, bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initView() {
        // Uses java.time, hence API 26. The range runs from one month before today to today as
        // yyyy-MM-dd, and writing it into keyBean replaces any dates the caller put in the bean.
        LocalDate currentDate = LocalDate.now();
        LocalDate twoMonthsAgo = currentDate.minusMonths(1);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        endDate = currentDate.format(formatter);
        startDate = twoMonthsAgo.format(formatter);
        // keyBean must already have been set by onCreate, so the fragment has to be built through
        // newInstance.
        keyBean.startDate = startDate;
        keyBean.endDate = endDate;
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

        /**
         * 设置数据帮助人
         */
        refreshList.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemViewType(int viewType) {
                return 0;
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_waybill_received;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int viewType, int position) {
                //加载列表项布局
                WaybillItem item = (WaybillItem) refreshList.getItem(position);
                holder.setText2(R.id.tv_send_time, item.getCreateTime());
                holder.setText2(R.id.tv_customer, item.getShipmentNumber());
                holder.setText2(R.id.tv_shipment_number, item.getConsignee());
                NineGridView imageView = (NineGridView) holder.findView(R.id.multi_image);
                // An empty picture list shows tv_weishangchuan; otherwise it is hidden so a
                // recycled row does not keep it visible.
                if (item.getPictures().size() == 0) {
                    holder.findView(R.id.tv_weishangchuan).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.tv_weishangchuan).setVisibility(View.GONE);
                }
                // 设置九宫格图片的adapter
                imageView.setNineGridAdapter(new ImageGridAdapter(getActivity(), item.getPictures(),
                        new ImageGridAdapter.OnImageClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // This position is the tapped image's index within the grid, not
                                // the row's, so the viewer opens on that picture of the full list.
                                DragImgActivity.startWithUrls(getActivity(), item.getPictures(), position);
                            }
                        }, true));
            }

            @Override
            public void onLoadPage(int position) {
                // A zero-based list position becomes a one-based page; for example, position 2
                // requests page 3, while setRequestData gets position back.
                keyBean.pageNumber = position + 1;
                //分页加载数据
                ApiRequests.recordSignature(keyBean).enqueue(new HttpCallback<ResponseData<PageResult<WaybillItem>>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        refreshList.setRequestData(position, null);
                        ToastUtils2.show(activity, "加载失败，请稍后再试");
                    }

                    @Override
                    public void onSuccess(ResponseData<PageResult<WaybillItem>
                            > data) {
                        // Only code 000000 counts as success. Both a failure and any other code
                        // report null for the page and show a toast, the second with the server's
                        // message.
                        if (data.getCode().equals("000000"))
                            refreshList.setRequestData(position, data.getContent().getResult());
                        else {
                            refreshList.setRequestData(position, null);
                            ToastUtils2.show(activity, data.getMessage());
                        }
                    }
                });
            }
        });
        // Called after the data helper is set, so any load it starts reaches onLoadPage.
        refreshList.showErrorAndReload();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybill_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only reads the bean; setting the dates is left to initView.
        Bundle bundle = getArguments();
        if (null != bundle) {
            keyBean = (WaybillKeyBean) bundle.getSerializable(ARGUMENT);
        }
    }
}
