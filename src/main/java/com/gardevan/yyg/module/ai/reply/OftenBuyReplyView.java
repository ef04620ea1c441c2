/*
 * Shows an AI chat reply listing goods the user buys often, for a given query mode. loadData
 * requests a page for that mode and sets status to 1 only when the page has at least one item.
 * showResult inflates the layout once and types either a found line or a not-found line with a
 * link to the promotion screen. In the found case, finishing the typing fills the goods list and
 * runs showPromoSteps, which shows a "more" row when there are more than three goods and then two
 * buttons. In the not-found case, showRecentSteps reveals only the two buttons. Both chains space
 * their steps 200 ms apart and end with markFinished.
 */
package com.gardevan.yyg.module.ai.reply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.columncx.PromitionNewActivity;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.ui.activits.BuyOftenActivity;
import com.hz.purchase.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.ui.binding.GoodsResultBinding;
import f.p.b.l.d.aiadapters.AiGoodsOftenAdapter;
import app.util2.PriceFormatter;
import app.util2.SpanUtils;
import app.util2.TextDrawableUtils;

/**
 * AI消息回复视图 -经常购买的商品
 */
public class OftenBuyReplyView extends BaseReplyView {


    /**
     * Set only by the query callbacks; 1 requires at least one goods item in the returned page.
     */
    public int status = 0; // 0-未查询结果  1-有查询结果  -1-无查询结果
    /**
     * Passed to the list request; it also decides tvBtnOther's label and the step number that
     * button reports.
     */
    public int mode; // 查询模式
    /**
     * Set only on a successful query with results; showRecentList and showPromoSteps read it.
     */
    public PageResult<GoodsItem> pageResult;


    /**
     * Kept so that a new buy dialog first dismisses the previous one.
     */
    public MainBuyGoodsDialog buyDialog;

    public GoodsResultBinding binding; // 主view的布局
    public AiGoodsOftenAdapter adapter;


    public OftenBuyReplyView(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    /**
     * 异步查询常购商品信息
     */
    @Override
    public void loadData() {
        ApiRequests.createDetailedListRequest(0, mode, 10).execute(new HttpCallback<ResponseData<PageResult<GoodsItem>>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                status = -1;
            }

            @Override
            public void onSuccess(ResponseData<PageResult<GoodsItem>> data) {
                // A page with zero items sets status to -1, the same as a failure or a code other
                // than "000000".
                if (data.getCode().equals("000000") && data.getContent() != null && data.getContent().getResult().size() > 0) {
                    pageResult = data.getContent();
                    status = 1;
                } else {
                    status = -1;
                }
            }
        });
    }


    @Override
    public void showResult() {
        if (binding == null) {
            // Inflated into the base view's menuLayout and guarded by the null check, so listeners
            // and labels are set up once per view.
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ai_reply_often_buy, super.binding.menuLayout, true);
            TextDrawableUtils.setDrawableRight(binding.tvBtnOther, R.mipmap.icon_ai_price_right, 16, 16); // 补充右侧图标
            TextDrawableUtils.setDrawableRight(binding.tvBtnCommon, R.mipmap.icon_ai_price_right, 16, 16);
            TextDrawableUtils.setDrawableRight(binding.tvBtnMore, R.mipmap.icon_right_20, 16, 16);
            adapter = new AiGoodsOftenAdapter();
            adapter.setOnItemClickListener(this::onGoodsClick);
            adapter.setOnItemChildClickListener(this::onAddToCartClick);
            binding.rvGoods.setAdapter(adapter);
            // Mode 1 labels the button 按购买次数查询 and any other mode 按购买时间查询; onModeClick splits the
            // same way into steps 0 and 1.
            if (mode == 1) {
                binding.tvBtnOther.setText("按购买次数查询");
            } else {
                binding.tvBtnOther.setText("按购买时间查询");
            }
            binding.tvBtnOther.setOnClickListener(this::onModeClick);
            // The more row and tvBtnCommon both open BuyOftenActivity.
            binding.llBtnMore.setOnClickListener(this::onBuyHistoryClick);
            binding.tvBtnCommon.setOnClickListener(this::onActivityClick);
        }

        // Any status other than 1, including 0, takes the not-found branch.
        if (status == 1) {
            // When typing finishes, showRecentGoods fills the list and begins showPromoSteps.
            binding.tvResult.typeString("已为您查询到最近采购的商品：", this::showRecentGoods);
        } else {
            SpannableStringBuilder span = new SpannableStringBuilder();
            span.append(SpanUtils.coloredText("抱歉，没有查到常购商品信息，", Color.parseColor("#0F131A")));
            SpannableStringBuilder linkSpan = SpanUtils.coloredText("选购商品，立享优惠~", Color.parseColor("#3DBB2B"));
            // The span covers the whole link text; updateDrawState turns it blue with an
            // underline.
            linkSpan.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            Intent intent = new Intent(context, PromitionNewActivity.class);
                            context.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(Color.parseColor("#0F6FFF"));
                            ds.setUnderlineText(true); // 下划线
                        }
                    },
                    0,
                    linkSpan.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            span.append(linkSpan);
            // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent
            // highlight avoids shading on press.
            binding.tvResult.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvResult.setHighlightColor(Color.TRANSPARENT);
            // Once typing finishes, onPromoClick starts showRecentSteps, which reveals only the
            // two buttons.
            binding.tvResult.typeSpannable(span, this::onPromoClick);
        }
    }


    private void onGoodsClick(BaseQuickAdapter sender, View view, int position) {
        GoodsItem item = adapter.getData().get(position);
        GoodsDetailActivity.startWithGoodsId(context, item.getGoodsId());
    }

    /**
     * 处理点击添加购物车事件
     */
    private void onAddToCartClick(BaseQuickAdapter sender, View view, int position) {
        GoodsItem item = adapter.getData().get(position);
        // Stock is checked before price type. For example, quantity 0 with price type 0 gives the
        // no-stock toast; quantity 2 with TYPE_ALLY gives the franchise-only toast; any other
        // non-zero price type gives the cannot-add toast.
        if (item.getQuantity() > 0 && PriceFormatter.getPriceType(item.getSellingPrice()) == 0) {
            showBuyDialog(item);
        } else if (item.getQuantity() <= 0) {
            ToastUtils2.show(getContext(), "当前商品无库存");
        } else if (PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
            ToastUtils2.show(getContext(), "亲，加盟用户才有资格购买哟！");
        } else {
            ToastUtils2.show(getContext(), "此商品不能加入购物车");
        }
    }

    private void onModeClick(View v) {
        if (actionListener != null) {
            // Mode 1 reports step 0, and every other mode reports step 1.
            if (mode == 1) {
                actionListener.onStepSelected(0);
            } else {
                actionListener.onStepSelected(1);
            }
        }
    }

    private void onBuyHistoryClick(View v) {
        BuyOftenActivity.start(context);
    }

    private void onActivityClick(View v) {
        BuyOftenActivity.start(context);
    }

    /**
     * 显示最近10条采购的商品
     */
    private void showRecentGoods() {
        showRecentList();
    }

    /**
     * 无查询结果的提示显示完后，开始按钮队列
     */
    private void onPromoClick() {
        showRecentSteps(0); // 开始队列

    }



    /**
     * 是否已完成查询
     */
    @Override
    public boolean hasContent() {
        return status != 0;
    }


    /**
     * 隐藏对应view
     */
    @Override
    public void onReset() {
        // Hides the two buttons that the step chains reveal; llBtnMore and rvGoods are left as
        // they are.
        if(binding != null){
            binding.tvBtnOther.setVisibility(GONE);
            binding.tvBtnCommon.setVisibility(GONE);
        }
    }

    public final void showBuyDialog(GoodsItem goodsItem) {
        if (buyDialog != null) {
            buyDialog.dismiss();
        }
        // Without an Activity context no dialog is shown, though any earlier dialog has already
        // been dismissed.
        if (context instanceof Activity) {
            buyDialog = new MainBuyGoodsDialog((Activity) context, goodsItem);
            buyDialog.show();
        }
    }

    @Override
    public void onViewDetached() {
    }

    /**
     * 回调
     */
    public interface OnStepSelectedListener {
        /**
         * Receives 0 or 1 from tvBtnOther, depending on mode.
         */
        void onStepSelected(int step);
    }

    public OnStepSelectedListener actionListener;

    public void setActionListener(OnStepSelectedListener listener) {
        this.actionListener = listener;
    }

    private void showNextRecentStep(int step) {
        showRecentSteps(step + 1);
    }

    private void showNextPromoStep(int step) {
        showPromoSteps(step + 1);
    }

    /**
     * 无查询结果时 --> 每个按钮按照队列显示
     *
     * @param i 当前步骤
     */
    public final void showRecentSteps(int i) {
        // Once the view is detached the chain stops here, without scheduling another step or
        // calling markFinished.
        if(!isAttached()){
            return;
        }
        switch (i) {
            case 1:
                // 显示第一个按钮
                binding.tvBtnOther.setVisibility(VISIBLE);
                break;
            case 2:
                // 显示第二个按钮
                binding.tvBtnCommon.setVisibility(VISIBLE);
                break;
        }

        // Starting at 0, tvBtnOther appears after about 200 ms and tvBtnCommon after about 400 ms,
        // and then markFinished runs.
        if (i < 2) {
            // 每个步骤显示后，延迟200ms继续下一个步骤
            postDelayed(() -> showNextRecentStep(i), 200);
        } else {
            markFinished();
        }
    }

    /**
     * 显示最近10条采购的商品列表
     */
    public final void showRecentList() {
        binding.rvGoods.setVisibility(VISIBLE);
        // Needs status 1, because pageResult is set only in that case.
        adapter.setList(pageResult.getResult());
        showPromoSteps(0);
    }

    /**
     * 显示商品列表后 --> 每个按钮按照队列显示
     */
    public final void showPromoSteps(int i) {
        switch (i) {
            case 1:
                // With 3 or fewer goods the more row is hidden and step 2 runs at once; the return
                // stops this call from also scheduling step 2. For example, with 2 goods,
                // tvBtnOther appears at about 200 ms and tvBtnCommon at about 400 ms.
                if (pageResult.getResult().size() > 3) {
                    // 显示更多按钮
                    binding.llBtnMore.setVisibility(VISIBLE);

                } else {
                    binding.llBtnMore.setVisibility(GONE);
                    showPromoSteps(i + 1);
                    return;
                }
                break;

            case 2:
                // 显示第一个按钮
                binding.tvBtnOther.setVisibility(VISIBLE);

                break;
            case 3:
                // 显示第二个按钮
                binding.tvBtnCommon.setVisibility(VISIBLE);
                break;
        }

        // With more than 3 goods, the more row, tvBtnOther and tvBtnCommon appear at about 200,
        // 400 and 600 ms, and step 3 calls markFinished.
        if (i < 3) {
            // 每个步骤显示后，延迟200ms继续下一个步骤
            postDelayed(() -> showNextPromoStep(i), 200);
        } else {
            markFinished();
        }
    }
}
