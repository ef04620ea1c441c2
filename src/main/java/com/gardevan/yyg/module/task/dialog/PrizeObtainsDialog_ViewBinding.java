/*
 * Assigns the dialog's list and close-button fields from a root view by id. On unbind it clears
 * its target and both fields, so a second unbind finds target null and throws
 * IllegalStateException.
 */
package com.gardevan.yyg.module.task.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hz.purchase.R;

import binding.internal.ViewFinder;

public class PrizeObtainsDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which the null check in unbind relies on.
     */
    public PrizeObtainsDialog target;

    @UiThread
    public PrizeObtainsDialog_ViewBinding(PrizeObtainsDialog target, View source) {
        this.target = target;

        target.rvItem = ViewFinder.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
        target.ivBtnClose = ViewFinder.findRequiredViewAsType(source, R.id.iv_btn_close, "field 'ivBtnClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrizeObtainsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvItem = null;
        target.ivBtnClose = null;
    }
}
