/*
 * Binds the guide's title and two panel layouts into a WhGuideActivity. It attaches debounced
 * listeners to the back, skip, next and ok views, and each forwards the tapped view to
 * onViewClicked, which picks the action by id. The four clickable views are held in fields so that
 * unbind can detach their listeners. unbind also nulls the three activity fields and may be called
 * only once.
 */
package com.gardevan.yyg.module.warehouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class WhGuideActivity_ViewBinding implements Unbinder {
    public WhGuideActivity target;

    /**
     * Held only for unbind; no bound field in the activity refers to these views.
     */
    public View backView;
    public View skipView;
    public View nextView;
    public View okView;

    @UiThread
    public WhGuideActivity_ViewBinding(final WhGuideActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // Both panels must be present in the layout, because a missing id throws
        // IllegalStateException naming the field.
        target.clUnit1 = Utils.findRequiredViewAsType(source, R.id.cl_unit_1, "field 'clUnit1'", ConstraintLayout.class);
        target.clUnit2 = Utils.findRequiredViewAsType(source, R.id.cl_unit_2, "field 'clUnit2'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_skip, "method 'onViewClicked'");
        skipView = view;
        // Skip and ok land in the same branch of onViewClicked, so either one starts the camera
        // permission request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_next, "method 'onViewClicked'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_ok, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WhGuideActivity target = this.target;
        // target is nulled before the cleanup, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.clUnit1 = null;
        target.clUnit2 = null;

        // Removing each listener ends the views' references to the activity captured by the
        // closures.
        backView.setOnClickListener(null);
        backView = null;
        skipView.setOnClickListener(null);
        skipView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
