/*
 * Linear layout that renders strings as red rounded tag chips in a FlexboxLayout and lets the user
 * collapse them to one line or expand them. setData rebuilds the chips, then after layout compares
 * the box's full height with one chip's height plus 5dp to decide whether a toggle is needed. The
 * expanded flag is shared state: setIsExpand presets it, the click handler flips it and
 * applyHeight turns it into a fixed height and icon. Each toggle is reported to the optional
 * OnToggleListener.
 */
package com.gardevan.yyg.main.cart.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import app.util2.DensityUtils;
import com.hz.purchase.R;

import java.util.List;

public class GoodsTagGroupView extends LinearLayout {

    public LinearLayout tagsLayout;
    public FlexboxLayout flexLayout;
    public ImageView toggleIcon;

    public List<String> tags;

    /**
     * Read when the check posted by setData runs, so setIsExpand must be called before that point
     * to affect the first layout.
     */
    public boolean expanded = false;

    public OnToggleListener toggleListener;

    public GoodsTagGroupView(Context context) {
        super(context);
        initView(context);
    }

    public GoodsTagGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.cart_goods_tag_view, this, true);
        tagsLayout = view.findViewById(R.id.ll_tags);
        flexLayout = view.findViewById(R.id.flexLayout);
        toggleIcon = view.findViewById(R.id.iv_toggle);
    }

    /**
     * Pins the flex box to one of the two pixel heights measured in setData. Expanded uses the
     * full height and the close icon; collapsed uses the single-line height and the open icon.
     * requestLayout applies the change.
     */
    public final void applyHeight(boolean expand, int itemLayoutFullHeight, int itemLayoutSingleLineHeight) {
        ViewGroup.LayoutParams params = flexLayout.getLayoutParams();

        if (expand) {
            params.height = itemLayoutFullHeight;
            toggleIcon.setImageResource(R.drawable.cart_coupon_item_close);
        } else {
            params.height = itemLayoutSingleLineHeight;
            toggleIcon.setImageResource(R.drawable.cart_coupon_item_open);
        }

        flexLayout.requestLayout();
    }

    public void setData(List<String> data) {
        String temp = "setdata" + data.size();
        tags = data;
        // Old chips are always cleared. An empty list stops here, leaving the icon visibility and
        // click listener from the previous data.
        flexLayout.removeAllViews();
        if (!data.isEmpty()) {
            // Resets the height to WRAP_CONTENT so the next measure gives the full height of all
            // chips, not a height pinned by an earlier applyHeight. The cast needs the flex box to
            // sit in a LinearLayout.
            LinearLayout.LayoutParams params = (LayoutParams) flexLayout.getLayoutParams();
            params.height = LayoutParams.WRAP_CONTENT;


            // Chip padding is 10dp horizontal and 2dp vertical; each chip has a 4dp top and right
            // margin.
            int hsp = DensityUtils.dpToPx(getContext(), 10.0F);
            int vsp = DensityUtils.dpToPx(getContext(), 2.0F);
            int margin = DensityUtils.dpToPx(getContext(), 4.0F);

            for (String str : data) {
                TextView textView = new TextView(getContext());
                textView.setIncludeFontPadding(false);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(14);
                textView.setTextColor(Color.RED);
                textView.setBackgroundResource(R.drawable.red_rounded_corner_background);
                textView.setPadding(hsp, vsp, hsp, vsp);
                textView.setText(str);

                FlexboxLayout.LayoutParams lps = new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lps.topMargin = margin;
                lps.rightMargin = margin;
                flexLayout.addView(textView, lps);
            }

            // Posting delays the check until after the new chips are measured, so
            // getMeasuredHeight returns real values.
            flexLayout.post(new Runnable() {
                @Override
                public void run() {
                    // Guards against the chips being removed before the post runs.
                    if (flexLayout.getChildCount() == 0) {
                        return;
                    }
                    final int top = flexLayout.getMeasuredHeight();
                    // Despite their names, top is the full height and bottom the one-line height.
                    // Example at density 2: a 20px chip plus 10px gives bottom 30. A box measuring
                    // 56px means a second row, so the toggle is shown.
                    final int bottom = flexLayout.getChildAt(0).getMeasuredHeight() + DensityUtils.dpToPx(getContext(), 5.0F);

                    // When the full height is no more than one line, the chips already fit, so the
                    // icon is hidden and taps are turned off.
                    if (top > bottom) {
                        toggleIcon.setVisibility(View.VISIBLE);
                        // 设置展开和折叠的图标
                        applyHeight(expanded, top, bottom);
                        // The listener captures this measurement's heights; a later setData
                        // replaces it with new ones.
                        tagsLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                expanded = !expanded;
                                applyHeight(expanded, top, bottom);
                                if (toggleListener != null) {
                                    toggleListener.onToggle(expanded);
                                }
                            }
                        });
                    } else {
                        toggleIcon.setVisibility(View.GONE);
                        tagsLayout.setOnClickListener(null);
                        tagsLayout.setClickable(false);
                    }
                }
            });
        }
    }

    public void setIsExpand(boolean expand) {
        this.expanded = expand;
    }


    public void setToggleListener(OnToggleListener listener) {
        this.toggleListener = listener;
    }

    /**
     * Called after each tap with the new expanded state.
     */
    public interface OnToggleListener {
        void onToggle(boolean isExpand);
    }
}
