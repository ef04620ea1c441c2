/*
 * Connects CartNewFragment's view fields to the views of an inflated layout and clears them again.
 * The constructor looks up each id in source and assigns it to the matching field of target,
 * failing when a view is absent or of another type. unbind nulls the same eleven fields and the
 * stored target.
 */
package com.gardevan.yyg.main.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.Utils;

public class CartNewFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    public CartNewFragment target;

    @UiThread
    public CartNewFragment_ViewBinding(CartNewFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class; the quoted field name appears in that error message.
        target.tvTotalGoods = Utils.findRequiredViewAsType(source, R.id.tv_total_goods, "field 'tvTotalGoods'", TextView.class);
        target.ivTriangleArrow = Utils.findRequiredViewAsType(source, R.id.iv_triangle_arrow, "field 'ivTriangleArrow'", ImageView.class);
        target.ivRedBg = Utils.findRequiredViewAsType(source, R.id.iv_red_bg, "field 'ivRedBg'", ImageView.class);
        target.llRadioGroup = Utils.findRequiredViewAsType(source, R.id.llRadioGroup, "field 'llRadioGroup'", LinearLayout.class);
        target.tvCartNum2 = Utils.findRequiredViewAsType(source, R.id.tvCartNum2, "field 'tvCartNum2'", TextView.class);
        target.ivBtnBack = Utils.findRequiredViewAsType(source, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.tvBtnManage = Utils.findRequiredViewAsType(source, R.id.tv_btn_manage, "field 'tvBtnManage'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewPager'", ViewPager.class);
    }

    public void unbind() {
        CartNewFragment target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTotalGoods = null;
            target.ivTriangleArrow = null;
            target.ivRedBg = null;
            target.llRadioGroup = null;
            target.tvCartNum2 = null;
            target.ivBtnBack = null;
            target.rb1 = null;
            target.rb2 = null;
            target.radioGroup = null;
            target.tvBtnManage = null;
            target.viewPager = null;
        }
    }
}
