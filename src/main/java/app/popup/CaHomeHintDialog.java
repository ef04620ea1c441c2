/*
 * Shows a non-cancelable notice made of one styled text with two clickable agreement titles that
 * open in-app web pages. initView assembles the text and initData wires the two controls.
 * Confirming closes the dialog and sends an agreement request whose result is ignored; the other
 * control only closes it.
 */
package app.popup;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.web.PlainWebActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.dialog.BindingDialog;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.ui.binding.ImageTextBinding;
import app.util2.NoUnderlineSpan;
import app.util2.SpanUtils;

/**
 * 电子签章服务商变更提示框
 */
public class CaHomeHintDialog extends BindingDialog<ImageTextBinding> {
    /**
     * Kept so the span clicks can start the web page activity.
     */
    public Activity activity;

    public CaHomeHintDialog(@NonNull Activity ctx) {
        super(ctx);
        this.activity = ctx;
    }


    @Override
    public void initView() {
        // Pieces are appended in reading order. Plain sentences are colored through SpanUtils, and
        // each agreement title is its own builder with a color span and a click span over its
        // whole length.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int black = Color.parseColor("#111827");
        ssb.append(SpanUtils.colorText("1. 本次更新示例商城电子签章服务商新增内蒙古网信电子认证有限责任公司与腾讯云计算（北京）有限责任公司；\n", black));
        ssb.append(SpanUtils.colorText("2. 电子签章服务可能存在多服务商并行的情形，您提供的资质影印件电子签章服务由上述服务商或E签宝向您提供；\n", black));
        ssb.append(SpanUtils.colorText("3. 点击同意代表您已经仔细阅读并同意", black));
        SpannableStringBuilder spannableErr1 = new SpannableStringBuilder("《CA数字身份及CA加密服务用户协议》");
        spannableErr1.setSpan(new ForegroundColorSpan(Color.parseColor("#3DBB2B")), 0, spannableErr1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableErr1.setSpan(new NoUnderlineSpan(){
            @Override
            public void onClick(View view) {
                PlainWebActivity.start(activity, "CA数字身份及CA加密服务用户协议", "https://cloud.tencent.com/document/product/301/120773");
            }
        }, 0, spannableErr1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(spannableErr1);
        ssb.append(SpanUtils.colorText("和", black));
        SpannableStringBuilder spannableErr2 = new SpannableStringBuilder("《CA数字身份隐私政策》");
        spannableErr2.setSpan(new ForegroundColorSpan(Color.parseColor("#3DBB2B")), 0, spannableErr2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableErr2.setSpan(new NoUnderlineSpan(){
            @Override
            public void onClick(View view) {
                PlainWebActivity.start(activity, "用户使用协议", "https://privacy.qq.com/document/preview/7921ae54461444daa514a3db161e61e1");
            }
        }, 0, spannableErr2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(spannableErr2);
        ssb.append(SpanUtils.colorText("，并愿意接受相关协议约束、承担法律后果；", black));
        binding.priceText.setText(ssb);
        // LinkMovementMethod routes taps on the text to the spans' onClick, and the transparent
        // highlight hides the tap background.
        binding.priceText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.priceText.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void initData() {
        // icon works as the cancel control and nameText as the confirm control.
        binding.icon.setOnClickListener(this::onCancelClick);
        binding.nameText.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ca_home_hint;
    }

    @Override
    public void setWindowParams() {
        final Window window = getWindow();

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.CENTER;
        // Back presses and outside taps do not close the dialog, so the user has to use one of the
        // two controls.
        setCancelable(false);
    }


    private void onCancelClick(View v){
        dismiss();
    }

    private void onConfirmClick(View v){
        // The dialog is dismissed before the request starts, so its outcome never reaches this
        // view.
        dismiss();
        reportAgreement();
    }

    /**
     * Fire-and-forget: both callbacks are empty, so neither success nor failure is shown to the
     * user.
     */
    public final void reportAgreement(){
        ApiRequests.getChangeESignatureAgreement().execute(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onSuccess(ResponseData<Boolean> value) {
            }

            @Override
            public void onFailure(ErrorCode error) {
            }
        });
    }
}
