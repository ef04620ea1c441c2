/*
 * A vertical LinearLayout that setData fills with one TextView per Zm entry, each weighted equally
 * and tagged with its Zm. Tapping an entry whose position is zero or more reports that position to
 * the listener with isByTouch false. Entries with a negative position are greyed and their taps
 * are ignored.
 */
package com.gardevan.yyg.module.product.screen.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardevan.yyg.bean.common.Zm;

import java.util.List;

public class VerticalTextView extends LinearLayout implements View.OnClickListener {
    public Context context;
    public OnTouchBackListener touchListener;
    public int textColor = Color.parseColor("#333333");
    /**
     * Passed to TextView.setTextSize, which treats the value as sp.
     */
    public int textSize = 14;

    public VerticalTextView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    @Override
    public void onClick(View v) {
        // Only views created by setData carry a Zm tag; taps on anything else are ignored.
        if (!(v.getTag() instanceof Zm)) {
            return;
        }
        Zm zm = (Zm) v.getTag();
        if (zm != null && touchListener != null) {
            // A negative position marks a letter with no group, so nothing is reported.
            if (zm.position >= 0) {
                touchListener.onTouchBack(zm.position, false);
            }
        }
    }

    public interface OnTouchBackListener {
        void onTouchBack(int position, boolean isByTouch);
    }

    public void setData(List<Zm> letters) {
        // Each call replaces all entries, so the index always matches the latest list passed in.
        removeAllViews();
        for (int i = 0; i < letters.size(); i++) {
            Zm zm = letters.get(i);
            TextView textView = new TextView(context);
            textView.setText(zm.zm);
            // Colour is fixed when the entry is created; later setTextColor calls only affect the
            // next setData.
            if (zm.position >= 0) {
                textView.setTextColor(textColor);
            } else {
                textView.setTextColor(Color.parseColor("#999999"));
            }
            textView.setTextSize(textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setTag(zm);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Weight 1 on every entry splits the layout's spare height evenly among them.
            layoutParams.weight = 1;
            textView.setLayoutParams(layoutParams);
            addView(textView);
            textView.setOnClickListener(this);
        }
    }

    public void setOnTouchBack(OnTouchBackListener listener) {
        touchListener = listener;
    }

    /**
     * Takes effect only on the next setData call, as does setTextSize below.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
