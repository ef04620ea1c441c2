/*
 * Shows the gold-coin balance in a header and a paged log of coin changes below it. Each page
 * request returns a Means object. On success its amount, truncated to a whole number, is written
 * into the header text view, and its log list becomes the page data. Failures pass null for the
 * page and show a toast. Rows show a title from the remark, an order number, a signed whole-number
 * amount and a time. An empty list shows a layout with a custom hint.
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
import com.gardevan.yyg.ui.activits.GoldCoinChangeActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;
import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.adapter.ItemViewHolder;

public class GoldCoinFragment extends RefreshListFragment {

    public TextView tvShowInk;

    public static GoldCoinFragment newInstance() {
        Bundle args = new Bundle();
        GoldCoinFragment fragment = new GoldCoinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getItemType(int position) {
        return R.layout.item_means_recharge;
    }

    @Override
    public View createHeaderView(ViewGroup parent) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_means_top_recharge, parent, false);

        // This text view is kept so that every successful page load can update the balance.
        tvShowInk = view.findViewById(R.id.tv_num);

        ImageView iv_img = view.findViewById(R.id.iv_img);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_btn_left = view.findViewById(R.id.tv_btn_left);

        iv_img.setImageResource(R.drawable.icon_means_top_img_8);
        tv_title.setText("积分金币");
        tv_btn_left.setText("兑换更多");
        // The button is made visible and given a listener, but the call after the listener sets it
        // to GONE, so the header ends with the button hidden and its listener still attached.
        tv_btn_left.setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_unit).setVisibility(View.GONE);
        tv_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoldCoinChangeActivity.launch(getContext());
            }
        });
        tv_btn_left.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onBindItem(ItemViewHolder h, int i) {
        Means.LogItem item = (Means.LogItem) getItem(i);

        TextView tvTitle = (TextView) h.findView(R.id.tv_title);
        TextView tvInfo = (TextView) h.findView(R.id.tv_info);
        TextView tvNumber = (TextView) h.findView(R.id.tv_price);
        TextView tvTime = (TextView) h.findView(R.id.tv_time);

        // The part of the remark before a colon at index 1 or later becomes the title; otherwise
        // the whole remark is used, or the fallback text if it is empty.
        if (!TextUtils.isEmpty(item.getRemark())) {
            int index = item.getRemark().indexOf(":");
            if (index > 0) {
                tvTitle.setText(item.getRemark().substring(0, index));
            } else {
                tvTitle.setText(item.getRemark());
            }
        } else {
            tvTitle.setText("其他");
        }

        // An order id of one character shows the "none" text, the same as a missing id.
        if (!TextUtils.isEmpty(item.getOrderId()) && item.getOrderId().length() >= 2) {
            String orderNoDisplay = "订单编号：" + item.getOrderId();
            tvInfo.setText(orderNoDisplay);
        } else {
            tvInfo.setText("订单编号：无");
        }

        // A positive type shows as a red outflow using the absolute value, and any other type
        // shows as a green inflow. Both go through formatAmount, so 15.8 appears as "- 15" or "+
        // 15".
        if (item.getType() > 0) {
            tvNumber.setText("- " + formatAmount(Math.abs(item.getNumericalValue())));
            tvNumber.setTextColor(Color.parseColor("#fd333c"));
        } else {
            tvNumber.setTextColor(Color.parseColor("#1db807"));
            tvNumber.setText("+ " + formatAmount(item.getNumericalValue()));
        }

        tvTime.setText(item.getCreateTime());
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        setLoadHelper(new LoadStateHelper() {
            @Override
            public void bindEmptyView(View emptyView, boolean init, Object data) {
                super.bindEmptyView(emptyView, init, data);
                // The hint text is replaced only on the first bind of the empty view, after the
                // base helper has run.
                if (init) {
                    TextView tv_hint = emptyView.findViewById(R.id.tv_hint);
                    tv_hint.setText("暂无相关记录~");
                }
            }

            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty;
            }
        });
    }

    /**
     * The cast truncates toward zero with no rounding: 9.99 becomes "9" and -2.5 becomes "-2".
     */
    public final String formatAmount(double amount) {
        return "" + (int) amount;
    }

    @Override
    public void onPageLoaded(int page) {
        ApiRequests.getGoldCoinAndItem(page).enqueue(new HttpCallback<ResponseData<Means>>() {
            @Override
            public void onFailure(ErrorCode error) {
                GoldCoinFragment.this.setRequestData(page, null);
                ToastUtils2.showToast(getContext(), "网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<Means> data) {
                if (data.getCode().equals("000000")) {
                    // The balance is rewritten on every successful page, not only on page 1.
                    tvShowInk.setText(formatAmount(data.getContent().getAmount()));
                    GoldCoinFragment.this.setRequestData(page, data.getContent().getUseLogs());
                } else {
                    GoldCoinFragment.this.setRequestData(page, null);
                    ToastUtils2.showToast(getContext(), data.getMessage());
                }
            }
        });
    }

}
