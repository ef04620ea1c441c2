/*
 * Shows a paged list of balance log entries under a header with the current balance and two
 * buttons. Each page request returns both the balance and that page's entries. The balance goes
 * into the header and the balance field, and the entries go to the list through setRequestData.
 * The withdraw button reads that field, so it acts only after a successful load; the other button
 * opens a record list screen.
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
import com.gardevan.yyg.module.means.other.CashActivity;
import com.gardevan.yyg.ui.activits.CommonListActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.loadstate.LoadStateHelper;
import app.util2.PriceFormatter;
import f.h.a.l.adapter.ItemViewHolder;
import f.h.a.l.fragment.RefreshListFragment;
import app.framework.core.ui.toast.ToastUtils2;

public class CashLogFragment extends RefreshListFragment {


    public static CashLogFragment newInstance() {

        Bundle args = new Bundle();

        CashLogFragment fragment = new CashLogFragment();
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
    public int getItemType(int i) {
        return R.layout.item_means_recharge;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, int position) {
        Means.LogItem item = (Means.LogItem) getItem(position);
        if (!TextUtils.isEmpty(item.getRemark())) {
            // The title is the remark up to its first colon, so "Top-up:123" shows "Top-up". A
            // colon at index 0, or no colon, shows the whole remark.
            int index = item.getRemark().indexOf(":");
            if (index > 0) {
                holder.setText2(R.id.tv_title, item.getRemark().substring(0, index));
            } else {
                holder.setText2(R.id.tv_title, item.getRemark());
            }
        } else {
            holder.setText2(R.id.tv_title, "其他");
        }
        // Order ids shorter than two characters count as missing.
        if (TextUtils.isEmpty(item.getOrderId()) || (item.getOrderId().length() < 2)) {
            holder.setText2(R.id.tv_info, "订单编号：无");
        } else {
            holder.setText2(R.id.tv_info, "订单编号：" + item.getOrderId());
        }
        TextView tvPrice = (TextView) holder.findView(R.id.tv_price);
        // A positive type shows a minus sign and the absolute value, so -20.5 shows "- 20.5". Any
        // other type shows a plus sign and the raw value.
        if (item.getType() > 0) {
            tvPrice.setText("- " + Math.abs(item.getNumericalValue()));
            tvPrice.setTextColor(Color.parseColor("#fd333c"));
        } else {
            tvPrice.setTextColor(Color.parseColor("#1db807"));
            tvPrice.setText ("+ " + item.getNumericalValue());
        }
        holder.setText2(R.id.tv_time, item.getCreateTime());
    }
    /**
     * Set in createHeaderView and written on every successful page load, which relies on the
     * header being created first.
     */
    public TextView amountView;
    @Override
    public View createHeaderView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_means_top_recharge, viewGroup,false);
        amountView = view.findViewById(R.id.tv_num);
        ImageView icon = view.findViewById(R.id.iv_img);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        icon.setImageResource(R.drawable.icon_means_top_img_1);
        tvTitle.setText("当前余额");

        TextView btn1 = view.findViewById(R.id.tv_btn_left);
        TextView btn2 = view.findViewById(R.id.tv_btn_right);

        btn1.setText("余额提现");
        btn1.setVisibility(View.VISIBLE);
        btn1.setOnClickListener(v -> onWithdrawClick(v));

        btn2.setText("查看提现记录");
        btn2.setVisibility(View.VISIBLE);
        btn2.setOnClickListener(v -> onLogClick(v));
        return view;
    }

    private void onWithdrawClick(View v) {
        // -1 means no balance has loaded yet, so clicks before the first successful response do
        // nothing.
        if (balance > -1) {

            CashActivity.start(getContext(), balance);
        }
    }

    private void onLogClick(View v) {
        CommonListActivity.start(getContext(), CommonListActivity.LOOP_BIND_LIST, true);
    }


    /**
     * Kept as the double from the response and passed unchanged to the withdraw screen.
     */
    public double balance = -1;

    @Override
    public void onPostInit() {
        super.onPostInit();
        setLoadHelper(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty;
            }

            @Override
            public void bindEmptyView(View emptyView, boolean noLogin, Object state) {
                super.bindEmptyView(emptyView, noLogin, state);
                // Only the not-logged-in empty view gets the custom hint text; other empty states
                // keep the base binding.
                if (noLogin) {
                    TextView tvHint = emptyView.findViewById(R.id.tv_hint);
                    tvHint.setText("暂无相关记录~");
                }
            }
        });
    }

    @Override
    public void onPageLoaded(int page) { // 加载页面
        ApiRequests.getAccountAndItem(page).enqueue(new HttpCallback<ResponseData<Means>>() {
            @Override
            public void onSuccess(ResponseData<Means> result) {
                if (result.getCode().equals("000000")) {
                    {
                        // Every successful page, not only the first, refreshes the balance and the
                        // header text.
                        CashLogFragment.this.balance = result.getContent().getAmount() ;
                        amountView.setText(PriceFormatter.formatPrice(result.getContent().getAmount()));

                        setRequestData(page, result.getContent().getUseLogs());
                    }
                } else {
                    // On an error code the page still gets a result, null, and the server's
                    // message is toasted.
                    setRequestData(page, null);
                    ToastUtils2.show(getContext(), result.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode code) { // 失败
                // A network failure also passes null for the page and shows a fixed network error
                // toast.
                setRequestData(page, null);
                ToastUtils2.show(getContext(), "网络错误,请检查网络是否通畅");
            }
        });
    }
}
