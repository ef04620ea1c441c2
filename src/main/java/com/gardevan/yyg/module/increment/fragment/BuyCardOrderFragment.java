/*
 * Shows a paged list of card purchase orders that supports both refresh and load-more.
 * onPageLoaded requests one page, and its callback hands that page number to setPageData. On
 * success it passes the server's rows; on a server or network error it passes null and shows a
 * toast with the reason. Rows are built by createItemViewHolder and filled by onBindItem through
 * ItemViewHolder.bindData, which keeps the bound order so that a tap can open CardOrderActivity
 * with its order number. onPostInit installs a load-state helper so that an empty list shows a
 * hint in the shared empty layout.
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

import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CardOrder;
import com.gardevan.yyg.module.increment.CardOrderActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;
import app.util2.PriceFormatter;

import java.util.List;

public class BuyCardOrderFragment extends RefreshListFragment {
    /**
     * The bundle holds nothing, but setting it means getArguments returns a non-null bundle.
     */
    public static BuyCardOrderFragment newInstance() {
        Bundle args = new Bundle();
        BuyCardOrderFragment fragment = new BuyCardOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both casts assume that every holder came from createItemViewHolder and that every item is a
     * CardOrder; any other type throws ClassCastException.
     */
    @Override
    public void onBindItem(f.h.a.l.adapter.ItemViewHolder holder, int position) {
        ((ItemViewHolder) holder).bindItem((ItemViewHolder) holder, (CardOrder) getItem(position));
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        // The empty state reuses the shared empty layout and only rewrites its hint text, so that
        // layout must contain tv_hint for setText to have a view to act on.
        setLoadHelper(new LoadStateHelper(){
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty;
            }

            @Override
            public void bindEmptyView(View mEmptyView, boolean isLoadingEmpty, Object params) {
                TextView tv_hint = (TextView) mEmptyView.findViewById(R.id.tv_hint);
                tv_hint.setText("暂无购卡订单~");
            }
        });
    }
@Override
public void onPageLoaded(final int page) {
    // The order type 1005 is fixed here, while IncrementOrderFragment sends its argument. page is
    // final so the callback reports back against the same page that was requested.
    ApiRequests.getCreditPurchaseOrders(1005,page)
            .execute(new HttpCallback<ResponseData<PageResult<CardOrder>>>() {
                @Override
                public void onFailure(ErrorCode errorCode) {
                    // A network failure reports the requested page with no rows, then shows a toast.
                    applyNetworkError(BuyCardOrderFragment.this, page, null);
                    ToastUtils2.show(BuyCardOrderFragment.this.getContext(), "查询失败,请检查网络是否通畅");
                }

                @Override
                public void onSuccess(ResponseData<PageResult<CardOrder>> data) {
                    // Only the exact code "000000" takes the result path. Any other code passes
                    // null rows for the page and toasts the server's own message.
                    if (data.getCode().equals("000000")) {
                        applyResult(BuyCardOrderFragment.this, page, data.getContent().getResult());
                    } else {
                        applyServerError(BuyCardOrderFragment.this, page, null);
                        ToastUtils2.show(BuyCardOrderFragment.this.getContext(), data.getMessage());
                    }
                }
            });

}
    //---------------------------- 列表结果

    public static void applyResult(BuyCardOrderFragment page, int pNo, List<CardOrder> rows) {
        // All three helpers forward to setPageData unchanged, so success and both failures reach
        // the list the same way and differ only in whether rows is null.
        page.setPageData(pNo, rows);
    }

    public static void applyServerError(BuyCardOrderFragment page, int pNo, List<CardOrder> rows) {
        page.setPageData(pNo, rows);
    }

    public static void applyNetworkError(BuyCardOrderFragment page, int pNo, List<CardOrder> rows) {
        page.setPageData(pNo, rows);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public f.h.a.l.adapter.ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets the inflater use parent's layout params without attaching the row,
        // which the new holder then wraps.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_increment_order_card, parent, false);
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
        // There is a single view type, so every position uses the card-order row layout.
        return 0;
    }

    /**
     * Holds one row's views, filled from the BindView annotations through the ViewBinding class,
     * plus the CardOrder last bound, so a tap acts on whatever the row currently shows.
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
        @BindView(R.id.tv_info)
        public TextView tvInfo;
        public CardOrder order;

        public ItemViewHolder(@NonNull View vi) {
            super(vi);
            ButterKnife.bind(this, vi);
            // The holder is the row's click listener, so a tap anywhere in the row reaches onClick
            // below.
            vi.setOnClickListener(this);
        }

        /**
         * Entry point so onBindItem can cast and bind in one call.
         */
        public void bindItem(BuyCardOrderFragment.ItemViewHolder holder, CardOrder row) {
            holder.bindData(row);
        }

        public final void bindData(CardOrder row) {
            order = row;
            tvTime.setText(order.getCreateTime());
            tvOrder.setText("订单编号：" + order.getOrderNumber());
            tvName.setText(order.getName());
            tvInfo.setText(order.getCardType());
            // The payable amount is shown, formatted by PriceFormatter.formatYuan;
            // IncrementOrderFragment shows the selling price instead.
            tvPrice.setText(PriceFormatter.formatYuan(order.getPayableAmount()));
            // Status is checked before payment. A negative status shows cancelled even when
            // payment is 1; otherwise payment 1 shows completed, and any other value shows
            // awaiting payment. For example, status 0 with payment 0 takes the last branch, which
            // uses a different pair of colors for the status and the price.
            if (order.getStatus() < 0) {
                tvStatus.setText("已取消");
                tvStatus.setTextColor(Color.parseColor("#1DB807"));
                tvPrice.setTextColor(Color.parseColor("#333333"));
            } else if (order.getPayment() == 1) {
                tvStatus.setText("已完成");
                tvStatus.setTextColor(Color.parseColor("#1DB807"));
                tvPrice.setTextColor(Color.parseColor("#333333"));
            } else {
                tvStatus.setText("待付款");
                tvStatus.setTextColor(Color.parseColor("#FF4345"));
                tvPrice.setTextColor(Color.parseColor("#EA4346"));
            }
            // The image comes from the order's getVipIcon value rather than a fixed drawable.
            ImageLoadUtils.loadImage(ivImg,order.getVipIcon());
        }

        @Override
        public void onClick(View view) {
            super.onClick(view);
            // order is the row most recently bound to this holder, so the order number opened
            // matches what the row displays.
            CardOrderActivity.start(BuyCardOrderFragment.this.getContext(),order.getOrderNumber());
        }
    }
}
