/*
 * Bottom-aligned dialog shown when an order being committed contains goods with too little stock.
 * It lists those goods from an OrderCommitBean, shows the order totals and the discount rows, and
 * offers going back or continuing. initData binds the views with ButterKnife and sets up the list,
 * and initView then fills everything from the bean, so initData has to run first. The caller must
 * set both listeners before the buttons can be clicked, since onViewClicked calls them without a
 * null check.
 */
package com.gardevan.yyg.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.list.YygListView;
import com.gardevan.yyg.bean.common.OrderCommitBean;
import com.hz.purchase.R;

import app.base.dialog.BaseDialog;
import app.util2.DensityUtils;
import app.util2.PriceFormatter;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;

public class OrderOneDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    public MyTextView tvTitle;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.tv_total_goods)
    public TextView tvTotalGoods;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.tv_cuxiao)
    public MyTextView tvCuxiao;
    @BindView(R.id.tv_cuxiao_price)
    public TextView tvCuxiaoPrice;
    @BindView(R.id.tv_youhuiquan)
    public MyTextView tvYouhuiquan;
    @BindView(R.id.tv_youhuiquan_price)
    public TextView tvYouhuiquanPrice;
    @BindView(R.id.tv_manjian)
    public MyTextView tvManjian;
    @BindView(R.id.tv_manjian_price)
    public TextView tvManjianPrice;
    @BindView(R.id.tv_back)
    public MyTextView tvBack;
    @BindView(R.id.tv_continue_commit)
    public MyTextView tvContinueCommit;
    @BindView(R.id.ll_attention)
    public LinearLayout llAttention;
    @BindView(R.id.iv_attention)
    public ImageView ivAttention;
    @BindView(R.id.tv_attention)
    public TextView tvAttention;
    /**
     * The field is named refreshListView, but initData turns off both refresh and load-more, so it
     * only shows the list handed over once in initView.
     */
    @BindView(R.id.rv_goods)
    public YygListView refreshListView;
    public Context context;
    /**
     * May be null; initView then leaves every view as the layout defines it.
     */
    public OrderCommitBean commitBean;
    public BackListener backListener;
    public ContinueCommitListener continueCommitListener;

    /**
     * Only stores the arguments; no views are bound yet, so nothing is filled in here.
     */
    public OrderOneDialog(Activity context, OrderCommitBean commitBean) {
        super(context, R.style.dialog_customer_service);
        this.context = context;
        this.commitBean = commitBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_inventory_not_enough;
    }

    @Override
    public void initView() {
        if (commitBean != null) {
            // The whole list goes in as page 0, and with load-more disabled no later page is
            // requested.
            refreshListView.setRequestData(0, commitBean.getNoValidShoppingCartGoodVOList());
            // With getNoGoodsCountNumber() returning 3, the title reads 订单中有3个商品库存不足 (the order
            // has 3 goods short of stock).
            tvTitle.setText("订单中有" + commitBean.getNoGoodsCountNumber() + "个商品库存不足");

            tvTotalGoods.setText("共有" + commitBean.getGoodsCountNumber() + "个商品");
            // Unlike item prices, which go through PriceFormatter, the total uses the number's
            // default string form with 元 appended.
            tvTotalPrice.setText(commitBean.getTotalAmount() + "元");
            // Each discount row is made visible only when its amount is above zero; otherwise
            // initView leaves its visibility as the layout sets it. A shown amount gets a leading
            // minus sign.
            if (commitBean.getPromotionAmount() > 0) {
                tvCuxiaoPrice.setText("-" + commitBean.getPromotionAmount());
                tvCuxiao.setVisibility(View.VISIBLE);
                tvCuxiaoPrice.setVisibility(View.VISIBLE);
            }
            if (commitBean.getCouponAmount() > 0) {
                tvYouhuiquanPrice.setText("-" + commitBean.getCouponAmount());
                tvYouhuiquan.setVisibility(View.VISIBLE);
                tvYouhuiquanPrice.setVisibility(View.VISIBLE);
            }
            if (commitBean.getDiscountAmount() > 0) {
                tvManjianPrice.setText("-" + commitBean.getDiscountAmount());
                tvManjian.setVisibility(View.VISIBLE);
                tvManjianPrice.setVisibility(View.VISIBLE);
            }

            // A null or empty msg hides the notice row; otherwise the icon and text color depend
            // on whether any goods remain.
            if (TextUtils.isEmpty(commitBean.getMsg())) {
                llAttention.setVisibility(View.GONE);
            } else {
                tvAttention.setText(commitBean.getMsg());
                llAttention.setVisibility(View.VISIBLE);
                // Zero remaining goods selects the red_attention icon and the first color; any
                // other count selects gray_attention and the second color.
                if (commitBean.getGoodsCountNumber() == 0) {
                    ivAttention.setImageResource(R.mipmap.red_attention);
                    tvAttention.setTextColor(Color.parseColor("#F5222D"));
                } else {
                    ivAttention.setImageResource(R.mipmap.gray_attention);
                    tvAttention.setTextColor(Color.parseColor("#999999"));
                }
            }

            // With zero goods left the continue button is hidden and only tv_back remains, so
            // onContinueCommit can fire only while at least one good remains.
            if (commitBean.getGoodsCountNumber() == 0) {
                tvContinueCommit.setVisibility(View.GONE);
            } else {
                tvContinueCommit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {
        // Binds the @BindView fields and the @OnClick handler to this dialog; every view access
        // after this line, and everything in initView, depends on it.
        ButterKnife.bind(this);
        refreshListView.setEnableRefresh(false);
        refreshListView.setEnableLoadMore(false);
        refreshListView.setFooter(null);
        // The helper gives every row the same type and layout; each row is a NoValidGood from the
        // list passed in initView.
        refreshListView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemType(int position) {
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_inventory_not_enough_goods;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int viewType, int position) {
                // The cast relies on the list holding only NoValidGood entries; any other type
                // throws ClassCastException.
                OrderCommitBean.NoValidGood goodsBean = (OrderCommitBean.NoValidGood) refreshListView.getItem(position);
                holder.setText2(R.id.tv_name, goodsBean.name);
                holder.setText2(R.id.tv_guige, goodsBean.specification);
                // The quantity gets an X prefix, so a cartNumber of 2 shows as X2.
                holder.setText2(R.id.tv_number, "X" + goodsBean.cartNumber);
                holder.setText2(R.id.tv_company, goodsBean.manufacturerName);
                holder.setText2(R.id.tv_price, PriceFormatter.formatYuan(goodsBean.price));
                // goodsType 1 shows the llActive row with casualName; the + "" turns a null name
                // into the text "null" instead of passing null.
                if (goodsBean.goodsType == 1) {
                    holder.findView(R.id.llActive).setVisibility(View.VISIBLE);
                    holder.setText2(R.id.tvActiveName, goodsBean.casualName + "");
                } else {
                    // Hidden explicitly for other types because a recycled holder may still show
                    // the row from an earlier type-1 item.
                    holder.findView(R.id.llActive).setVisibility(View.GONE);
                }
            }

            @Override
            public void requestPage(int page) {

            }
        });
        refreshListView.ensureAdapter();
        refreshListView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first row gets a 10dp top gap, and every row gets 16dp below it, so
                // adjacent rows end up 16dp apart.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dpToPx(getContext(), 10);
                } else {
                    outRect.top = DensityUtils.dpToPx(getContext(), 0);
                }
                outRect.bottom = DensityUtils.dpToPx(getContext(), 16);
            }
        });
    }

    @Override
    public void setWindowParams() {
        // Full width, content height, pinned to the bottom.
        Window dialogWindow =  getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    /**
     * tv_back notifies its listener and closes the dialog, while tv_continue_commit only notifies
     * its listener and leaves the dialog open; a listener that was never set throws
     * NullPointerException on click.
     */
    @OnClick({R.id.tv_back, R.id.tv_continue_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                backListener.onBack();
                dismiss();
                break;
            case R.id.tv_continue_commit:
                continueCommitListener.onContinueCommit();
                break;
        }
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    public void setContinueCommitListener(ContinueCommitListener continueCommitListener) {
        this.continueCommitListener = continueCommitListener;
    }

    public interface BackListener{
        void onBack();
    }


    public interface ContinueCommitListener{
        void onContinueCommit();
    }
}
