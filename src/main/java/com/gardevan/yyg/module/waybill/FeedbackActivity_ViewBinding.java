/*
 * Binds a FeedbackActivity to its layout. The constructor finds each view by id under the source
 * view, assigns it to the activity field with the expected class, and attaches click listeners to
 * six views that all forward to onViewClicked, which switches on the view id. Those six views are
 * kept here so that unbind, callable only once, can clear both the activity's fields and the
 * listeners.
 */
package com.gardevan.yyg.module.waybill;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyEditText;
import com.google.android.flexbox.FlexboxLayout;
import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class FeedbackActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; a second unbind call detects this and throws.
     */
    public FeedbackActivity target;

    public View viewShengchanTime;
    public View viewInTime;
    public View viewBack;
    public View viewSubmit;
    public View viewMius;
    public View viewAdd;


    /**
     * Must run on the UI thread after the layout is set, since every lookup searches the source
     * view. Each call passes the id, a field description and the expected class together.
     */
    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = ViewFinder.findViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.flexBox = ViewFinder.findViewAsType(source, R.id.flex_box, "field 'flexBox'", FlexboxLayout.class);
        target.etMark = ViewFinder.findViewAsType(source, R.id.et_mark, "field 'etMark'", MyEditText.class);
        target.et_name = ViewFinder.findViewAsType(source, R.id.et_name, "field 'et_name'", MyEditText.class);
        target.iv_in_num = ViewFinder.findViewAsType(source, R.id.iv_in_num, "field 'iv_in_num'", EditText.class);
        target.vLoad = ViewFinder.findViewAsType(source, R.id.v_load, "field 'vLoad'", LoadView.class);
        target.rvAddImg = ViewFinder.findViewAsType(source, R.id.recycler, "field 'rvAddImg'", RecyclerView.class);

        target.ll_yichang_2 = ViewFinder.findViewAsType(source, R.id.ll_yichang_2, "field 'll_yichang_2'", LinearLayout.class);
        target.ll_yichang_3 = ViewFinder.findViewAsType(source, R.id.ll_yichang_3, "field 'll_yichang_3'", LinearLayout.class);
        target.ll_yichang_4 = ViewFinder.findViewAsType(source, R.id.ll_yichang_4, "field 'll_yichang_4'", LinearLayout.class);
        target.ll_yichang_6 = ViewFinder.findViewAsType(source, R.id.ll_yichang_6, "field 'll_yichang_6'", LinearLayout.class);

        // Each date field needs both a typed activity field and a click listener. The raw view is
        // found once, cast into the activity and kept for the listener; a click opens the date
        // picker that writes back into that same field.
        view = ViewFinder.findView(source, R.id.et_in_shengchan_time, "field 'et_in_shengchan_time' and method 'onViewClicked'");
        target.et_in_shengchan_time = ViewFinder.castView(view, R.id.et_in_shengchan_time, "field 'et_in_shengchan_time'", TextView.class);
        viewShengchanTime = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = ViewFinder.findView(source, R.id.et_in_time, "field 'et_in_time' and method 'onViewClicked'");
        target.et_in_time = ViewFinder.castView(view, R.id.et_in_time, "field 'et_in_time'", TextView.class);
        viewInTime = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.et_pihao = ViewFinder.findViewAsType(source, R.id.et_pihao, "field 'et_pihao'", EditText.class);
        target.et_changjia = ViewFinder.findViewAsType(source, R.id.et_changjia, "field 'et_changjia'", EditText.class);

        // Back, submit, minus and plus are bound for clicks only; each view is kept solely in its
        // matching field here.
        view = ViewFinder.findView(source, R.id.iv_btn_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = ViewFinder.findView(source, R.id.tv_btn_submit, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = ViewFinder.findView(source, R.id.iv_btn_mius, "method 'onViewClicked'");
        viewMius = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = ViewFinder.findView(source, R.id.iv_btn_add, "method 'onViewClicked'");
        viewAdd = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the target reference before anything else, so a repeated unbind fails with
        // IllegalStateException.
        FeedbackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every activity view field filled above is nulled, so the activity holds no views after
        // unbinding.
        target.tvTitleCenter = null;
        target.flexBox = null;
        target.etMark = null;
        target.et_name = null;
        target.iv_in_num = null;
        target.vLoad = null;
        target.rvAddImg = null;
        target.ll_yichang_2 = null;
        target.ll_yichang_3 = null;
        target.ll_yichang_4 = null;
        target.ll_yichang_6 = null;
        target.et_in_shengchan_time = null;
        target.et_in_time = null;
        target.et_pihao = null;
        target.et_changjia = null;


        // Detaches each listener so the stored views no longer reach the activity through it, then
        // drops the views.
        viewShengchanTime.setOnClickListener(null);
        viewShengchanTime = null;
        viewInTime.setOnClickListener(null);
        viewInTime = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewMius.setOnClickListener(null);
        viewMius = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
