/*
 * Binds the collection screen. The title, refresh list, bottom bar and select-all checkbox are
 * stored into the activity, and four clickable views forward to its onClick. Each clickable view
 * is also kept in a field here so that unbind can later detach its listener. Construction must
 * follow layout inflation, and unbind undoes the work in reverse.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.hz.purchase.R;

public class CollectionActivity_ViewBinding implements Unbinder {
    public CollectionActivity target;
    public View checkAllView;
    public View backButton;
    public View cancelButton;
    public View buyButton;

    @UiThread
    public CollectionActivity_ViewBinding(CollectionActivity target, View view) {
        this.target = target;
        target.tvTitleCenter = Utils.findRequiredViewAsType(view, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.refreshList = Utils.findRequiredViewAsType(view, R.id.refresh_list, "field 'refreshList'", RefreshListView.class);

        target.clBottom = Utils.findRequiredViewAsType(view, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
        // check_all serves as both a field and a click source, so it is fetched once as a plain
        // View and then cast, instead of being looked up twice.
        checkAllView = Utils.findRequiredView(view, R.id.check_all, "field 'checkBoxAll' and method 'onClick'");
        // castView throws if the view is not a CheckBox, and the description names the field in
        // that error.
        target.checkBoxAll = Utils.castView(checkAllView, R.id.check_all, "field 'checkBoxAll'", CheckBox.class);
        checkAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        backButton = Utils.findRequiredView(view, R.id.iv_btn_back, "method 'onClick'");
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        cancelButton = Utils.findRequiredView(view, R.id.tv_btn_cancel, "method 'onClick'");
        cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        buyButton = Utils.findRequiredView(view, R.id.tv_btn_buy, "method 'onClick'");
        buyButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind sets target to null as its last step. Copying target into a local and returning
        // on null therefore makes any repeated call do nothing.
        CollectionActivity activity = target;
        if (activity == null) {
            return;
        }

        // Clearing the activity's view fields lets the views be collected even while the activity
        // object stays alive.
        activity.tvTitleCenter = null;
        activity.refreshList = null;
        activity.clBottom = null;
        activity.checkBoxAll = null;

        // Each listener is removed before its reference is dropped. A view that is still attached
        // can then no longer call into the activity.
        checkAllView.setOnClickListener(null);
        checkAllView = null;

        backButton.setOnClickListener(null);
        backButton = null;

        cancelButton.setOnClickListener(null);
        cancelButton = null;

        buyButton.setOnClickListener(null);
        buyButton = null;

        // This must be set last, because it is the flag the null check at the top depends on.
        target = null;
    }
}
