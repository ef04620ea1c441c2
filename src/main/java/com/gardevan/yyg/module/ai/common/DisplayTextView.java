/*
 * Shows text with a typing effect, revealing one more character on each animation value until the
 * whole text is visible. The listener fires when that happens. typeSpannable and typeString store
 * the text and listener, then call startAnimation. showText and finishTyping cancel any running
 * animation and fire the listener at once. Detaching from the window cancels the animator.
 */
package com.gardevan.yyg.module.ai.common;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import f.p.b.l.d.callback.EventListener;

/**
 * 文本动画
 * 展示文本 以动画的形式
 */

public class DisplayTextView extends AppCompatTextView {

    public EventListener listener;
    /**
     * Full text being revealed; updateText shows growing prefixes of it, so spans in a
     * SpannableStringBuilder apply to the visible part as it appears.
     */
    public SpannableStringBuilder text;
    public ValueAnimator animator;

    public DisplayTextView(@NonNull Context context) {
        super(context);
        configure();
    }

    public DisplayTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    public DisplayTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure();
    }

    /**
     * Simple breaking with no hyphenation keeps already-typed lines from re-wrapping as more
     * characters are appended.
     */
    public final void configure(){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            //Android API 23 新增
            setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
            setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
        }
    }

    public void typeSpannable(SpannableStringBuilder spannable, EventListener listener){
        this.text = spannable;
        this.listener = listener;
        startAnimation();
    }

    public void typeString(String text, EventListener listener){
        this.text = new SpannableStringBuilder(text);
        this.listener = listener;
        startAnimation();
    }

    public void showText(String text, EventListener listener){
        if (animator != null) {
            animator.cancel();
        }
        this.text = new SpannableStringBuilder(text);
        this.listener = listener;
        setText(this.text);
        setVisibility(VISIBLE);
        // No animation runs here, so the listener is called synchronously, before this method
        // returns.
        listener.onEvent();
    }

    public void finishTyping(EventListener listener){
        if (animator != null) {
            animator.cancel();
        }
        // Keeps whatever prefix is on screen right now as the text. Text not yet revealed by an
        // earlier typing call is not added.
        this.text = new SpannableStringBuilder(getText());
        this.listener = listener;
        setVisibility(VISIBLE);
        listener.onEvent();
    }

    public final void startAnimation(){
        setText("");
        setVisibility(VISIBLE);
        if (animator != null) {
            animator.cancel();
        }
        // Animates an int from 0 to the text length; each value is the number of characters to
        // show.
        animator = ObjectAnimator.ofInt(0, text.length());
        // Milliseconds per character shrink as the text gets longer: 8 chars take 8*160=1280ms, 15
        // take 15*120=1800ms, 30 take 30*80=2400ms. Empty text gets a duration of 0.
        if (text.length() < 10) {
            animator.setDuration(text.length() * 160);
        } else if (text.length() < 20) {
            animator.setDuration(text.length() * 120);
        } else {
            animator.setDuration(text.length() * 80);
        }
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(anim-> updateText(anim));
        animator.start();
    }

    private void updateText(ValueAnimator anim){
        int process = (int) anim.getAnimatedValue();
        // Any exception from slicing is swallowed, and the previous frame's text stays.
        try {
            setText(this.text.subSequence(0, process));
        }catch (Exception e){

        }
        // Fires the listener once the value reaches the full length, which the linear animation
        // reaches on its last frame. For empty text, the first update (value 0) already triggers
        // it.
        if(process>=this.text.length()){
            listener.onEvent();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops further updates, so the completion listener is not fired for a view
        // that has left the window.
        if(animator!=null){
            animator.cancel();
        }
    }
}
