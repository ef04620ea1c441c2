/*
 * Assigns the six view fields of a PrizeItemDialog from a root view and clears them again on
 * unbind. The constructor looks up each view by id as a required view of the expected type,
 * passing the field name as its description. unbind nulls target first and then every field, so a
 * second call finds target null and throws IllegalStateException.
 */
package com.gardevan.yyg.module.task.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import binding.internal.ViewFinder;

public class PrizeItemDialog_ViewBinding implements Unbinder {
    /**
     * The dialog whose fields this fills; it is null once unbind has run.
     */
    public PrizeItemDialog target;

    @UiThread
    public PrizeItemDialog_ViewBinding(PrizeItemDialog target, View source) {
        this.target = target;

        // The ids here match the @BindView ids on the dialog's fields one to one.
        target.ivPrizeImg = ViewFinder.findRequiredViewAsType(source, R.id.iv_prize_img, "field 'ivPrizeImg'", ImageView.class);
        target.tvPrizeName = ViewFinder.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tvPrizeName'", TextView.class);
        target.tvPrizeNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_prize_number, "field 'tvPrizeNumber'", TextView.class);
        target.tvStatus1 = ViewFinder.findRequiredViewAsType(source, R.id.tv_status_1, "field 'tvStatus1'", TextView.class);
        target.tvStatus2 = ViewFinder.findRequiredViewAsType(source, R.id.tv_status_2, "field 'tvStatus2'", TextView.class);
        target.ivBtnClose = ViewFinder.findRequiredViewAsType(source, R.id.iv_btn_close, "field 'ivBtnClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrizeItemDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPrizeImg = null;
        target.tvPrizeName = null;
        target.tvPrizeNumber = null;
        target.tvStatus1 = null;
        target.tvStatus2 = null;
        target.ivBtnClose = null;
    }
}
