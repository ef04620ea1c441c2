/*
 * Shows the recharge balance in a header and a paged list of recharge log entries.
 * createHeaderView builds the header and keeps the balance view. onPageLoaded fetches a page,
 * writes the formatted amount into that view and passes the log list to setPageData. onBindItem
 * renders each entry with a title taken from its remark, an order number and a signed amount.
 */
package app.means.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.Means;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.list.RefreshListFragment;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.loadstate.LoadStateHelper;
import app.util2.PriceFormatter;

/**
 * 充值
 */
public class RechargeFragment extends RefreshListFragment {

    /**
     * Assigned in createHeaderView and written on each successful load, so the header must exist
     * before a response arrives.
     */
    public TextView balanceView;

    public static RechargeFragment newInstance() {

        Bundle args = new Bundle();

        RechargeFragment fragment = new RechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindItem(final ItemViewHolder holder, int position) {
        TextView titleView = holder.findView(R.id.tv_title);
        TextView infoView = holder.findView(R.id.tv_info);
        //金额
        TextView priceView = holder.findView(R.id.tv_price);
        TextView dateView = holder.findView(R.id.tv_time);

        // Entries must be Means.LogItem, the type carried by getUseLogs.
        Means.LogItem logItem = (Means.LogItem) getItem(position);
        if (!TextUtils.isEmpty(logItem.getRemark())) {
            // The title is the remark text before its first ASCII colon. A remark with no colon,
            // or one starting with a colon, is shown whole, and an empty remark shows "其他".
            int index = logItem.getRemark().indexOf(":");
            if (index > 0) {
                titleView.setText(logItem.getRemark().substring(0, index));
            } else {
                titleView.setText(logItem.getRemark());
            }
        } else {
            titleView.setText("其他");
        }
        // Order ids shorter than two characters are treated as absent: "A" shows 无, while "A1" is
        // shown.
        if (!TextUtils.isEmpty(logItem.getOrderId()) && logItem.getOrderId().length() >= 2) {
            infoView.setText("订单编号：" + logItem.getOrderId());
        } else {
            infoView.setText("订单编号：无");
        }

        // A positive type is a red deduction shown with its absolute value; other types show the
        // raw value in green after a plus sign. Neither value is formatted.
        if (logItem.getType() > 0) {
            priceView.setText("- " + Math.abs(logItem.getNumericalValue()));
            priceView.setTextColor(Color.parseColor("#fd333c"));
        } else {
            priceView.setTextColor(Color.parseColor("#1db807"));
            priceView.setText("+ " + logItem.getNumericalValue());
        }
        dateView.setText(logItem.getCreateTime());
    }

    @Override
    public int getItemType(int position) {
        // Returns the row layout as the item type; it is the same row layout that
        // KybBalanceFragment uses.
        return R.layout.item_means_recharge;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * 头部
     */
    @Override
    public View createHeaderView(ViewGroup container) {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_means_top_recharge, container, false);
        balanceView = headerView.findViewById(R.id.tv_num);
        ImageView headImageView = headerView.findViewById(R.id.iv_img);
        TextView titleView = headerView.findViewById(R.id.tv_title);
        headImageView.setImageResource(R.drawable.icon_means_top_img_6);
        titleView.setText("当前充值余额");
        return headerView;
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        setLoadHelper(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty;
            }

            @Override
            public void bindEmptyView(View emptyView, boolean enable, Object tag) {
                super.bindEmptyView(emptyView, enable, tag);
                if (enable) {
                    TextView hintView = emptyView.findViewById(R.id.tv_hint);
                    hintView.setText("暂无相关记录~");
                }
            }
        });
    }

    @Override
    public void onPageLoaded(final int page) {
        // Only the code "000000" updates the balance, formatted by PriceFormatter.formatPrice, and
        // supplies items; other codes and failures report null data and show a toast.
        ApiRequests.getDebitAndItem(page).enqueue(new HttpCallback<ResponseData<Means>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                setPageData(page, null);
                ToastUtils2.show(getContext(), "网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<Means> responseData) {
                if (responseData.getCode().equals("000000")) {
                    balanceView.setText(PriceFormatter.formatPrice(responseData.getContent().getAmount()));
                    setPageData(page, responseData.getContent().getUseLogs());
                } else {
                    setPageData(page, null);
                    ToastUtils2.show(getContext(), responseData.getMessage());
                }
            }
        });
    }
}
