/*
 * Adds only the two base constructors to AppCompatImageView. It gives circular avatar layouts a
 * type of their own, while the round shape comes from how the image is loaded.
 */
package com.gardevan.yyg.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像: the image itself is loaded round (ImageLoadUtils.loadCircleImage).
 */
public class YLCircleImageView extends AppCompatImageView {
    public YLCircleImageView(Context context) {
        super(context);
    }

    public YLCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
