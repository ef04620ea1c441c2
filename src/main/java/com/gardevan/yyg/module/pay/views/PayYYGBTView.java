/*
 * Renders the credit-payment option from a YYGBtStatus and a price string, choosing a layout by
 * the status code. Status 6 shows the price with an animated icon that opens a web list. Codes 1
 * to 5 show the price and a colored note, and code 5 alone also shows a selectable checkbox. Any
 * other code, or a null status, hides the view. Tapping that checkbox reports index 5 to the
 * PositionListener, and the owner redraws its check state through setChooseStatus; a tip icon
 * opens an explanatory dialog.
 */
package com.gardevan.yyg.module.pay.views;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.pay.PayTypeBean;
import com.gardevan.yyg.module.yygbt.BillMainActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.config.ApiConfig;
import app.ui.binding.PayYygbtBinding;
import app.pay.callback.PositionListener;
import app.base.dialog.DialogHelper;
import app.util2.NoUnderlineSpan;
import app.util2.PriceFormatter;
import app.util2.SpanUtils;
import com.github.penfeizhou.animation.FrameAnimationDrawable;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;

public class PayYYGBTView extends RelativeLayout {

    public PayYygbtBinding binding;

    public Context context;

    /**
     * The last status passed to updateStatus, kept so that clicks can check it; it may be null.
     */
    public PayTypeBean.YYGBtStatus status;

    public PositionListener listener;

    public PayYYGBTView(Context context) {
        super(context);
        init(context);
    }


    public PayYYGBTView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PayYYGBTView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void onRepayClick(View view) {
        // Reports index 5 only while the status is 5, the one case that shows the checkbox, so a
        // tap after the status changes does nothing.
        if (listener != null && status != null && status.status == 5) {
            listener.onIndexSelected(5);
        }
    }

    private void onTipClick(View view) {
        showInfoDialog();
    }

    public void updateStatus(PayTypeBean.YYGBtStatus status, String price) {
        this.status = status;
        // A null status hides the whole view and leaves the bound widgets as they were.
        if (status == null) {
            setVisibility(GONE);
            return;
        }
        // Checked before the positive-code branch, so code 6 takes this layout even though it is
        // positive.
        if (status.status == 6) {//申请
            setVisibility(VISIBLE);
            if (TextUtils.isEmpty(price)) {
                binding.priceFirst.setVisibility(GONE);
            } else {
                binding.priceFirst.setVisibility(VISIBLE);
                binding.priceFirst.setText(price);
            }
            binding.priceSecond.setVisibility(GONE);
            binding.labelFirst.setVisibility(VISIBLE);

            binding.noteText.setVisibility(GONE);
            binding.iconSecond.setVisibility(GONE);
            binding.iconFirst.setVisibility(VISIBLE);
            // The APNG is decoded from a raw resource on every call and starts playing at once;
            // each update replaces the earlier drawable with a new one.
            ResourceStreamLoader animation = new ResourceStreamLoader(context, R.raw.ic_yyg_bt_apply);
            FrameAnimationDrawable<com.github.penfeizhou.animation.apng.decode.APNGDecoder> drawable = new com.github.penfeizhou.animation.apng.APNGDrawable(animation);
            binding.iconFirst.setImageDrawable(drawable);
            drawable.start();
        } else if (status.status > 0) {
            setVisibility(VISIBLE);
            binding.iconFirst.setVisibility(GONE);
            binding.priceFirst.setVisibility(GONE);
            binding.labelFirst.setVisibility(GONE);
            if (TextUtils.isEmpty(price)) {
                binding.priceSecond.setVisibility(GONE);
            } else {
                binding.priceSecond.setVisibility(VISIBLE);
                binding.priceSecond.setText(price);
            }
            binding.noteText.setVisibility(VISIBLE);
            if (status.status == 1) {
                final SpannableStringBuilder builder = SpanUtils.colorText("您尚未获取受信额度，如需详询请联系客服人员", Color.parseColor("#8B9099"));
                binding.noteText.setText(builder);
                binding.iconSecond.setVisibility(GONE);
            } else if (status.status == 2) {
                final SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(SpanUtils.colorText("当前可用额度: ", Color.parseColor("#8B9099")));
                // Example: status 2 builds a gray prefix, the available amount formatted by
                // formatYuan in orange, a green tappable repay link and a gray closing phrase.
                builder.append(SpanUtils.colorText(PriceFormatter.formatYuan(status.iouAmount), Color.parseColor("#FA8C16")));
                final SpannableStringBuilder span = SpanUtils.colorText(",立即还款", Color.parseColor("#3DBB2B"));
                // The repay link opens BillMainActivity and is attached only to this span, so the
                // rest of the note stays plain text.
                SpanUtils.applySpan(span, new NoUnderlineSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        BillMainActivity.start(context);
                    }
                });
                builder.append(span);
                builder.append(SpanUtils.colorText(",暂无法使用白条支付", Color.parseColor("#8B9099")));
                binding.noteText.setText(builder);
                // The movement method is what lets the span receive taps, and the transparent
                // highlight stops a colored flash over the link when it is pressed.
                binding.noteText.setMovementMethod(LinkMovementMethod.getInstance());
                binding.noteText.setHighlightColor(Color.TRANSPARENT);//高亮区域为透明色
                binding.iconSecond.setVisibility(GONE);
            } else if (status.status == 3) {
                final SpannableStringBuilder builder = SpanUtils.colorText("订单金额未达到白条门槛，暂无法使用", Color.parseColor("#8B9099"));
                binding.noteText.setText(builder);
                binding.iconSecond.setVisibility(GONE);
            } else if (status.status == 4) {
                final SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(SpanUtils.colorText("当前白条 ", Color.parseColor("#8B9099")));
                // Status 4 shows the overdue amount rather than the available one.
                builder.append(SpanUtils.colorText(PriceFormatter.formatYuan(status.overdueAmount) + "已逾期", Color.parseColor("#FA8C16")));
                final SpannableStringBuilder span = SpanUtils.colorText(",立即还款", Color.parseColor("#3DBB2B"));
                SpanUtils.applySpan(span, new NoUnderlineSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        BillMainActivity.start(context);
                    }
                });
                builder.append(span);
                builder.append(SpanUtils.colorText(",暂无法使用白条支付", Color.parseColor("#8B9099")));
                binding.noteText.setText(builder);
                binding.noteText.setMovementMethod(LinkMovementMethod.getInstance());
                binding.noteText.setHighlightColor(Color.TRANSPARENT);//高亮区域为透明色
                binding.iconSecond.setVisibility(GONE);
            } else if (status.status == 5) {
                final SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(SpanUtils.colorText("当前可用额度: ", Color.parseColor("#8B9099")));
                // Same text as status 2, but all gray and without a link; this is the only code
                // that shows the checkbox.
                builder.append(SpanUtils.colorText(PriceFormatter.formatYuan(status.iouAmount), Color.parseColor("#8B9099")));
                binding.noteText.setText(builder);
                binding.iconSecond.setVisibility(VISIBLE);
            } else {
                // Positive codes other than 1 to 6, such as 7, hide the view even though it was
                // made visible just above.
                setVisibility(GONE);
            }

        } else {
            // Zero and negative codes hide the view as well.
            setVisibility(GONE);
        }
    }

    public final void init(Context context) {
        this.context = context;
        binding = PayYygbtBinding.inflate(LayoutInflater.from(context), this, true);
        binding.iconSecond.setOnClickListener(this::onRepayClick);
        binding.iconFourth.setOnClickListener(this::onTipClick);
        binding.iconFirst.setOnClickListener(v->{
            // Opens the common web screen with an empty title at the purchasesList path under
            // webBaseUrl.
            CommonWebActivity.start(context,"",ApiConfig.webBaseUrl + "/purchasesList");
        });
    }

    public void setChooseStatus(boolean choose) {
        // Changes only the checkbox image; updateStatus decides whether the checkbox is visible at
        // all.
        if (choose) {
            binding.iconSecond.setImageResource(R.drawable.icon_checkbox_regist);
        } else {
            binding.iconSecond.setImageResource(R.drawable.icon_checkbox_regist_un);
        }
    }

    public void setPayChooseListener(PositionListener listener) {
        this.listener = listener;
    }

    public final void showInfoDialog() {
        // The context must be an Activity or this cast throws. One button label is an empty
        // string, and both callbacks only dismiss the dialog.
        DialogHelper.showConfirmWithTitle((Activity)context,
                "提示",
                "示例白条：是示例商贸集团推出的一种“先消费，后付款”的全新支付方式。使用白条进行付款，可以享受账期内延后付款的付款方式。",
                "",
                "知道了",
                new DialogHelper.DialogCallback() {
                    @Override
                    public void onPositive(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                    }

                    @Override
                    public void onNegative(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                    }
                });
    }
}
