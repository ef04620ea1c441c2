/*
 * Connects LogicticsViewPagerFragment's radio group, its two buttons and the pager to views in the
 * layout. It sets no click listeners, and unbind just clears the four fields once.
 */
package com.gardevan.yyg.module.order.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.Utils;

public class LogicticsViewPagerFragment_ViewBinding implements Unbinder {
    public LogicticsViewPagerFragment target;

    @UiThread
    public LogicticsViewPagerFragment_ViewBinding(LogicticsViewPagerFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has the wrong
        // type, so initView never sees a null view.
        target.rgTimeType = Utils.findRequiredViewAsType(source, R.id.rg_time_type, "field 'rgTimeType'", RadioGroup.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogicticsViewPagerFragment target = this.target;
        // A second unbind call throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgTimeType = null;
        target.rb1 = null;
        target.rb2 = null;
        target.viewPager = null;

    }
}
