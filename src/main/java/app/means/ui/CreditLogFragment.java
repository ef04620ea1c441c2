/*
 * Shows a paged log of credit transactions under a header that holds the available credit, the
 * total credit line and two action links. Each page request returns a Means object. On success its
 * two amounts are written into the header text views kept from createHeaderView, the object itself
 * is stored in means, and its log list becomes the page data. The repay link later reads the
 * stored object's repayment list. An empty list shows a layout with a custom hint.
 */
package app.means.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.Means;
import com.gardevan.yyg.dialog.PeriodRepaymentDialog;
import com.gardevan.yyg.ui.activits.CommonListActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;
import app.util2.PriceFormatter;
import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.adapter.ItemViewHolder;

public class CreditLogFragment extends RefreshListFragment {

    /**
     * This holds the most recent successful response and is replaced on every page loaded; it is
     * null until the first success.
     */
    public Means means;
    /**
     * These are set in createHeaderView and written in onSuccess, so the header must be created
     * before any page response arrives.
     */
    public TextView tvCreditAmount;
    public TextView tvCreditLine;

    public static CreditLogFragment newInstance() {
        Bundle args = new Bundle();
        CreditLogFragment fragment = new CreditLogFragment();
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_means_top_credit, parent, false);

        tvCreditAmount = view.findViewById(R.id.tv_num);

        tvCreditLine = view.findViewById(R.id.tv_num_0);

        view.findViewById(R.id.tv_skip_1).setOnClickListener(this::onMoreClick);

        view.findViewById(R.id.tv_skip_2).setOnClickListener(this::onRepayClick);

        return view;
    }

    @Override
    public void onBindItem(ItemViewHolder h, int i) {
        Means.LogItem item = (Means.LogItem) getItem(i);

        TextView tvTitle = (TextView) h.findView(R.id.tv_title);
        TextView tvInfo = (TextView) h.findView(R.id.tv_info);
        TextView tvNumber = (TextView) h.findView(R.id.tv_price);
        TextView tvTime = (TextView) h.findView(R.id.tv_time);

        // The title is the remark text before its first colon. For example, "Repay:123" shows
        // "Repay", while a remark that starts with a colon (index 0) or has no colon is shown
        // whole. An empty or null remark shows the fallback text.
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

        // An order id shorter than two characters is treated the same as a missing one.
        if (!TextUtils.isEmpty(item.getOrderId()) && item.getOrderId().length() >= 2) {
            String orderNoDisplay = "订单编号：" + item.getOrderId();
            tvInfo.setText(orderNoDisplay);
        } else {
            tvInfo.setText("订单编号：无");
        }

        // A positive type is shown as an outflow: a minus sign with the absolute value, in red.
        // Any other type is shown in green with a plus sign and the raw value. Both use plain
        // double concatenation, so 12.0 prints as "12.0".
        if (item.getType() > 0) {
            tvNumber.setText("- " + Math.abs(item.getNumericalValue()));
            tvNumber.setTextColor(Color.parseColor("#fd333c"));
        } else {
            tvNumber.setTextColor(Color.parseColor("#1db807"));
            tvNumber.setText("+ " + item.getNumericalValue());
        }

        tvTime.setText(item.getCreateTime());
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        // The hint is set only when init is true, after the base helper has bound the empty view.
        setLoadHelper(new LoadStateHelper() {
            @Override
            public void bindEmptyView(View emptyView, boolean init, Object data) {
                super.bindEmptyView(emptyView, init, data);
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

    @Override
    public void onPageLoaded(int page) {
        ApiRequests.creditAndItem(page).enqueue(new HttpCallback<ResponseData<Means>>() {
            @Override
            public void onFailure(ErrorCode error) {
                CreditLogFragment.this.setRequestData(page, null);
                ToastUtils2.showToast(getContext(), "网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<Means> data) {
                if (data.getCode().equals("000000")) {
                    // Because the header is refreshed with each page, loading page 3 also updates
                    // the credit amount and the total line.
                    means = data.getContent();
                    tvCreditAmount.setText(PriceFormatter.formatPrice(data.getContent().getCreditAmount()));
                    tvCreditLine.setText("总额度:" + PriceFormatter.formatPrice(data.getContent().getCreditLine()) + "元");
                    CreditLogFragment.this.setRequestData(page, data.getContent().getUseLogs());
                } else {
                    CreditLogFragment.this.setRequestData(page, null);
                    ToastUtils2.showToast(getContext(), data.getMessage());
                }
            }
        });
    }

    private void onMoreClick(View view) {
        CommonListActivity.start(getContext(), CommonListActivity.PERIOD_ORDERS_LIST, false);
    }

    private void onRepayClick(View view) {
        // Before the first successful load, or when the repayment list is null or empty, only a
        // warning toast is shown.
        if (means != null && means.getCreditRepaymentList() != null && means.getCreditRepaymentList().size() > 0) {
            new PeriodRepaymentDialog(getActivity(), means.getCreditRepaymentList()).show();
        } else {
            ToastUtils2.showWarning(getContext(), "暂无需还款");
        }
    }
}
