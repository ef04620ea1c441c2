/*
 * Base reply card that shows a "thinking" row with a spinning icon while a subclass loads data,
 * then hands over to the subclass's showResult. startAnimation starts an endless rotation whose
 * update listener calls advanceState on every frame. advanceState steps the status text through
 * stages by elapsed time. After 3.5 s it polls hasContent; once content is there, it stops the
 * spinner, hides the row and calls showResult. Subclasses supply onReset, hasContent, loadData and
 * showResult, and call markFinished when their own display is complete. Tapping menuLayoutSecond
 * reruns the whole sequence.
 */
package com.gardevan.yyg.module.ai.reply;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.module.ai.views.BaseAiView;
import com.hz.purchase.R;

import app.ui.binding.MenuBaseBinding;

public abstract class BaseReplyView extends BaseAiView {
    public ValueAnimator rotateAnimator;
    public Context context;
    public MenuBaseBinding binding;

    /*************************************************************
     * 显示状态
     */
    //1: 收到指令
    //2: 指令解析中
    //3: 解析完成
    //4: 基础动画完成
    //5: 完全显示完毕
    public int state;
    /**
     * Time of the latest startAnimation; every stage in advanceState is measured from it.
     */
    public long startTime;
    /**
     * Cycles 0..3; it is advanced by throttled refreshes and reset to 0 by immediate ones.
     */
    public int tick;
    public long lastTickTime;

    public BaseReplyView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public BaseReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public BaseReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Hides the second layout and restarts from state 1, letting the subclass clear its request
     * state first through onReset.
     */
    private void onCloseClick(View target){
        binding.menuLayoutSecond.setVisibility(GONE);
        restartAnimation();
    }

    public final void initView(Context context){
        // Inflates the shared reply layout directly into this view (attach true). Subclass content
        // is added into this binding's layouts.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ai_reply, this, true);

        binding.menuLayoutSecond.setOnClickListener(this::onCloseClick);
    }

    public abstract void onReset();

    public abstract boolean hasContent();

    public abstract void loadData();

    public abstract void showResult();

    public boolean isFinished(){
        return state==5;
    }

    public void markFinished(){
        state = 5;
    }

    /**
     * Sets state and startTime before the animator starts, so the first frame measures from now.
     * loadData runs last; its result is checked only by later frames through hasContent.
     */
    public final void startAnimation(){
        binding.menuLayoutFirst.setVisibility(VISIBLE);

        startTime = System.currentTimeMillis();
        state = 1;
        refreshText(true);
        rotateAnimator =
                ObjectAnimator.ofFloat(binding.imageViewRight, "rotation", 0F, 360F);
        rotateAnimator.setDuration(1200);
        // Repeats without end. In this class only advanceState cancels it: when the view is
        // detached, or when content has arrived.
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        // The animation frames serve as the clock for the state machine; no separate timer exists.
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                advanceState();
            }
        });
        rotateAnimator.start();

        loadData();
    }

    public void restartAnimation(){
        onReset();
        startAnimation();
    }

    /**
     * Timeline from startTime: up to 800 ms state 1, above 800 state 2, above 1500 state 3, above
     * 3500 waiting for content. For example, at 2000 ms state becomes 3 with an immediate redraw.
     * At 4000 ms with no content, state stays 3 and the text refreshes at most every 180 ms until
     * hasContent turns true.
     */
    public final void advanceState(){
        //判断是否view是否还在屏幕上
        if(!isAttached()){
            if(rotateAnimator!=null) {
                rotateAnimator.cancel();
            }
        }
        if(System.currentTimeMillis()-startTime>3500) {
            // State 4 means showResult has already run; returning keeps a later frame from running
            // it again.
            if(state==4){
                return;
            }
            if(hasContent()){
                //有内容了 结束
                state = 4;
                if(rotateAnimator!=null) {
                    rotateAnimator.cancel();
                }
                binding.menuLayoutFirst.setVisibility(GONE);
                showResult();
            }else{
                //还没内容 暂时 循环显示
                refreshText(false);
            }
        } else{
            if(System.currentTimeMillis()-startTime>1500) {
                if(state!=3) {
                    state = 3;
                    refreshText(true);
                }else{
                    refreshText(false);
                }
            } else {
                if(System.currentTimeMillis()-startTime>800) {
                    if(state!=2) {
                        state = 2;
                        refreshText(true);
                    }else{
                        refreshText(false);
                    }
                } else {
                    refreshText(false);
                }
            }
        }
    }

    public final void refreshText(boolean immediate){
        // Immediate refreshes are used on a stage change: they redraw at once and restart the 180
        // ms throttle.
        if(immediate){
            lastTickTime = System.currentTimeMillis();
            tick = 0;
            renderText();
        }else{
            // Redraws only when more than 180 ms have passed since the last one; tick wraps from 3
            // back to 0.
            if(System.currentTimeMillis()-lastTickTime>180){
                lastTickTime = System.currentTimeMillis();
                tick++;
                if(tick>3){
                    tick = 0;
                }
                renderText();
            }
        }
    }

    public final void renderText(){
        StringBuilder stringBuilder = new StringBuilder();
        switch (state){
            case 1:
                stringBuilder.append("收到指令");
                break;
            case 2:
                stringBuilder.append("指令解析中");
                break;
            case 3:
                stringBuilder.append("解析完成，请稍等");
                break;
            // States 0, 4 and 5 all show the generic waiting text.
            default:
                stringBuilder.append("请稍后");
                break;
        }
        stringBuilder.append("...");
        binding.textViewFirst.setText(stringBuilder.toString());
    }
}
