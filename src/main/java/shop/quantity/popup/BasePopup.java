/*
 * Base for overlay popups that are added straight onto an activity's decor view rather than a
 * separate window. The constructor inflates a shared shell, whose key view shows the dim
 * background and catches Back, and puts the subclass layout into its content frame before running
 * the subclass hooks. show attaches the shell. dismiss removes it either at once or after a
 * slide-out that show can cancel, and the showing flag tells the slide-out end listener whether to
 * detach.
 */
package shop.quantity.popup;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gardevan.yyg.views.KeyView;
import com.hz.purchase.R;

/**
 * Popup基类
 */

public abstract class BasePopup {
    public Activity activity;//所属activity
    public FrameLayout contentFrame;//弹层内容容器
    public View rootView;//Popup的rootView，包含最外层容器
    public ViewGroup decorView;//Popup所在的Activity的DecorView
    public KeyView keyView;//接收返回键并显示遮罩背景的View
    public int animType;//动画类型：0无动画，1底部滑入滑出，2淡入淡出
    public int duration;//动画时长
    public boolean showing;//是否处于展示状态
    public PopupCallback callback;//回调接口
    /**
     * Read through the static helpers by the outside-tap and Back handlers set up in init, so a
     * change takes effect on the next event.
     */
    public boolean outsideCancelable = true;
    public boolean backCancelable = true;
    public int shadowColor = 0x99000000;
    private ObjectAnimator slideOutAnimator;//底部滑出动画
    public BasePopup(Activity activity, int animType){
        this.activity = activity;
        this.animType = animType;
        init();
    }

    /**
     * Called from the constructor, so the subclass methods it reaches, getLayoutId and the four
     * hooks at the end, run before the subclass's own field initializers.
     */
    public final void init(){
        if(activity instanceof PopupCallback){
            callback = (PopupCallback) activity;
        }
        showing = false;
        decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Inflated with decorView as parent for layout params but not attached; show attaches it.
        rootView = LayoutInflater.from(activity).inflate(R.layout.decor_base_pop,decorView,false);
        keyView = findView(R.id.decor_base_hide);
        keyView.setFocusable(true);
        keyView.setFocusableInTouchMode(true);
        contentFrame = findView(R.id.decor_base_frame);
        if(inflateContent()!=null){
            contentFrame.addView(inflateContent());
        }
        //设置动画
        switch (animType){
            case 2://淡入淡出
                duration = 100;
                keyView.setGravity(Gravity.CENTER);
                break;
            case 1://底部滑入滑出
                duration = 450;
                keyView.setGravity(Gravity.BOTTOM);
                slideInOnLayout();
                break;
        }
        // A tap that reaches rootView dismisses the popup when allowed, and the debounce drops
        // repeat taps within a second.
        rootView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if(isOutsideCancelable(BasePopup.this))
                    dismiss();
            }
        });
        keyView.setKeyDownListener(new KeyView.KeyDownListener() {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                // Returning false for other keys, or when Back is not cancelable, leaves the event
                // to the next handler.
                if(keyCode== KeyEvent.KEYCODE_BACK && isBackCancelable(BasePopup.this)) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        // Hooks run in this order after the content view is in the frame, so initViews can find
        // its views.
        onPrepared();
        initViews();
        initData();
        initListeners();
    }

    /**
     * 按getLayoutId()加载弹层内容
     * @return 内容View
     */
    public View inflateContent(){
        if(getLayoutId()==-1){
            throw new NullPointerException("---------------------------没有找到内容层---------------------------");
        }
        return LayoutInflater.from(activity).inflate(getLayoutId(),(ViewGroup) rootView,false);
    }

    public void onPrepared(){}
    /**
     * 设置是否可点击外部取消
     * @param cancelable 是否可取消
     */
    public void setOutsideCancelable(boolean cancelable) {
        outsideCancelable = cancelable;
    }
    public void setBackCancelable(boolean cancelable) {
        backCancelable = cancelable;
    }

    /**
     * 设置弹层回调
     * @param callback 回调接口
     */
    public void setCallback(PopupCallback callback) {
        this.callback = callback;
    }

    /**
     * 获得弹层回调接口，未设置时返回空实现
     * @return 回调接口
     */
    public PopupCallback getCallback() {
        // A fresh no-op instance is returned on each call while callback is null, so callers can
        // call onResult without a null check.
        PopupCallback current = callback;
        return current==null ? new PopupCallback() {
            @Override
            public void onResult(int code, Object... data) {}
        } : current;
    }

    /**
     * 展示弹层
     */
    public void show(){
        if(activity==null)return;
        if(showing)return;
        showing = true;
        // The background fade is skipped for animType 0 and when shouldAnimate returns false.
        if(animType!= 0){
            if(shouldAnimate()){
                fadeBackgroundIn(shadowColor);
            }
        }
        // keyView needs focus to receive the Back key.
        keyView.requestFocus();
        // A parent here means a slide-out started by dismiss has not ended. showing is already
        // true, so the end callback that Android's cancel also fires leaves rootView attached.
        if(rootView.getParent()!=null){
            // Still attached while the slide-out runs: stop it and bring the content back.
            if(slideOutAnimator!=null) slideOutAnimator.cancel();
            contentFrame.setTranslationY(0);
        }else{
            decorView.addView(rootView);
        }

    }

    /**
     * 关闭弹层
     */
    public void dismiss(){
        // Cleared first so the slide-out end listener may detach rootView, and so show can run
        // again at once.
        showing = false;
        switch (animType){
            // Types 0 and 2 detach immediately; only type 1 animates on the way out.
            default://无动画
                decorView.removeView(rootView);
                break;
            case 2://淡入淡出
                decorView.removeView(rootView);
                break;
            case 1://底部滑入滑出
                if(shouldAnimate()){
                    fadeBackgroundOut(shadowColor);
                }
                slideOut();
                break;
        }
    }

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    /**
     * Override to return false to skip the background color fade; the slide animations still run.
     */
    public boolean shouldAnimate() {
        return true;
    }

    /**
     * 获取xml布局ID
     * @return 布局ID，-1表示没有内容层
     */
    public abstract int getLayoutId();

    /**
     * 从弹层布局中查询控件
     * @param id 控件ID
     * @param <T> 控件类型
     * @return 控件，rootView为空时返回null
     */
    public <T extends View> T findView(int id){
        // The cast is unchecked, so a wrong T fails only where the result is used.
        return rootView ==null?null:(T) rootView.findViewById(id);
    }
    public final void fadeBackgroundIn(int shadowColor) {
        // ArgbEvaluator blends the alpha and color channels separately instead of stepping one
        // integer.
        ValueAnimator bgAnimator = ObjectAnimator.ofInt(keyView,"backgroundColor",0x01000000,shadowColor);
        bgAnimator.setEvaluator(new ArgbEvaluator());
        bgAnimator.setDuration(duration);
        bgAnimator.start();
    }
    public final void fadeBackgroundOut(int shadowColor) {
        ValueAnimator bgAnimator = ObjectAnimator.ofInt(keyView,"backgroundColor",shadowColor,0x01000000);
        bgAnimator.setEvaluator(new ArgbEvaluator());
        bgAnimator.setDuration(duration);
        bgAnimator.start();
    }

    /**
     * 底部滑入(当弹层内容大小确定后执行)
     */
    public final void slideInOnLayout() {
        // Waits for the first layout, when the frame's size is known, and removes itself so the
        // slide-in plays on that layout only.
        contentFrame.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                // Starts the frame shifted down by its new bottom coordinate and moves it to
                // oldTop.
                ObjectAnimator animator = ObjectAnimator.ofFloat(getContentFrame(BasePopup.this),View.TRANSLATION_Y,bottom,oldTop);
                animator.setDuration(getDuration(BasePopup.this));
                animator.start();
            }
        });
    }
    public final void slideOut() {
        // Moves the frame down by its own height from its resting place; the animator is kept so
        // show can cancel it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentFrame,View.TRANSLATION_Y,0.0F,contentFrame.getHeight());
        slideOutAnimator = animator;
        animator.setDuration(duration);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // Detaches only if show was not called again in the meantime.
                if(!showing)
                    getRootViewOf(BasePopup.this).removeView(getDecorView2(BasePopup.this));
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        animator.start();
    }

    public static boolean isOutsideCancelable(BasePopup popup){
        return popup.outsideCancelable;
    }
    public static boolean isBackCancelable(BasePopup popup){
        return popup.backCancelable;
    }
    public static FrameLayout getContentFrame(BasePopup popup){
        return popup.contentFrame;
    }
    public static int getDuration(BasePopup popup){
        return popup.duration;
    }
    /**
     * Returns rootView, the popup's own shell, not the decor view.
     */
    public static View getDecorView2(BasePopup popup){
        return popup.rootView;
    }
    public static ViewGroup getRootViewOf(BasePopup popup){
        return popup.decorView;
    }
}
