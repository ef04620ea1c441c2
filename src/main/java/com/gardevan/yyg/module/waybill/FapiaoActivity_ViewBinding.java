/*
 * Wires a FapiaoActivity to its inflated layout. The constructor looks up each view by id under
 * the given source view, stores it in the activity's fields with the expected class, and attaches
 * click listeners that all forward to the activity's onViewClicked. The six clickable views are
 * also kept in this object's own fields so that unbind can later detach their listeners. unbind
 * may run only once after construction; it clears the activity's view fields, drops the target and
 * removes every listener it added.
 */
package com.gardevan.yyg.module.waybill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class FapiaoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and a second unbind call detects that.
     */
    public FapiaoActivity target;

    /**
     * Clickable views are held here only so unbind can clear their listeners. Back and go are not
     * assigned to any activity field, so these are the only references to them in this class.
     */
    public View viewDingdanCopy;
    public View viewChukudanCopy;
    public View viewKaipiaoCopy;
    public View viewDingdan2Copy;
    public View viewBack;
    public View viewGo;

    /**
     * Must run on the UI thread because it reads views and sets listeners. Plain fields use
     * findViewAsType. Views that also get a listener use findView followed by castView, so the
     * uncast view is still at hand for the listener field.
     */
    @UiThread
    public FapiaoActivity_ViewBinding(final FapiaoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; its value is copied into the matching view field
        // before the next lookup overwrites it.
        View view;
        target.rvInvoice = ViewFinder.findViewAsType(source, R.id.rvInvoice, "field 'rvInvoice'", RecyclerView.class);
        target.llVip = ViewFinder.findViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
        target.llCheckSuccess = ViewFinder.findViewAsType(source, R.id.ll_check_success, "field 'llCheckSuccess'", LinearLayout.class);
        target.tvNum = ViewFinder.findViewAsType(source, R.id.tv_num, "field 'tvNum'", MyTextView.class);
        target.ll1 = ViewFinder.findViewAsType(source, R.id.ll_1, "field 'll1'", MyLinearLayout.class);
        target.tvDingdan1 = ViewFinder.findViewAsType(source, R.id.tv_dingdan1, "field 'tvDingdan1'", TextView.class);
        // Each of the four copy buttons follows the same three steps. The raw view is kept, the
        // cast view is stored into the activity, and clicks go to onViewClicked with the clicked
        // view, so the activity can tell them apart by id.
        view = ViewFinder.findView(source, R.id.tv_dingdan_copy, "field 'tvDingdanCopy' and method 'onViewClicked'");
        target.tvDingdanCopy = ViewFinder.castView(view, R.id.tv_dingdan_copy, "field 'tvDingdanCopy'", MyTextView.class);
        viewDingdanCopy = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvChukudan = ViewFinder.findViewAsType(source, R.id.tv_chukudan, "field 'tvChukudan'", TextView.class);
        view = ViewFinder.findView(source, R.id.tv_chukudan_copy, "field 'tvChukudanCopy' and method 'onViewClicked'");
        target.tvChukudanCopy = ViewFinder.castView(view, R.id.tv_chukudan_copy, "field 'tvChukudanCopy'", MyTextView.class);
        viewChukudanCopy = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvKaipiaodan = ViewFinder.findViewAsType(source, R.id.tv_kaipiaodan, "field 'tvKaipiaodan'", TextView.class);
        view = ViewFinder.findView(source, R.id.tv_kaipiao_copy, "field 'tvKaipiaoCopy' and method 'onViewClicked'");
        target.tvKaipiaoCopy = ViewFinder.castView(view, R.id.tv_kaipiao_copy, "field 'tvKaipiaoCopy'", MyTextView.class);
        viewKaipiaoCopy = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFahuoshijian = ViewFinder.findViewAsType(source, R.id.tv_fahuoshijian, "field 'tvFahuoshijian'", TextView.class);
        target.ll2 = ViewFinder.findViewAsType(source, R.id.ll_2, "field 'll2'", MyLinearLayout.class);
        target.tvDingdan2 = ViewFinder.findViewAsType(source, R.id.tv_dingdan2, "field 'tvDingdan2'", TextView.class);
        target.tv_title_center = ViewFinder.findViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
        view = ViewFinder.findView(source, R.id.tv_dingdan2_copy, "field 'tvDingdan2Copy' and method 'onViewClicked'");
        target.tvDingdan2Copy = ViewFinder.castView(view, R.id.tv_dingdan2_copy, "field 'tvDingdan2Copy'", MyTextView.class);
        viewDingdan2Copy = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvZhifufangshi = ViewFinder.findViewAsType(source, R.id.tv_zhifufangshi, "field 'tvZhifufangshi'", TextView.class);
        target.tvKaipiaoleixing = ViewFinder.findViewAsType(source, R.id.tv_kaipiaoleixing, "field 'tvKaipiaoleixing'", TextView.class);
        target.tvXiadanshijian = ViewFinder.findViewAsType(source, R.id.tv_xiadanshijian, "field 'tvXiadanshijian'", TextView.class);
        target.tvBeizhu = ViewFinder.findViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
        target.llEmpty = ViewFinder.findViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        target.loadView = ViewFinder.findViewAsType(source, R.id.v_load, "field 'loadView'", LoadView.class);
        // Back and go are bound for clicks only, with no activity field, so the view lives solely
        // in viewBack and viewGo.
        view = ViewFinder.findView(source, R.id.iv_btn_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findView(source, R.id.tv_go, "method 'onViewClicked'");
        viewGo = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local and nulls the field before clearing anything, so a
        // repeated call fails fast with IllegalStateException instead of clearing twice.
        FapiaoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every activity view field the constructor filled, so the activity holds no views
        // after unbinding and any later read of them yields null.
        target.rvInvoice = null;
        target.llVip = null;
        target.llCheckSuccess = null;
        target.tvNum = null;
        target.ll1 = null;
        target.tvDingdan1 = null;
        target.tvDingdanCopy = null;
        target.tvChukudan = null;
        target.tvChukudanCopy = null;
        target.tvKaipiaodan = null;
        target.tvKaipiaoCopy = null;
        target.tvFahuoshijian = null;
        target.ll2 = null;
        target.tvDingdan2 = null;
        target.tv_title_center = null;
        target.tvDingdan2Copy = null;
        target.tvZhifufangshi = null;
        target.tvKaipiaoleixing = null;
        target.tvXiadanshijian = null;
        target.tvBeizhu = null;
        target.llEmpty = null;
        target.loadView = null;

        // Listeners are removed from the stored views as well; otherwise those views would keep
        // the anonymous listeners, and through them the activity, reachable.
        viewDingdanCopy.setOnClickListener(null);
        viewDingdanCopy = null;
        viewChukudanCopy.setOnClickListener(null);
        viewChukudanCopy = null;
        viewKaipiaoCopy.setOnClickListener(null);
        viewKaipiaoCopy = null;
        viewDingdan2Copy.setOnClickListener(null);
        viewDingdan2Copy = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewGo.setOnClickListener(null);
        viewGo = null;
    }
}
