/*
 * Fills the five view fields of a SearchTitleView by looking each one up by ID in a source view,
 * and sets them back to null on unbind.
 */
package com.gardevan.yyg.views;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class SearchTitleView_ViewBinding implements Unbinder {
    public SearchTitleView target;

    @UiThread
    public SearchTitleView_ViewBinding(SearchTitleView target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the layout lacks that ID or the view
        // has another type, so the layout must contain all five.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.llIn = Utils.findRequiredViewAsType(source, R.id.ll_in_unit, "field 'llIn'", LinearLayout.class);
        target.tvBtnCancel = Utils.findRequiredViewAsType(source, R.id.tv_btn_cancel, "field 'tvBtnCancel'", TextView.class);
        target.etIn = Utils.findRequiredViewAsType(source, R.id.et_in, "field 'etIn'", EditText.class);
        target.tvBtnHunt = Utils.findRequiredViewAsType(source, R.id.tv_btn_hunt, "field 'tvBtnHunt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTitleView target = this.target;
        // A second unbind is rejected: the target reference is cleared before its fields, so the
        // next call fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitleCenter = null;
        target.llIn = null;
        target.tvBtnCancel = null;
        target.etIn = null;
        target.tvBtnHunt = null;
    }
}
