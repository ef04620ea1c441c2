/*
 * Pull-up footer for a SmartRefreshLayout that shows an arrow, a progress image and a title whose
 * text tracks the load state. The constructor inflates srl_classics_footer, then reads styled
 * attributes for drawable sizes and margins, finish duration, spinner style, drawables, colours
 * and seven state texts. The layout then drives it through onStateChanged, which swaps the title
 * text and sets the arrow's visibility and rotation, and through onFinish, which shows the finish
 * or failed text. While setNoMoreData has the flag set, both of those handlers leave the title
 * alone, so the no-more-data text stays.
 */
package com.gardevan.yyg.base.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.hz.purchase.R;
import com.scwang.smart.refresh.classics.ClassicsAbstract;

import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 经典刷新尾
 */
public class ClassicsFooter extends ClassicsAbstract<ClassicsFooter> implements RefreshFooter {

    //<editor-fold desc="属性名称">
    public String pullingText;
    /**
     * The state texts are set once in the constructor. Each one comes from its attribute if
     * present, else from the matching static default if it is non-null, else from a string
     * resource. They are public and read on each state change, so assigning one later changes what
     * the next matching state shows.
     */
    public String releaseText;
    public String loadingText;
    public String refreshingText;
    public String finishText;
    public String failedText;
    public String nothingText;
    //</editor-fold>

    //<editor-fold desc="静态变量">
    /**
     * 上拉加载
     */
    public static String defaultPullingText = null;
    /**
     * 释放加载
     */
    public static String defaultReleaseText = null;
    /**
     * 正在加载
     */
    public static String defaultLoadingText = null;
    /**
     * 刷新中
     */
    public static String defaultRefreshingText = null;
    /**
     * 刷新完成
     */
    public static String defaultFinishText = null;
    /**
     * 刷新失败
     */
    public static String defaultFailedText = null;
    /**
     * 全部加载完成
     */

    public static String defaultNothingText = null;
    //</editor-fold>

    //<editor-fold desc="属性变量">
    public boolean noMoreData = false;
    //</editor-fold>

    //region 构造方法------------------------------------------------------------------------------
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    /**
     * The static default texts are read only here, so changing one affects footers built
     * afterwards, not existing ones.
     */
    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The layout must be inflated into this view before the findViewById lookups below can
        // find the arrow, progress and title views.
        View.inflate(context, R.layout.srl_classics_footer, this);
        ImageView arrowView= findViewById(R.id.srl_classics_arrow);
        // mArrowView, mProgressView and mTitleText hold the arrow, progress and title views for the base class and the state
        // handlers below.
        mArrowView = arrowView;
        ImageView progressView=findViewById(R.id.srl_classics_progress);
        mProgressView = progressView;
        mTitleText=findViewById(R.id.srl_classics_title);
        // Every attribute read below comes from this array. It is recycled once the texts are
        // resolved, so no read may be moved after ta.recycle().
        TypedArray ta = context.obtainStyledAttributes(attrs, com.hz.purchase.R.styleable.ClassicsFooter);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // The arrow's right margin defaults to 20dp converted to pixels, and the progress image
        // always copies it so both icons sit at the same spot.
        lpArrow.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20));
        lpProgress.rightMargin = lpArrow.rightMargin;

        // Each getLayoutDimension call falls back to the current value, and srlDrawableSize is
        // read last, so it overrides the per-icon sizes. For example, with srlDrawableArrowSize at
        // 24dp and srlDrawableSize at 18dp, the arrow ends up 18dp.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        // If the attribute is absent, mFinishDuration keeps the base class's value. onFinish
        // returns this duration.
        mFinishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);
        // The integer attribute indexes SpinnerStyle.values, defaulting to the current style's ordinal. A value
        // outside the array throws ArrayIndexOutOfBoundsException.
        mSpinnerStyle = com.scwang.smart.refresh.layout.constant.SpinnerStyle.values[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        // An arrow drawable from attributes wins. Otherwise a drawable already set by the layout
        // is kept, and only when there is none is an ArrowDrawable built with a fixed colour.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            mArrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if (mArrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xff666666);
            mArrowView.setImageDrawable(mArrowDrawable);
        }
        // The progress image follows the same order: attribute, then the layout's own drawable,
        // then a ProgressDrawable in the same fixed colour.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            mProgressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if (mProgressView.getDrawable() == null) {
            mProgressDrawable = new com.scwang.smart.drawable.ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            mProgressView.setImageDrawable(mProgressDrawable);
        }
        // getDimensionPixelSize yields pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid a second scaling.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(16)));
        }

        // The colours are set only when the attributes are present, so the base class's colours
        // are otherwise left untouched.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            super.setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullingText = ta.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else {
            if (defaultPullingText!=null) pullingText=defaultPullingText;
            else pullingText = context.getString(R.string.srl_footer_pulling);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else {
            if (defaultReleaseText!=null) releaseText=defaultReleaseText;
            else releaseText = context.getString(R.string.srl_footer_release);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else {
            if (defaultLoadingText!=null) loadingText=defaultLoadingText;
            else loadingText = context.getString(R.string.srl_footer_loading);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            if (defaultRefreshingText!=null) refreshingText=defaultRefreshingText;
            else refreshingText = context.getString(R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else {
            if (defaultFinishText!=null) finishText=defaultFinishText;
            else finishText = context.getString(R.string.srl_footer_finish);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else {
            if (defaultFailedText!=null) failedText=defaultFailedText;
            else failedText = context.getString(R.string.srl_footer_failed);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            nothingText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else {
            if (defaultNothingText!=null) nothingText=defaultNothingText;
            else nothingText = context.getString(R.string.srl_footer_nothing);
        }

        // Frees the styled attributes once the last read is done.
        ta.recycle();

        progressView.animate().setInterpolator(null);//null 的时候会使用默认的 AccelerateDecelerateInterpolator
        // In the layout editor the footer previews its loading look with the arrow hidden. At run
        // time it starts in the pulling look with the progress image hidden.
        mTitleText.setText(isInEditMode()? loadingText : pullingText);
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
    }
    //endregion------------------------------------------------------------------------------------

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Work is done only when the flag changes, so repeated calls with the same value do not
        // reset the title. Setting it shows nothingText and hides the arrow. Clearing it restores
        // pullingText and the arrow. The result is always true.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;

            View arrowView = this.mArrowView;
            if (noMoreData) {
                mTitleText.setText(nothingText);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    //<editor-fold desc="RefreshFooter">

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colours are passed on only when the spinner style is SpinnerStyle.FixedBehind. Any other style ignores
        // them.
        if (mSpinnerStyle == com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }

    /**
     * The base class's finish handling always runs. The title changes, and mFinishDuration is
     * returned, only while more data is allowed. With noMoreData set, nothingText stays and the
     * method returns 0.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        super.onFinish(layout, success);
        if (!noMoreData) {
            mTitleText.setText(success ? finishText : failedText);
            return mFinishDuration;
        }
        return 0;
    }

    //</editor-fold>

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // The whole switch is skipped while noMoreData is set. States without a case, such as
        // LoadFinish, leave the view unchanged.
        View arrowView = this.mArrowView;
        if (!noMoreData) {
            switch (newState) {
                // None has no break: it makes the arrow visible, then falls into PullUpToLoad,
                // which sets pullingText and turns the arrow to 180 degrees.
                case None:
                    arrowView.setVisibility(VISIBLE);
                case PullUpToLoad:
                    mTitleText.setText(pullingText);
                    arrowView.animate().rotation(180);
                    break;
                // Both loading states hide the arrow and show loadingText.
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(GONE);
                    mTitleText.setText(loadingText);
                    break;
                // Turning the arrow back to 0 degrees flips it against PullUpToLoad's 180, which
                // signals that letting go will load.
                case ReleaseToLoad:
                    mTitleText.setText(releaseText);
                    arrowView.animate().rotation(0);
                    break;
                // This case covers a header refresh: the footer shows refreshingText and hides its
                // arrow.
                case Refreshing:
                    mTitleText.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    break;
            }
        }
    }
}
