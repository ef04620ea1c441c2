/*
 * Builds a consent overlay entirely in code, with no layout file: a half-transparent full-screen
 * FrameLayout holding a centred white rounded card with a title, the agreement text and two
 * buttons. show adds this overlay on top of the activity's android.R.id.content. The buttons only
 * report the choice to the callback; removing the overlay is left to the caller through
 * removeFromParent, which also clears rootView. The dp and button helpers convert sizes with the
 * activity's display metrics and give both buttons the same style.
 */
package com.gardevan.yyg.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Privacy consent guide laid over the activity's content. The callback gets 1 when the user
 * agrees and -1 when the user declines; the guide stays until removeFromParent.
 */
public class PrivacyGuide {

    public interface Callback {
        void onChoice(int choice);
    }

    public Activity activity;
    public FrameLayout rootView;
    public int type;

    public PrivacyGuide(Activity activity) {
        this.activity = activity;
    }

    /**
     * type: where the guide is shown (1 on the first start, 4 on registration).
     */
    public void show(final Callback callback, int type) {
        this.type = type;
        rootView = new FrameLayout(activity);
        rootView.setBackgroundColor(0x99000000);
        // Making the dim layer clickable lets it consume touches, so views of the activity
        // underneath can't be tapped while the guide is showing.
        rootView.setClickable(true);

        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(20);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        card.setBackground(bg);

        TextView title = new TextView(activity);
        title.setText("用户协议与隐私政策");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        card.addView(title);

        TextView message = new TextView(activity);
        message.setText("感谢您使用本应用！我们依据《用户使用协议》和《隐私政策》收集和使用您的个人信息，"
                + "用于为您提供商品浏览、下单、支付和消息推送等服务。请您在使用前仔细阅读，"
                + "点击“同意”即表示您已阅读并同意上述协议。");
        message.setTextColor(Color.parseColor("#666666"));
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setPadding(0, dp(12), 0, dp(16));
        card.addView(message);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView reject = button("不同意", Color.parseColor("#EEEEEE"), Color.parseColor("#666666"));
        TextView accept = button("同意", Color.parseColor("#FC4040"), Color.WHITE);
        // Zero width and weight 1 on both buttons split the row evenly, and the accept button's
        // 12dp left margin makes the gap between them.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(40), 1);
        buttons.addView(reject, lp);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, dp(40), 1);
        lp2.leftMargin = dp(12);
        buttons.addView(accept, lp2);
        card.addView(buttons);

        // Neither button removes the overlay. The guide stays on screen after a tap until the
        // caller calls removeFromParent, and each further tap calls the callback again.
        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onChoice(-1);
            }
        });
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onChoice(1);
            }
        });

        FrameLayout.LayoutParams cardLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        cardLp.leftMargin = dp(30);
        cardLp.rightMargin = dp(30);
        rootView.addView(card, cardLp);

        // Adding the overlay to the content frame places it above the activity's own layout and
        // lets it fill the whole content area.
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void removeFromParent() {
        // The parent check makes this do nothing when show was never called or the overlay is
        // already detached; rootView is cleared in either case.
        if (rootView != null && rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        rootView = null;
    }

    public final TextView button(String text, int color, int textColor) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(textColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(dp(20));
        tv.setBackground(bg);
        return tv;
    }

    /**
     * Converts dp to pixels and truncates the result. For example, 20dp at density 2.0 gives 40px,
     * and 0.5dp at density 1.5 gives 0.
     */
    public final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
