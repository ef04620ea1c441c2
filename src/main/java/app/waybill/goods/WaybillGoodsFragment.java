/*
 * Paged, refreshable list of the goods in one shipment, built on RefreshListFragment. newInstance
 * stores shipmentNumber and type in the arguments, onCreate reads them back, and onPageLoaded
 * requests each page from the server and hands the rows, or null, to requestData. onBindItem fills
 * each row with dates, image, name, specification, manufacturer, price and quantity, tinting the
 * expiry date red when TimeUtils.isWithinDays says so. Tapping a row opens WriteOffActivity with
 * that goods id. Between onCreate and onDestroy the fragment listens on EventBus and shows loading
 * for events with type code 13.
 */
package app.waybill.goods;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.WaybillGoods;
import com.gardevan.yyg.module.waybill.WriteOffActivity;
import com.hz.purchase.R;

import f.h.a.l.adapter.ItemViewHolder;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.bean.wrapper.PayloadHolder;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.list.RefreshListFragment;
import app.framework.core.ui.toast.ToastUtils2;
import app.util2.PriceFormatter;
import app.util.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaybillGoodsFragment extends RefreshListFragment {
    public String shipmentNumber;
    public int type;

    /**
     * Create the fragment through this method; without arguments, onCreate leaves shipmentNumber
     * null and type 0.
     */
    public static WaybillGoodsFragment newInstance(String shipmentNumber, int type) {
        Bundle args = new Bundle();
        WaybillGoodsFragment fragment = new WaybillGoodsFragment();
        args.putInt("type", type);
        args.putString("shipmentNumber", shipmentNumber);
        fragment.setArguments(args);
        return fragment;
    }


    private void onItemClick(RecyclerView.Adapter adapter, View v, int position) {
        //跳到核销页面, 传入商品 id
        WaybillGoods waybillGoods = (WaybillGoods) getItem(position);
        // Appending to an empty string turns the numeric id into the String the activity takes.
        WriteOffActivity.launch(getContext(), waybillGoods.getId()+"");
    }

    @Override
    public void onBindItem(ItemViewHolder viewHolder, int position) {
        WaybillGoods data = (WaybillGoods) getItem(position);
        View ll_top = viewHolder.findView(R.id.ll_top);
        // The top block and time line are hidden for every row in this list.
        ll_top.setVisibility(View.GONE);
        View v_line_time = viewHolder.findView(R.id.v_line_time);
        v_line_time.setVisibility(View.GONE);
        View v_top = viewHolder.findView(R.id.v_top);
        // Only the first row shows the top spacer.
        v_top.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // A null or empty delivery date is shown as an empty string.
        if (TextUtils.isEmpty(data.getDeliveryDate())) {
            viewHolder.setText2(R.id.tv_time_ck, "");
        } else {
            viewHolder.setText2(R.id.tv_time_ck, data.getDeliveryDate());
        }
        ImageView iv_icon = (ImageView) viewHolder.findView(R.id.iv_icon);
        ImageLoadUtils.loadGoodsImage(iv_icon, data.getPicture());
        viewHolder.setText2(R.id.tv_name, data.getName());
        // With specification "500ml" and unit "瓶" the text reads "500ml(单位：瓶)".
        viewHolder.setText2(R.id.tv_model, data.getSpecification() + "(单位：" + data.getUnit() + ")");
        viewHolder.setText2(R.id.tv_company, data.getManufacturer());

        TextView tv_date = (TextView) viewHolder.findView(R.id.tv_date);
        // A missing expiry date reads "无" in the normal grey.
        if (TextUtils.isEmpty(data.getExpirationDate())) {
            tv_date.setText("效期：无");
            tv_date.setTextColor(Color.parseColor("#666666"));
        } else {
            tv_date.setText("效期：" + data.getExpirationDate());
            // The day threshold for the red colour lives in TimeUtils, not here.
            if (TimeUtils.isWithinDays(data.getExpirationDate())) {
                tv_date.setTextColor(Color.parseColor("#F34444"));
            } else {
                tv_date.setTextColor(Color.parseColor("#666666"));
            }
        }
        viewHolder.setText2(R.id.tv_time_sc, "生产日期：" + data.getProductionDate());
        viewHolder.setText2(R.id.tv_price, "单价：" + PriceFormatter.formatPrice(data.getSellingPrice()));
        viewHolder.setText2(R.id.tv_num, "数量：" + data.getQuantity());
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        // Registered after super.onPostInit(), so it attaches to the adapter the base class has
        // set up.
        getAdapter().setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void onPageLoaded(int page) {

        //查询商品列表
        ApiRequests.createDeliverGoodsListRequest(page + 1, shipmentNumber, type)
                .enqueue(new HttpCallback<ResponseData<PageResult<WaybillGoods>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // requestData receives null for the same page, and a toast reports the failure.
                WaybillGoodsFragment.this.requestData(page, null);
                ToastUtils2.show(WaybillGoodsFragment.this.getContext(), "加载失败，请稍后再试");
            }

            @Override
            public void onSuccess(ResponseData<PageResult<WaybillGoods>> response) {
                // Only code "000000" counts as success; any other code passes null and shows the
                // server's message.
                if (response.getCode().equals("000000")) {
                    WaybillGoodsFragment.this.requestData(page, response.getContent().getResult());
                } else {
                    WaybillGoodsFragment.this.requestData(page, null);
                    ToastUtils2.show(WaybillGoodsFragment.this.getContext(), response.getMessage());
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            shipmentNumber = arguments.getString("shipmentNumber");
            type = arguments.getInt("type");
        }
        // Paired with unregister in onDestroy, so events reach this fragment only while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(final PayloadHolder wrapper) {
        // Only type code 13 is handled; all other events are ignored.
        if (wrapper.getTypeCode() == 13) {
            showLoading();
        }
    }


    @Override
    public int getItemType(int position) {
        // Every row uses the same layout, whatever its position.
        return R.layout.item_dialog_waybill_goods;
    }
}
