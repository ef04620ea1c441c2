/*
 * Supplies a pager title for a MagicIndicator common navigator whose only child is a centered,
 * single-line TextView that ends in an ellipsis when the title does not fit. The navigator's
 * selection callbacks switch that TextView between bold and normal weight, while onEnter and
 * onLeave only pass through to the parent. initView runs in the constructor, so textView exists
 * before setText or any callback uses it.
 */
package com.gardevan.yyg.main.home.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * @desc 标题 加粗
 */

public class BoldPagerTitleView extends CommonPagerTitleView {
    public TextView textView;

    public BoldPagerTitleView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Wrap-content size with center gravity keeps the text centered inside the title container
        // whatever its width.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        addView(textView, lp);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Restores the normal weight. Only onSelected sets bold, so only the title that most recently
        // went through onSelected draws bold.
        textView.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
