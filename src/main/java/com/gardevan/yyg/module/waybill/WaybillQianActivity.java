/*
 * Lists the shipments in one group so they can be signed for or rejected as a batch. launch passes
 * a title and group number; initViews reads them, picks sign or reject mode, wires the
 * RefreshListView with an empty state and a data helper, and the helper's onLoadMore reaches
 * loadWaybills through requestPage. Each row's checkbox writes its state into its WaybillResult,
 * and submit collects the checked shipment numbers and opens the receive or reject screen with
 * them. EventBus events with type code 16 or 17 reload the list from page 0.
 */
package com.gardevan.yyg.module.waybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.goods.CollectionGoods;
import com.gardevan.yyg.module.waybill.bean.WaybillResult;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.bean.wrapper.PayloadHolder;
import app.loadstate.LoadStateHelper;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.list.helper.ListDataHelper;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaybillQianActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.refresh_list)
    public RefreshListView refreshList;
    @BindView(R.id.tv_code)
    public TextView tv_code;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tv_btn_submit)
    public TextView tv_btn_submit;
    @BindView(R.id.tv_title_center)
    public TextView tv_title_center;
    /**
     * A title equal to "签收" means sign mode; any other value is handled as reject mode.
     * groupNumber is shown in tv_code and sent with every page request.
     */
    public String title;
    public String groupNumber;

    /**
     * The extra keys "title" and "groupNumber" must match the keys initViews reads.
     */
    public static void launch(Context context, String title, String groupNumber) {
        Intent intent = new Intent(context, WaybillQianActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("groupNumber", groupNumber);
        context.startActivity(intent);
    }

    /**
     * Static bridge so the anonymous list helper can start a page load on this activity.
     */
    public static void requestPage(WaybillQianActivity activity, int page) {
        activity.loadWaybills(page);
    }

    /**
     * Turns EventBus on for this screen; refresh below is the subscriber that depends on it.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_waybill_receive_unreceive);
        // Views must be bound before initViews, which reads and writes the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    public final void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            groupNumber = intent.getStringExtra("groupNumber");
        }

        tv_code.setText(groupNumber);

        // In sign mode the layout's own button text is kept; otherwise both the title and the
        // submit label switch to the reject wording.
        if (title.equals("签收")) {
            tv_title_center.setText("整单签收");
        } else {
            tv_title_center.setText("整单拒收");
            tv_btn_submit.setText("确认拒收");
        }
        refreshList.setEnableRefresh(true);
        refreshList.setEnableLoadMore(true);

        refreshList.setLoad(new LoadStateHelper() {
            @Override
            public void bindEmptyView(View emptyView, boolean addNew, Object state) {
                super.bindEmptyView(emptyView, addNew, state);
                // When the empty view is shown, the submit button is hidden so nothing can be
                // submitted from an empty list, and the reload button is hidden too; loadWaybills
                // shows the submit button again on each request.
                if (addNew) {
                    TextView tv_hint = emptyView.findViewById(R.id.tv_hint);
                    tv_hint.setText("暂无数据~");
                    tv_btn_submit.setVisibility(View.GONE);
                    TextView tv_error = emptyView.findViewById(R.id.load_btn_refresh);
                    tv_error.setVisibility(View.GONE);
                }
            }
        });

        refreshList.setDataHelper(new ListDataHelper() {
            @Override
            public f.h.a.l.adapter.ItemViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(WaybillQianActivity.this).inflate(R.layout.item_waybill_receive_unreceive, parent, false);
                return new ItemViewHolder(view);
            }

            @Override
            public void bindItem(f.h.a.l.adapter.ItemViewHolder holder, int position, int realPosition) {
                // Items are fetched by realPosition, not position, and cast to WaybillResult, the
                // type loadWaybills feeds into the list.
                ItemViewHolder.bind(((ItemViewHolder) holder), (WaybillResult) refreshList.getItem(realPosition));
            }

            @Override
            public void onLoadMore(int page) {
                WaybillQianActivity.requestPage(WaybillQianActivity.this, page);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_waybill_receive_unreceive;
            }

            @Override
            public int getItemViewType(int position) {
                // Every row uses the same layout, so a single view type of 0 is returned.
                return 0;
            }
        });

        refreshList.showErrorAndReload();
    }


    /**
     * Row holder whose checkbox stores selection in the bound WaybillResult rather than in the
     * view, so selection survives row recycling and is read back from the data when the user
     * submits.
     */
    public static class ItemViewHolder extends f.h.a.l.adapter.ItemViewHolder implements CompoundButton.OnCheckedChangeListener {
        @BindView(R.id.check_0)
        public CheckBox check0;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_shipment_number)
        public TextView tv_shipment_number;
        public WaybillResult waybill;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            check0.setOnCheckedChangeListener(this);
        }

        public static void bind(ItemViewHolder holder, WaybillResult waybill) {
            holder.bindData(waybill);
        }

        public final void bindData(WaybillResult waybill) {
            this.waybill = waybill;
            // The listener is detached around setChecked so that a state change made by code does
            // not fire onCheckedChanged; it is reattached afterwards so user taps still update the
            // waybill.
            check0.setOnCheckedChangeListener(null);
            check0.setChecked(waybill.isChecked());
            check0.setOnCheckedChangeListener(this);

            tv_time.setText(waybill.getDeliveryDate());
            tv_shipment_number.setText(waybill.getShipmentNumber());
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Copies the checkbox state into the waybill currently bound to this row.
            if (isChecked)
                waybill.setChecked(true);
            else
                waybill.setChecked(false);
        }
    }

    /**
     * 复选框的状态变化的操作
     *
     * @param buttonView button view
     * @param isChecked  state
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        List<CollectionGoods> goods = refreshList.getAllData();
        for (CollectionGoods collectionGoods : goods) {
            collectionGoods.setChecked(isChecked);
        }
        refreshList.refreshAdapter();
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            // Both modes collect the checked shipment numbers first; an empty selection shows a
            // toast and stops. Sign mode opens WaybillReceiveActivity and reject mode opens
            // WaybillUnreceiveActivity, each given the same list.
            case R.id.tv_btn_submit:
                if (title.equals("签收")) {
                    ArrayList<String> shipmentNumbers = getCheckedShipmentNumbers();
                    if (shipmentNumbers == null || shipmentNumbers.size() < 1) {
                        ToastUtils2.show(this, "请选择要签收的出库单");
                        return;
                    }
                    WaybillReceiveActivity.launch(this, shipmentNumbers);
                } else {
                    ArrayList<String> shipmentNumbers = getCheckedShipmentNumbers();
                    if (shipmentNumbers == null || shipmentNumbers.size() < 1) {
                        ToastUtils2.show(this, "请选择要拒收的出库单");
                        return;
                    }
                    WaybillUnreceiveActivity.start(this, shipmentNumbers);
                }
                break;
        }
    }


    /**
     * Walks every item loaded so far, across all pages, and keeps the shipment numbers of checked
     * items in list order. The result is never null and is empty when nothing is checked; for
     * example, with three rows of which only the second is checked, it holds one number.
     */
    public ArrayList<String> getCheckedShipmentNumbers() {
        ArrayList<String> shipment = new ArrayList<>();
        List<WaybillResult> waybillResults = refreshList.getAllData();
        for (WaybillResult waybillResult : waybillResults) {
            if (waybillResult.isChecked()) {
                shipment.add(waybillResult.getShipmentNumber());
            }
        }

        return shipment;
    }


    public final void loadWaybills(final int page) {
        // The empty view may have hidden the submit button, so it is shown again before each
        // request.
        tv_btn_submit.setVisibility(View.VISIBLE);

        // The outcome is always passed to setRequestData for the same page. A failure, or a code
        // other than "000000" or "200948", passes null, and the other codes also show the server
        // message. "000000" passes the result list, and "200948" passes an empty list.
        ApiRequests.findDeliveryList(page, groupNumber).enqueue(new HttpCallback<ResponseData<PageResult<WaybillResult>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                refreshList.setRequestData(page, null);
            }

            @Override
            public void onSuccess(ResponseData<PageResult<WaybillResult>> data) {
                if (data.getCode().equals("000000")) {
                    refreshList.setRequestData(page, data.getContent().getResult());
                    // tv_num shows the total count from the response, not the size of this page.
                    tv_num.setText("" + data.getContent().getCount());

                } else if (data.getCode().equals("200948")) {
                    refreshList.setRequestData(page, new ArrayList<>());
                } else {
                    refreshList.setRequestData(page, null);
                    ToastUtils2.show(WaybillQianActivity.this, data.getMessage());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(PayloadHolder holder) {
        // Type 16 is posted by WaybillReceiveActivity after a successful sign. Both 16 and 17
        // reload from page 0, and a null holder is ignored.
        if (holder != null && holder.getTypeCode() == 16) {
            loadWaybills(0);
        }
        if (holder != null && holder.getTypeCode() == 17) {
            loadWaybills(0);
        }
    }
}
