/*
 * Shows a paged, refreshable list of orders of one type. The type is passed to newInstance and
 * read in onCreate into orderType, which chooses the request and the empty-list hint; each row's
 * icon instead follows the order's own type. onPageLoaded requests a page and returns either the
 * rows or null, after a server or network error, to setPageData for that page. Rows still awaiting
 * payment show a pay button, and tapping it opens PayChoiceDialog for that order.
 */
package com.gardevan.yyg.module.increment.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CardOrder;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.pay.choice.PayChoiceDialog;
import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IncrementOrderFragment extends RefreshListFragment {
    /**
     * Stays 0 until onCreate reads the "type" argument. A value of 0 is sent to the request as is
     * and gets the generic empty hint.
     */
    public int orderType=0;

    public static IncrementOrderFragment newInstance(int type) {
        Bundle args = new Bundle();
        IncrementOrderFragment fragment = new IncrementOrderFragment();
        // Stored under "type", the key onCreate reads back.
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBindItem(f.h.a.l.adapter.ItemViewHolder holder, int position) {
        ((ItemViewHolder) holder).bindItem((ItemViewHolder) holder, (CardOrder) getItem(position));
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        setLoadHelper(new LoadStateHelper(){
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty;
            }

            @Override
            public void bindEmptyView(View mEmptyView, boolean isLoadingEmpty, Object params) {
                TextView tv_hint = (TextView) mEmptyView.findViewById(R.id.tv_hint);
                // Types 1000 and 1001 get their own hints, and any other type, including the
                // default 0, gets the generic one. The test runs when the empty view is bound, so
                // it sees orderType as set in onCreate.
                if(orderType == 1000){
                    tv_hint.setText("暂无充值包订单~");
                }else if(orderType == 1001){
                    tv_hint.setText("暂无购券订单~");
                }else {
                    tv_hint.setText("暂无相关订单~");
                }
            }
        });
    }

@Override
public void onPageLoaded(final int page) {

    // orderType is sent as the order type, so each instance lists only its own kind.
    ApiRequests.getCreditPurchaseOrders(orderType,page)
            .execute(new HttpCallback<ResponseData<PageResult<CardOrder>>>() {
                @Override
                public void onFailure(ErrorCode errorCode) {
                    // A network failure reports the requested page with no rows, then shows a toast.
                    applyNetworkError(IncrementOrderFragment.this, page, null);
                    ToastUtils2.show(IncrementOrderFragment.this.getContext(), "查询失败,请检查网络是否通畅");
                }

                @Override
                public void onSuccess(ResponseData<PageResult<CardOrder>> data) {
                    // A success code hands the page's result list to setPageData, and an empty
                    // list takes the same path. Other codes pass null rows and toast the server's
                    // message.
                    if (data.getCode().equals("000000")) {
                        applyResult(IncrementOrderFragment.this, page, data.getContent().getResult());
                    } else if(data.getCode().equals("000000")) {
                        applyEmptyResult(IncrementOrderFragment.this, page, new ArrayList<>());
                    }else {
                        applyServerError(IncrementOrderFragment.this, page, null);
                        ToastUtils2.show(IncrementOrderFragment.this.getContext(), data.getMessage());
                    }
                }
            });

}
    //---------------------------- 列表结果

    public static void applyResult(IncrementOrderFragment page, int pNo, List<CardOrder> rows) {
        // Each helper forwards to setPageData unchanged; the outcomes differ only in the rows
        // passed.
        page.setPageData(pNo, rows);
    }

    public static void applyEmptyResult(IncrementOrderFragment page, int pNo, List<CardOrder> rows) {
        page.setPageData(pNo, rows);
    }

    public static void applyServerError(IncrementOrderFragment page, int pNo, List<CardOrder> rows) {
        page.setPageData(pNo, rows);
    }

    public static void applyNetworkError(IncrementOrderFragment page, int pNo, List<CardOrder> rows) {
        page.setPageData(pNo, rows);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // A fragment created without arguments skips this and keeps orderType at 0.
        if(bundle != null){
            orderType = bundle.getInt("type",0);
        }
    }

    @Override
    public f.h.a.l.adapter.ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This row layout must also contain tv_price_title and tv_btn_pay, or the ViewBinding
        // constructor throws.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_increment_order_recharge, parent, false);
        return new ItemViewHolder(view);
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
    public int getItemType(int position) {
        return 0;
    }

    /**
     * Unlike the card-order holder, this row has no listener of its own; only the pay button,
     * wired by the ViewBinding class, reacts to taps.
     */
    public class ItemViewHolder extends f.h.a.l.adapter.ItemViewHolder {
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_order)
        public TextView tvOrder;
        @BindView(R.id.tv_status)
        public TextView tvStatus;
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_price_title)
        public TextView tvPriceTitle;
        @BindView(R.id.tv_btn_pay)
        public TextView tvBtnPay;
        public CardOrder order;

        public ItemViewHolder(@NonNull View vi) {
            super(vi);
            ButterKnife.bind(this, vi);
        }

        public void bindItem(ItemViewHolder holder, CardOrder row) {
            holder.bindData(row);
        }

        public final void bindData(CardOrder row) {
            order = row;
            tvTime.setText(order.getCreateTime());
            tvOrder.setText("订单编号：" + order.getOrderNumber());
            tvName.setText(order.getName());
            // The selling price is shown in every state; only its caption changes, to order
            // amount, paid amount or amount payable.
            tvPrice.setText(PriceFormatter.formatYuan(order.getSellingPrice()));

            // Status is checked before payment: a negative status means cancelled, payment 1 means
            // completed, and anything else means pending with the pay button visible. The other
            // two branches hide the button because holders are reused, and a row last bound to a
            // pending order would otherwise keep it visible.
            if (order.getStatus() < 0) {
                tvStatus.setText("已取消");
                tvPriceTitle.setText("订单金额：");
                tvStatus.setTextColor(Color.parseColor("#1DB807"));
                tvPrice.setTextColor(Color.parseColor("#333333"));
                tvPriceTitle.setTextColor(Color.parseColor("#333333"));
                tvBtnPay.setVisibility(View.GONE);
            } else if (order.getPayment() == 1) {
                tvStatus.setText("已完成");
                tvPriceTitle.setText("已付金额：");
                tvStatus.setTextColor(Color.parseColor("#1DB807"));
                tvPrice.setTextColor(Color.parseColor("#333333"));
                tvPriceTitle.setTextColor(Color.parseColor("#333333"));
                tvBtnPay.setVisibility(View.GONE);
            } else {
                tvStatus.setText("待付款");
                tvPriceTitle.setText("应付金额：");
                tvStatus.setTextColor(Color.parseColor("#FF4345"));
                tvPrice.setTextColor(Color.parseColor("#EA4346"));
                tvPriceTitle.setTextColor(Color.parseColor("#EA4346"));
                tvBtnPay.setVisibility(View.VISIBLE);
            }
            // Types other than 1000 and 1001 set no image here.
            if (order.getType() == 1000) {
                ivImg.setImageResource(R.drawable.icon_increment_2);
            } else if (order.getType() == 1001) {
                ivImg.setImageResource(R.drawable.icon_increment_1);
            }
        }

        @OnClick(R.id.tv_btn_pay)
        public void onViewClicked() {
            // Both order-number arguments receive the same value, and the amount is the selling
            // price the row shows. order is the row last bound, so the dialog matches the row that
            // was tapped.
            PayChoiceDialog diag = new PayChoiceDialog(IncrementOrderFragment.this.getActivity(), 3,
                    order.getOrderNumber(),order.getOrderNumber(),order.getSellingPrice(),
                    Arrays.asList(1, 2, 4));
            diag.show();
        }
    }
}
