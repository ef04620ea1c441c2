/*
 * Title bar whose search entry animates between a compact button and a full-width input box, and
 * reports searches and back presses to a KeyChangeListener. Construction inflates the layout,
 * binds the views and wires the handlers. expand and collapse each drive a 300 ms ValueAnimator
 * whose values pass through updateProgress to resize and slide the views. The state field is
 * shared by the click, touch and cancel handlers: -1 while collapsed, 0 during either animation
 * and 1 once expanded, so those handlers ignore input that arrives mid-animation. Search text
 * reaches the listener through onSearch from the search button or the keyboard search key, or as
 * an empty string on cancel.
 */
package com.gardevan.yyg.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hz.purchase.R;

import app.util2.DensityUtils;
import app.util2.InputMethodUtils;

public class SearchTitleView extends RelativeLayout {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.et_in)
    public EditText etIn;
    @BindView(R.id.tv_btn_cancel)
    public TextView tvBtnCancel;
    @BindView(R.id.ll_in_unit)
    public LinearLayout llIn;
    @BindView(R.id.tv_btn_hunt)
    public TextView tvBtnHunt;

    public Context appContext;
    public KeyChangeListener listener;
    /**
     * Extra width in pixels the input unit gains when fully open: screen width minus 161 dp. It is
     * computed in setupClickListeners before any animation can run.
     */
    public int slideWidth = 0;
    /**
     * Written only by the animator start and end callbacks in expand and collapse.
     */
    public int state = -1;    // -1:收起，0:动画中，1:展开

    public SearchTitleView(Context context) {
        super(context);
        init(context);
    }

    public SearchTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Opens the box only from the collapsed state, so taps during or after the expand animation do
     * nothing.
     */
    private void on_in_click(View v) {
        if (state != -1) {//'搜索'按钮滑动过程中，不进行响应
            return;
        }
        expand();
    }

    /**
     * Only acts when fully expanded. It hides the keyboard, sends an empty key so the listener can
     * drop the current search, then animates back to the button.
     */
    private void on_cancel_click(View v) {
        if (state == 1) {//'搜索'按钮滑动过程结束后进行响应
            InputMethodUtils.hideSoftInputIfActivity(appContext);
            if(listener != null){
                listener.onSearch("");
            }
            collapse();
        }
    }

    private void on_back_click(View v){
        if(listener != null){
            listener.onBack();
        }
    }

    /**
     * Order matters: the layout must be inflated into this view before bind looks the fields up,
     * and both listener setups use those bound fields.
     */
    public final void init(Context context) {
        appContext = context;
        inflate(context, R.layout.layout_title_search, this);
        ButterKnife.bind(this);

        setupClickListeners();
        setupTextListeners();

    }

    public final void setupClickListeners() {

        // Example: a 1080 px wide screen at density 3 gives 1080 - 483 = 597 px.
        slideWidth = getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(appContext, 161);

        llIn.setOnClickListener(v -> on_in_click(v));

        tvBtnCancel.setOnClickListener(v -> on_cancel_click(v));
    }

    public final void setupTextListeners() {
        etIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recolors the search button to show whether there is text to search. Clearing the
                // text in collapse also resets the color through this path.
                String in = s.toString();
                if (in.length() > 0) {
                    tvBtnHunt.setTextColor(Color.parseColor("#3cbc2b"));
                } else {
                    tvBtnHunt.setTextColor(Color.parseColor("#c2c2c2"));
                }

            }
        });
        tvBtnHunt.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Searching happens on finger release and only when expanded. Returning true
                // consumes the gesture; returning false in other states lets the view handle the
                // touch normally.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (state == 1) {
                        final String search = etIn.getText().toString().trim();
                        InputMethodUtils.hideSoftInputIfActivity(appContext);
                        if(listener != null){
                            listener.onSearch(search);
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        etIn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the keyboard's search key the same way as the search button, but without
                // checking state.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    String search = etIn.getText().toString().trim();
                    InputMethodUtils.hideSoftInputIfActivity(appContext);
                    if(listener != null){
                        listener.onSearch(search);
                    }
                    return true;
                }
                return false;
            }
        });

        // The back button is looked up directly instead of through a bound field.
        findViewById(R.id.iv_btn_back).setOnClickListener(v -> on_back_click(v));
    }

    // 搜索框变成'搜索'按钮
    public final void collapse() {
        // Runs progress from 1 down to 0. The start callback clears the text and disables the
        // search button so nothing is submitted while shrinking. The end callback hides the cancel
        // button and input box and marks the view collapsed.
        float thScope = 1;
        final ValueAnimator va = ValueAnimator.ofFloat(thScope, 0);
        va.setDuration(300);
        va.setInterpolator(new DecelerateInterpolator());
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                state = 0;
                etIn.setText("");
                tvBtnHunt.setClickable(false);
                tvBtnHunt.setFocusable(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                state = -1;
                tvBtnCancel.setVisibility(GONE);
                etIn.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                updateProgress(v);
            }
        });
        va.start();
    }

    // '搜索'按钮变成搜索框
    public final void expand() {
        // Runs progress from 0 to 1. The cancel button and input box are made visible at the start
        // so they show while the box grows. The search button becomes clickable only when the
        // animation finishes and state reaches 1.
        float thScope = 1;
        final ValueAnimator va = ValueAnimator.ofFloat(0, thScope);
        va.setDuration(300);
        va.setInterpolator(new DecelerateInterpolator());
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                state = 0;
                tvBtnCancel.setVisibility(VISIBLE);
                etIn.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                state = 1;
                tvBtnHunt.setClickable(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                updateProgress(v);
            }
        });
        va.start();
    }

    // 清空搜索内容，搜索框变成'搜索'按钮
    public void clearInput(){
        // The text is cleared in every state, but the keyboard is hidden and the box collapsed
        // only when fully expanded, so a second animation never starts over a running one.
        etIn.setText("");
        if (state == 1) {
            InputMethodUtils.hideSoftInputIfActivity(appContext);
            collapse();
        }
    }

    public final void updateProgress(float v) {
        ViewGroup.LayoutParams params = llIn.getLayoutParams();
        // Width grows linearly from 75 dp to 75 dp plus slideWidth. At density 3 with slideWidth
        // 597, v = 0 gives 225 px and v = 1 gives 822 px.
        params.width = (int) (DensityUtils.dp2px(appContext, 75) + v * (slideWidth));
        llIn.setLayoutParams(params);
        // The input unit shifts left by up to 30 dp as it opens. The cancel button slides in from
        // 40 dp to the right and reaches 0 at v = 1.
        llIn.setTranslationX(-DensityUtils.dp2px(appContext, 30) * v);
        tvBtnCancel.setTranslationX(DensityUtils.dp2px(appContext, 40) * (1 - v));
    }

    /**
     * Sets the text without expanding the box; the text watcher still updates the search button
     * color.
     */
    public void setIn(String in) {
        etIn.setText(in);
    }

    public void setKeyChangeListener(KeyChangeListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title){
        tvTitleCenter.setText(title);
    }

    /**
     * Callbacks to the host. onSearch gets the trimmed text from a search, or an empty string on
     * cancel; onBack fires for the back button.
     */
    public interface KeyChangeListener {
        void onSearch(String key);
        void onBack();
    }
}
