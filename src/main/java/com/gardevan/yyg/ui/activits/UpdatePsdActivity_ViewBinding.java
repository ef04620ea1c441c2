/*
 * Connects UpdatePsdActivity to its layout. The constructor fills each of the activity's nine view
 * fields from the source view. It also attaches debounced click listeners to the code, two eye,
 * back, and submit views, each of which calls onViewClicked. Those five clickable views are kept
 * in fields so unbind can remove their listeners. Unbind nulls the activity's fields and rejects a
 * second call.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class UpdatePsdActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value means the bindings are already
     * released.
     */
    public UpdatePsdActivity target;

    public View backView;
    public View scanView1;
    public View scanView2;
    public View submitView;
    public View codeView;

    @UiThread
    public UpdatePsdActivity_ViewBinding(final UpdatePsdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the stated
        // class, and the description text names the field in that error.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // The code button is both a field and a click target, so it is found once, cast for the
        // field, and kept as codeView for its listener.
        view = Utils.findRequiredView(source, R.id.tv_btn_code, "field 'tvBtnCode' and method 'onViewClicked'");
        target.tvBtnCode = Utils.castView(view, R.id.tv_btn_code, "field 'tvBtnCode'", TextView.class);
        codeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBtnTime = Utils.findRequiredViewAsType(source, R.id.tv_btn_time, "field 'tvBtnTime'", TextView.class);
        target.etPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'etPsd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_btn_scan_1, "field 'ivBtnScan1' and method 'onViewClicked'");
        target.ivBtnScan1 = Utils.castView(view, R.id.iv_btn_scan_1, "field 'ivBtnScan1'", ImageView.class);
        scanView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPsdR = Utils.findRequiredViewAsType(source, R.id.et_psd_r, "field 'etPsdR'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_btn_scan_2, "field 'ivBtnScan2' and method 'onViewClicked'");
        target.ivBtnScan2 = Utils.castView(view, R.id.iv_btn_scan_2, "field 'ivBtnScan2'", ImageView.class);
        scanView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Back and submit are click targets only, so no activity field is assigned for them.
        view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onViewClicked'");
        submitView = view;
        // Rapid repeat taps on submit are dropped by the debouncing listener, so one double tap
        // does not send two change requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePsdActivity target = this.target;
        // A second unbind hits this check because target is nulled right below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvBtnCode = null;
        target.tvBtnTime = null;
        target.etPsd = null;
        target.ivBtnScan1 = null;
        target.etPsdR = null;
        target.ivBtnScan2 = null;

        // Listeners are detached so the views no longer hold callbacks that reach the activity.
        codeView.setOnClickListener(null);
        codeView = null;
        scanView1.setOnClickListener(null);
        scanView1 = null;
        scanView2.setOnClickListener(null);
        scanView2 = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
