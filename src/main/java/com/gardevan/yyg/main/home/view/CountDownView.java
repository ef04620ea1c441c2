/*
 * Draws a circular countdown button: a filled disc, a ring arc whose sweep is animated over
 * duration seconds, and a centered text that defaults to 跳过. Styled attributes are read in the
 * constructor, then initPaints turns them into paints, the start angle and the sweep range.
 * startCountDown animates sweepAngle and redraws each frame, and onDraw reads it together with the
 * size stored by onSizeChanged. OnFinishListener.finish is called when the animation ends on its
 * own or when stopCountDown is called, and the finished flag keeps the end event from reporting
 * again after a stop.
 */
package com.gardevan.yyg.main.home.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.hz.purchase.R;

/**
 * desc 倒计时跳过按钮
 */

public class CountDownView extends View {
    /* -------- properties -------- */
    public Context context;

    public int strokeColor = Color.parseColor("#3C3F41");//进度条颜色
    public int fillColor = Color.parseColor("#55B2E5");//背景填充颜色
    public float strokeWidth;//圆圈的粗细
    public float startAngle;//画圆的起始角度
    public float sweepAngle;//画圆的角度
    public float animStart;//动画开始角度
    public float animEnd;//动画结束角度
    public int startPosition;//进度条开始位置   1.左 -180    2.上 -90   3.右  0  4.下  90
    public int direction;//进度条方向  正序（顺时针）  1      逆序（逆时针）  2
    public int duration;//进度条倒计时总时间(单位秒)
    public int radius;// 控件半径
    public String label = "";
    public int textSize;//文字大小
    public int textColor = Color.BLACK;//文字颜色
    public String text = "跳过";//文字内容
    public Paint fillPaint;//填充画笔
    public Paint strokePaint;//线条画笔
    public Paint textPaint;//文字画笔

    public boolean finished = false;  // 是否已经触发结束回调
    public int viewWidth;
    public int viewHeight;
    public OnFinishListener listener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before initPaints, which derives startAngle, the sweep range and the
     * duration fallback from them.
     */
    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // 获取布局文件(全局配置) 的参数
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        // With no attributes the view is clockwise (1), starts at the left (1), and has a 25dp
        // radius and a 3-second duration.
        direction = attrsArray.getInt(R.styleable.CountDownView_cdvSweepDirection, 1);
        startPosition = attrsArray.getInt(R.styleable.CountDownView_cdvStartPosition, 1);
        radius = (int) attrsArray.getDimension(R.styleable.CountDownView_cdvSolidRadius, dp2px(context, 25));
        strokeWidth = attrsArray.getDimension(R.styleable.CountDownView_cdvRingWidth, dp2px(context, 3));
        strokeColor = attrsArray.getColor(R.styleable.CountDownView_cdvRingColor, strokeColor);
        textSize = (int) attrsArray.getDimension(R.styleable.CountDownView_cdvTextSize, dp2px(context, 14));
        textColor = attrsArray.getColor(R.styleable.CountDownView_cdvTextColor, textColor);
        fillColor = attrsArray.getColor(R.styleable.CountDownView_cdvSolidColor, fillColor);
        duration = attrsArray.getInteger(R.styleable.CountDownView_cdvDuration, 3);
        label = attrsArray.getString(R.styleable.CountDownView_cdvLabel);
        if (TextUtils.isEmpty(label)) {
            label = "";
        }
        // 回收内存
        attrsArray.recycle();
        initPaints();
    }

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 25dp at density 2.75 is 68.75, plus 0.5 gives 69.25,
        // truncated to 69.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 初始化画笔 和 其他属性
     */
    public final void initPaints() {
        setBackground(ContextCompat.getDrawable(context, android.R.color.transparent));
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);//填充色
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);//画笔的宽度
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        //设置默认值
        if (duration < 0) {
            // Only a negative duration falls back to 3 seconds; zero is kept.
            duration = 3;
        }
        //进度条开始位置
        if (startPosition == 1) {
            // startPosition values other than 1 to 4 leave startAngle at its default 0, the same
            // as the right side.
            startAngle = -180f;
        } else if (startPosition == 2) {
            startAngle = -90f;
        } else if (startPosition == 3) {
            startAngle = 0f;
        } else if (startPosition == 4) {
            startAngle = 90f;
        }
        //进度条方向   正序（顺时针）   逆序（逆时针）
        if (direction == 1) {
            // Canvas angles grow clockwise, so with direction 1 the arc grows from empty to a full
            // circle, and any other value starts full and shrinks to nothing.
            animStart = 0f;
            animEnd = 360f;
        } else {
            animStart = 360f;
            animEnd = 0f;
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        ValueAnimator angleAnimator = ValueAnimator.ofFloat(animStart, animEnd);
        angleAnimator.setInterpolator(new LinearInterpolator());
        angleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                sweepAngle = (float) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        ValueAnimator timeAnimator = ValueAnimator.ofInt(duration, 0);
        timeAnimator.setInterpolator(new LinearInterpolator());
        timeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int timeRunning = (int) valueAnimator.getAnimatedValue();
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(angleAnimator, timeAnimator);
        // Duration is in seconds and the set's duration applies to both child animators, so 3
        // gives a 3000 ms sweep.
        animatorSet.setDuration(duration * 1000);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // A stop sets finished, so the natural end does not call finish a second time;
                // clearing the flag afterwards lets a later countdown report its own end.
                if (!finished) {
                    if (listener != null) {
                        listener.finish();
                    }
                }
                finished = false;
            }
        });
    }

    /**
     * 停止倒计时
     */
    public void stopCountDown() {
        clearAnimation();
        // Reports the end at once and marks it as reported, so the end handler in startCountDown
        // skips its own call.
        finished = true;
        if (listener != null) {
            listener.finish();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画 进度的背景颜色  机身 fillColor
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, (viewWidth / 2 - strokeWidth), fillPaint);
        //画 进度条的颜色
        RectF rectF = new RectF(0 + strokeWidth / 2, 0 + strokeWidth / 2, viewWidth - strokeWidth / 2, viewHeight - strokeWidth / 2);
        // The arc's rect is inset by half the stroke so the ring's outer edge touches the view:
        // for width 138 and stroke 8 its center line has radius 65 and the ring spans 61 to 69,
        // which meets the fill disc drawn above with radius 69 - 8 = 61.
        canvas.drawArc(rectF, startAngle, sweepAngle, false, strokePaint);
        //画中间文字
        float x = viewWidth / 2 - textPaint.measureText(text, 0, text.length()) / 2;
        // The text's left edge is half its measured width left of center; the baseline offset
        // centers the font's top-to-bottom box: with top -30 and bottom 8 it is 19 - 8 = 11, so
        // the box runs from center-19 to center+19.
        int offsetY = (textPaint.getFontMetricsInt().bottom - textPaint.getFontMetricsInt().top) / 2 - textPaint.getFontMetricsInt().bottom;
        float baseY = viewHeight / 2 + offsetY;
        canvas.drawText(text, x, baseY, textPaint);
    }

    /**
     * 设置控件宽高
     * int heightMeasureSpec
     * int widthMeasureSpec  这两个参数是父容器传递给自身的,存储的是长和宽以及各自的模式。
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired size is the diameter, 2 * radius; resolveSize keeps an exact parent size and
        // caps it by an at-most limit, and setMeasuredDimension replaces the size set by super.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //控制自定义view的宽高 ：resolveSize(size,measureSpec)
        setMeasuredDimension(
                View.resolveSize(radius * 2, widthMeasureSpec),
                View.resolveSize(radius * 2, heightMeasureSpec)
        );
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored for onDraw, which draws at zero size until the first layout sets these.
        viewWidth = w;
        viewHeight = h;
    }

    public void setOnLoadingFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    /**
     * Called either when stopCountDown runs or when the animation ends without a prior stop.
     */
    public interface OnFinishListener {
        void finish();
    }
}
