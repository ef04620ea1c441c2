// Stand-in for SmartRefreshLayout's refresh-classics ClassicsAbstract (io.github.scwang90:refresh-classics is not served):
// the base of the served ClassicsHeader and of the app's ClassicsFooter, holding the title, arrow and progress views.
package com.scwang.smart.refresh.classics;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.drawable.PaintDrawable;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public abstract class ClassicsAbstract<T extends ClassicsAbstract<?>> extends SimpleComponent {
    protected TextView mTitleText;
    protected ImageView mArrowView;
    protected ImageView mProgressView;
    protected RefreshKernel mRefreshKernel;
    protected PaintDrawable mArrowDrawable;
    protected PaintDrawable mProgressDrawable;
    protected int mFinishDuration = 500;
    protected int mBackgroundColor;

    protected ClassicsAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    @SuppressWarnings("unchecked")
    public T setPrimaryColor(int color) {
        mBackgroundColor = color;
        setBackgroundColor(color);
        if (mRefreshKernel != null) {
            mRefreshKernel.requestDrawBackgroundFor(this, color);
        }
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setAccentColor(int color) {
        mTitleText.setTextColor(color);
        if (mArrowDrawable != null) {
            mArrowDrawable.setColor(color);
            mArrowView.invalidateDrawable(mArrowDrawable);
        }
        if (mProgressDrawable != null) {
            mProgressDrawable.setColor(color);
            mProgressView.invalidateDrawable(mProgressDrawable);
        }
        return (T) this;
    }

    /**
     * Both colours are applied here on every call, whereas the library's ClassicsAbstract keeps a
     * colour already set through setPrimaryColor or setAccentColor.
     */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setPrimaryColor(colors[0]);
        }
        if (colors.length > 1) {
            setAccentColor(colors[1]);
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        mRefreshKernel = kernel;
        if (mBackgroundColor != 0) {
            kernel.requestDrawBackgroundFor(this, mBackgroundColor);
        }
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {
        onStartAnimator(layout, height, maxDragHeight);
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        if (mProgressView.getVisibility() != View.VISIBLE) {
            mProgressView.setVisibility(View.VISIBLE);
            Drawable drawable = mProgressView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                mProgressView.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        Drawable drawable = mProgressView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        } else {
            mProgressView.animate().rotation(0).setDuration(0);
        }
        mProgressView.setVisibility(View.GONE);
        return mFinishDuration;
    }
}
