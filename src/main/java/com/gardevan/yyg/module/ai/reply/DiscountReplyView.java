/*
 * Builds an AI-assistant reply card that fetches one month's discount statistics, types out either
 * a summary or a no-order message, and then reveals up to three follow-up option rows one at a
 * time. loadData stores the response in state and discount. showResult inflates the layout once
 * and picks the message from state and discount.status. When a message finishes typing, its
 * callback starts showRows(0). That method steps through the rows with 200 ms delays, skips the
 * types listed in hiddenTypes and calls markFinished after the last row. Row clicks go to the
 * DiscountActionListener as option types 1, 2 and 3.
 */
package com.gardevan.yyg.module.ai.reply;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.ui.binding.SummaryPanelBinding;
import app.util2.PriceFormatter;
import app.util2.SpanUtils;
import app.util2.TextDrawableUtils;

import com.gardevan.yyg.bean.ai.AiDiscount;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.columncx.PromitionNewActivity;
import com.hz.purchase.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * AI 助手回复消息：商品优惠统计卡片。<br/>
 * <br/>
 *   1. 查询到优惠统计；<br/>
 *   2. 没有优惠统计；<br/>
 */
public class DiscountReplyView extends BaseReplyView {

    /**
     * Inflated lazily by the first showResult call, so it stays null until then; onReset checks
     * for that.
     */
    public SummaryPanelBinding binding;

    public int queryType;  // 收到用户指令时构建 UI 时，记录用户指令信息
    public String yearMonth;
    /**
     * Holds the option types "1", "2" and "3" whose rows showRows keeps hidden; it is read with
     * contains, so it must be non-null by the time rows are revealed.
     */
    public List<String> hiddenTypes;
    public DiscountActionListener actionListener;

    public int state; // 0 待查询，1 查询到相关数据，-1 其它
    /**
     * Set only when a request succeeds with code "000000" and a non-null body; it is read only
     * when state is 1.
     */
    public AiDiscount discount;

    /**
     * Constructor
     * @param context Context
     * @param queryType 用户指令信息：queryType 下单统计类型，1-本月，2-上月，3指定月份
     * @param yearMonth 用户指令信息：yearMonth 查询日期（yyyy-MM ）
     * @param hiddenTypes 用户指令信息：hiddenTypes 需隐藏的选项类型列表
     */
    public DiscountReplyView(Context context, int queryType, String yearMonth, List<String> hiddenTypes) {
        super(context);
        this.queryType = queryType;
        this.yearMonth = yearMonth;
        this.hiddenTypes = hiddenTypes;
        this.state = 0;
    }


    //************************* 重写函数 *************************

    @Override
    public boolean hasContent() {
        // Reports content once the request callback has moved state away from 0, whether the
        // request succeeded (1) or failed (-1).
        return state != 0;
    }

    @Override
    public void loadData() {
        ApiRequests.monthlyDiscountStatistics(queryType, yearMonth).execute(new HttpCallback<ResponseData<AiDiscount>>() {

            @Override
            public void onSuccess(ResponseData<AiDiscount> data) {
                // Any other code, or a null body, counts the same as a network failure.
                if (data.getCode().equals("000000") && data.getContent() != null) {
                    discount = data.getContent();
                    state = 1;
                } else {
                    state = -1;
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                state = -1;
            }
        });
    }

    @Override
    public void showResult() {
        if (binding == null) {
            // The layout is attached directly into the base card's menuLayout, and the guard above
            // keeps it from being inflated twice.
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ai_reply_stat,
                    super.binding.menuLayout, true);
            TextDrawableUtils.setRightDrawable(binding.labelText, R.mipmap.icon_ai_price_right, 16.0F, 16.0F);
            TextDrawableUtils.setRightDrawable(binding.valueText, R.mipmap.icon_ai_price_right, 16.0F, 16.0F);
            TextDrawableUtils.setRightDrawable(binding.unitText, R.mipmap.icon_ai_price_right, 16.0F, 16.0F);

            // The third row's label names the month two months before now; onThirdRowClicked
            // computes the same month in "yyyy-MM" form for its callback.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -2);
            SimpleDateFormat format = new SimpleDateFormat("yyyy年M月");
            binding.unitText.setText(format.format(calendar.getTime()) + "优惠统计");

            binding.labelText.setOnClickListener(v -> onFirstRowClicked(v));
            binding.valueText.setOnClickListener(v -> onSecondRowClicked(v));
            binding.unitText.setOnClickListener(v -> onThirdRowClicked(v));
        }

        // A response with status other than 1 is a successful query with no purchases, so it shows
        // the no-order text with the date the server returned.
        if (state == 1) {
            if (discount.status == 1) {
                buildDiscountSummary();
            } else {
                showNoPurchaseMessage(discount.date);
            }
        } else {
            // When the request failed, the date is rebuilt from yearMonth, changing "yyyy-MM" to
            // "yyyy年M月" (a month of "03" becomes "3"). If parsing throws, the literal placeholder
            // stays in the text.
            String date = "date";
            try {
                Date d = (new SimpleDateFormat("yyyy-MM")).parse(yearMonth);
                date = (new SimpleDateFormat("yyyy年M月")).format(d);
            } catch (Exception ex) {
                // do nothing
            }
            showNoPurchaseMessage(date);
        }
    }

    @Override
    public void onViewDetached() {
        // nothing
    }

    @Override
    public void onReset() {
        // Hides all three rows so the staged reveal in showRows starts again from an empty menu.
        if (binding != null) {
            binding.labelText.setVisibility(View.GONE);
            binding.valueText.setVisibility(View.GONE);
            binding.unitText.setVisibility(View.GONE);
        }
    }


    //************************* 点击处理 *************************

    /**
     * 设置回调监听器
     * @param listener DiscountActionListener
     */
    public void setActionListener(DiscountActionListener listener) {
        this.actionListener = listener;
    }

    private void onFirstRowClicked(View v) {
        if (actionListener != null) {
            // Options 1 and 2 carry no date, so the listener gets null.
            actionListener.onOptionSelected(1, null);
        }
    }

    private void onSecondRowClicked(View v) {
        if (actionListener != null) {
            actionListener.onOptionSelected(2, null);
        }
    }

    private void onThirdRowClicked(View v) {
        // Sends the month two months back as "yyyy-MM", matching the month shown on the third
        // row's label.
        Calendar ca = Calendar.getInstance();
        ca.add(Calendar.MONTH, -2);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        if (actionListener != null) {
            actionListener.onOptionSelected(3, format.format(ca.getTime()));
        }
    }

    /**
     * Receives the option type (1, 2 or 3). The date is non-null only for type 3.
     */
    public interface DiscountActionListener {
        void onOptionSelected(int type, String date);
    }


    //************************* 内部函数 *************************

    public final void buildDiscountSummary() {
        // First of two typing stages: the intro line goes into detailText, and its completion
        // callback types the figures into footnoteText.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(SpanUtils.colorText("已为您查询截止" + discount.endData + "，总计优惠情况如下：", Color.parseColor("#0F131A")));
        binding.rootPanel.setVisibility(View.VISIBLE);

        binding.detailText.typeSpannable(ssb, () -> showPurchaseSummary());
    }

    public final void showNoPurchaseMessage(String date) {
        SpannableStringBuilder content = new SpannableStringBuilder();

        // For a queryType other than 1, 2 or 3, no apology prefix is added, and only the link text
        // is shown.
        if (queryType == 1) {
            content.append(SpanUtils.colorText("抱歉，您在当月未采购下单，", Color.parseColor("#0F131A")));
        } else if (queryType == 2) {
            content.append(SpanUtils.colorText("抱歉，您未在上月下单，", Color.parseColor("#0F131A")));
        } else if (queryType == 3) {
            content.append(SpanUtils.colorText("抱歉，您未在" + date + "下单，", Color.parseColor("#0F131A")));
        }

        // The ClickableSpan opens the promotion screen. Its updateDrawState draws the text blue
        // and underlined, which replaces the green from colorText.
        SpannableStringBuilder action = SpanUtils.colorText("选购商品，立享优惠~", Color.parseColor("#3DBB2B"));
        action.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, PromitionNewActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#0F6FFF"));
                ds.setUnderlineText(true);
            }

        }, 0, action.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        content.append(action);

        binding.rootPanel.setVisibility(View.VISIBLE);
        // Without LinkMovementMethod the ClickableSpan would not receive taps; the transparent
        // highlight removes the colored box drawn while the link is pressed.
        binding.detailText.setMovementMethod (LinkMovementMethod.getInstance());
        binding.detailText.setHighlightColor (Color.TRANSPARENT);
        // The option rows are revealed only after the whole message has been typed.
        binding.detailText.typeSpannable(content, () -> resetReveal());
    }

    public final void showPurchaseSummary() {
        SpannableStringBuilder content = new SpannableStringBuilder();

        // Labels use the dark color and values use blue. The amounts pass through
        // PriceFormatter.formatYuanString, so the same units apply to every price line.
        content.append(SpanUtils.colorText("您在" + discount.date + "总计已采购", Color.parseColor("#0F131A")));
        content.append(SpanUtils.colorText(" " + discount.orderTotalCount, Color.parseColor("#0F6FFF")));
        content.append(SpanUtils.colorText(" 单\n", Color.parseColor("#0F131A")));
        content.append(SpanUtils.colorText("其中采购商品", Color.parseColor("#0F131A")));
        content.append(SpanUtils.colorText(" " + discount.goodsTotalCount, Color.parseColor("#0F6FFF")));
        content.append(SpanUtils.colorText(" 款，总计数量 ", Color.parseColor("#0F131A")));
        content.append(SpanUtils.colorText(discount.quantity + "\n", Color.parseColor("#0F6FFF")));
        content.append(SpanUtils.colorText("商品原价小计：", Color.parseColor("#0F131A")));
        content.append(SpanUtils.colorText(PriceFormatter.formatYuanString(discount.goodsOriginalAmount) + "\n", Color.parseColor("#0F6FFF")));
        content.append(SpanUtils.colorText("实际到手价：", Color.parseColor("#0F131A")));
        content.append(SpanUtils.colorText(PriceFormatter.formatYuanString(discount.actualAmount) + "\n", Color.parseColor("#0F6FFF")));
        content.append(SpanUtils.colorText("本月已为您节省：", Color.parseColor("#0F131A")));

        // The saved amount is the only figure in red and bold.
        SpannableStringBuilder discountText = SpanUtils.colorText(PriceFormatter.formatYuanString(discount.discountAmount), Color.parseColor("#FF4D4F"));
        discountText.setSpan(new StyleSpan(Typeface.BOLD), 0, discountText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        content.append(discountText);

        // Second typing stage. When it completes, the option rows start appearing.
        binding.footnoteText.typeSpannable(content, () -> revealFromStart());
    }

    /**
     * Starts the reveal at index 0, which matches no case, so the first row appears only after the
     * initial 200 ms delay.
     */
    private void resetReveal() {
        showRows(0);
    }

    private void revealFromStart() {
        showRows(0);
    }

    /**
     * Advances the chain by one. Each step runs only after the delay posted by the previous step.
     */
    private void revealNext(int index) {
        showRows(index + 1);
    }

    /**
     * Shows the row for index 1, 2 or 3, then schedules the next index after 200 ms, or calls
     * markFinished once index reaches 3 or more. Example with hiddenTypes ["2"]: 0 waits, 1 shows
     * labelText and waits, 2 hides valueText and recurses straight to 3, 3 shows unitText and
     * calls markFinished.
     */
    public final void showRows(int index) {
        // A detached view stops the chain here, so markFinished is never called for that run.
        if (!isAttached()) {
            return;
        }

        switch (index) {
            case 1:
                // A hidden row costs no delay: the next index runs at once, and the return skips
                // the posted delay below for this index. If "3" is hidden, showRows(4) falls
                // through to markFinished.
                if (hiddenTypes.contains("1")) {
                    binding.labelText.setVisibility(View.GONE);
                    showRows(index + 1);
                    return;
                } else {
                    binding.labelText.setVisibility(View.VISIBLE);
                    break;
                }
            case 2:
                if (hiddenTypes.contains("2")) {
                    binding.valueText.setVisibility(View.GONE);
                    showRows(index + 1);
                    return;
                } else {
                    binding.valueText.setVisibility(View.VISIBLE);
                    break;
                }
            case 3:
                if (hiddenTypes.contains("3")) {
                    binding.unitText.setVisibility(View.GONE);
                    showRows(index + 1);
                    return;
                } else {
                    binding.unitText.setVisibility(View.VISIBLE);
                    break;
                }
        }

        // Indexes 0 to 2 schedule the next step; index 3 and the 4 reached by skipping row 3 both
        // end the reveal.
        if (index < 3) {
            postDelayed(() -> revealNext(index), 200);
        } else {
            markFinished();
        }
    }
}
