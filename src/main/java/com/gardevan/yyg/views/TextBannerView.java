/*
 * Rotating text banner that cycles its children in a ViewFlipper on a timer, with color, size,
 * gravity, timing and slide direction read from XML attributes. init builds the flipper and starts
 * the timer; FlipRunnable then animates to the next child and reschedules itself while running is
 * true. startFlipping and stopFlipping share the running flag. The detached flag, set on window
 * attach and detach, stops the timer from starting while the view is off screen. Content comes
 * from setDataViews, setDatas or setDatasWithDrawableIcon, and a tap reports the index of the
 * child being shown.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import com.hz.purchase.R;

import app.util2.DensityUtil;

import java.util.List;

public class TextBannerView extends RelativeLayout {

    public int interval = 3000;//轮播间隔
    public ViewFlipper flipper;
    /**
     * True while a flip is scheduled; it stops the runnable from being posted twice.
     */
    public boolean running;
    /**
     * Set when the view leaves the window, so startFlipping does nothing until the view is
     * attached again.
     */
    public boolean detached;
    public ItemClickListener itemClickListener;
    public boolean singleLine = false;
    public int textColor = 0xff000000;
    /**
     * Size in sp given to each created TextView.
     */
    public int textSize = 16;
    public int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    /**
     * Picks the in/out animation pair in init: 0 is bottom-in/top-out, 1 top-in/bottom-out, 2
     * right-in/left-out, 3 left-in/right-out. Other values keep the right-in/left-out defaults.
     */
    public int animMode = 0x2;
    @AnimRes
    public int inAnim = R.anim.anim_right_in;
    @AnimRes
    public int outAnim = R.anim.anim_left_out;
    /**
     * Length in milliseconds of each in and out animation; it is added to interval when the next
     * flip is scheduled.
     */
    public int duration = 1500;
    public FlipRunnable flipRunnable  =new FlipRunnable();
    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public final void init(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray a = context.obtainStyledAttributes(
                attrs, com.hz.purchase.R.styleable.TextBanner, defStyle, 0);
        interval = a.getInteger(com.hz.purchase.R.styleable.TextBanner_tbInterval, interval);
        singleLine = a.getBoolean(com.hz.purchase.R.styleable.TextBanner_tbSingleLine, false);
        textColor = a.getColor(com.hz.purchase.R.styleable.TextBanner_tbTextColor, textColor);
        if (a.hasValue(com.hz.purchase.R.styleable.TextBanner_tbTextSize)) {
            // getDimension returns pixels, which are converted to sp because
            // TextView.setTextSize(float) expects sp.
            textSize = (int) a.getDimension(com.hz.purchase.R.styleable.TextBanner_tbTextSize, textSize);
            textSize = DensityUtil.px2sp(context, textSize);
        }
        // Gravity codes 0, 1 and 2 map to left, center and right alignment; other codes keep the
        // left default.
        int gravityType = a.getInt(com.hz.purchase.R.styleable.TextBanner_tbGravity, 0);
        switch (gravityType) {
            case 0:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }
        duration = a.getInt(com.hz.purchase.R.styleable.TextBanner_tbAnimDuration, duration);
        animMode = a.getInt(com.hz.purchase.R.styleable.TextBanner_tbAnimMode, animMode);
        switch (animMode) {
            case 0:
                inAnim = R.anim.anim_bottom_in;
                outAnim = R.anim.anim_top_out;
                break;
            case 1:
                inAnim = R.anim.anim_top_in;
                outAnim = R.anim.anim_bottom_out;
                break;
            case 2:
                inAnim = R.anim.anim_right_in;
                outAnim = R.anim.anim_left_out;
                break;
            case 3:
                inAnim = R.anim.anim_left_in;
                outAnim = R.anim.anim_right_out;
                break;
            default:
                break;
        }

        // The flipper fills this view and shows one of its children at a time.
        flipper = new ViewFlipper(getContext());
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        flipper.setLayoutParams(lp);
        addView(flipper);
        // Schedules the first flip after interval. onAttachedToWindow calls startFlipping again,
        // but the running check stops a second post.
        startFlipping();
        flipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the zero-based index of the child being shown, which matches the order
                // the items were added in.
                int currentItem = flipper.getDisplayedChild();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(currentItem);
                }
            }
        });
    }
    /**
     * Called on every flip by FlipRunnable, so the animations are reloaded each time with the
     * configured duration.
     */
    public final void setAnimations(@AnimRes int inAnimId, @AnimRes int outAnimId) {
        Animation in = AnimationUtils.loadAnimation(getContext(), inAnimId);
        in.setDuration(duration);
        flipper.setInAnimation(in);

        Animation out = AnimationUtils.loadAnimation(getContext(), outAnimId);
        out.setDuration(duration);
        flipper.setOutAnimation(out);
    }

    public void startFlipping() {
        if (!running && !detached) {
            running = true;
            postDelayed(flipRunnable, interval);
        }
    }

    public void stopFlipping() {
        if (running) {
            removeCallbacks(flipRunnable);
            running = false;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        startFlipping();
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing the pending runnable on detach stops flips while off screen; onAttachedToWindow
        // restarts them.
        super.onDetachedFromWindow();
        detached = true;
        stopFlipping();
    }
    /**
     * Replaces all children with the given views in list order; a null list leaves the banner
     * empty.
     */
    public void setDataViews(List<View> views) {
        flipper.removeAllViews();
        if (views != null) {
            for (int i = 0; i < views.size(); i++) {
                flipper.addView(views.get(i), i);
            }
        }
    }
    /**
     * Builds one styled, end-ellipsized TextView per string, replacing any previous items.
     */
    public void setDatas(List<String> datas) {
        flipper.removeAllViews();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                TextView textView = new TextView(getContext());
                textView.setText(datas.get(i));
                textView.setSingleLine(singleLine);
                textView.setTextColor(textColor);
                textView.setTextSize(textSize);
                textView.setGravity(gravity);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                flipper.addView(textView, i);
            }
        }
    }
    /**
     * Adds to the flipper's existing children without clearing them; a null list changes nothing.
     * Each text is wrapped in a centered horizontal LinearLayout, with the icon on the side named
     * by drawableSide. Any other side leaves the text without an icon.
     */
    public void setDatasWithDrawableIcon(List<String> datas,Drawable drawable,int ImageSize,int drawableSide) {
        if (datas == null){
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText(datas.get(i));
            textView.setSingleLine(singleLine);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(textColor);
            textView.setTextSize(textSize);
            textView.setGravity(gravity);
            textView.setCompoundDrawablePadding(8);
            float multiple = getResources().getDisplayMetrics().density;
            // Converts ImageSize from dp to pixels with rounding: 20 dp at density 3 gives 60.5,
            // truncated to 60 px.
            int dp = (int) (ImageSize * multiple + 0.5f);
            drawable.setBounds(0, 0, dp, dp);
            if(drawableSide == Gravity.LEFT){
                textView.setCompoundDrawables(drawable,null,null,null);
            }else if(drawableSide == Gravity.TOP){
                textView.setCompoundDrawables(null,drawable,null,null);
            }else if(drawableSide == Gravity.RIGHT){
                textView.setCompoundDrawables(null,null,drawable,null);
            }else if(drawableSide == Gravity.BOTTOM){
                textView.setCompoundDrawables(null,null,null,drawable);
            }
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.addView(textView,new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            flipper.addView(linearLayout, i);
        }
    }

    public class FlipRunnable implements Runnable {

        @Override
        public void run() {

            if(running){
                setAnimations(inAnim,outAnim);
                flipper.showNext();

                // Reschedules after duration plus interval, so with the defaults a flip happens
                // every 4500 ms: 1500 ms of animation, then 3000 ms of rest.
                postDelayed(this,duration+interval);
            }else{
                stopFlipping();
            }
        }
    }

    public void setItemOnClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }
    /**
     * Receives the index of the tapped item.
     */
    public interface ItemClickListener {

        void onItemClick(int position);
    }
}
