/*
 * Bottom-anchored dialog that summarises one scanned carton (WaybillBox) and sends each button to
 * a follow-up screen. initData sizes the window and binds the view fields through ButterKnife;
 * initView then fills in the counts and makes this class the click listener. Each click reports a
 * status to the optional OnScanBoxActionListener and starts the matching activity with the box's
 * group number. Most branches then dismiss the dialog.
 */
package com.gardevan.yyg.module.waybill.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.bean.common.WaybillBox;
import com.gardevan.yyg.module.qr.CaptureGoodsActivity;
import com.gardevan.yyg.module.waybill.WaybillGoodsListActivity;
import com.gardevan.yyg.module.waybill.WaybillListActivity;
import com.gardevan.yyg.module.waybill.WaybillQianActivity;
import com.gardevan.yyg.module.waybill.bean.WaybillKeyBean;
import com.hz.purchase.R;

import app.base.dialog.BaseDialog;

public class ScanBoxDialog extends BaseDialog implements View.OnClickListener {
    public Context context;
    @BindView(R.id.yundan_id)
    public TextView yundan_id;
    @BindView(R.id.yundan_num_detail)
    public TextView yundan_num_detail;
    @BindView(R.id.tv_goods)
    public TextView tv_goods;
    @BindView(R.id.tv_tongxingdan)
    public TextView tv_tongxingdan;
    @BindView(R.id.tv_all_goods)
    public TextView tv_all_goods;
    @BindView(R.id.tv_goods_unverified)
    public TextView tv_goods_unverified;
    @BindView(R.id.tv_goods_verified)
    public TextView tv_goods_verified;
    @BindView(R.id.tv_scan_goods)
    public MyLinearLayout tv_scan_goods;
    public OnScanBoxActionListener listener;
    /**
     * Every action forwards this box's group number, and initView reads it directly, so it must be
     * non-null before initView runs.
     */
    public WaybillBox waybillBox;
    public ScanBoxDialog(@NonNull Activity context, WaybillBox waybillBox) {
        super(context, R.style.dialog_common_down);
        this.context = context;
        this.waybillBox = waybillBox;
    }

    @Override
    public void initView() {
        // These calls read the bound TextView fields, so ButterKnife.bind in initData must already
        // have run, or they hit null.
        yundan_id.setText("纸箱运单号: "+waybillBox.getGroupNumber());
        yundan_num_detail.setText(waybillBox.getCartonQuantity()+"箱");
        // The empty-string prefix turns each count into text before it goes to setText.
        tv_goods.setText(""+waybillBox.getGoodsQuantity());
        tv_goods_unverified.setText(""+waybillBox.getUnverified());
        tv_goods_verified.setText(""+waybillBox.getVerified());
        // tv_qianshou and jushou have no bound field, so all six click targets are looked up by id
        // here and share onClick.
        findViewById(R.id.iv_btn_close).setOnClickListener(this);
        findViewById(R.id.tv_tongxingdan).setOnClickListener(this);
        findViewById(R.id.tv_all_goods).setOnClickListener(this);
        findViewById(R.id.tv_scan_goods).setOnClickListener(this);
        findViewById(R.id.tv_qianshou).setOnClickListener(this);
        findViewById(R.id.jushou).setOnClickListener(this);
    }

    @Override
    public void initData() {
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // Binds the annotated view fields that initView reads.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_scan_detail;
    }

    public void setListener(OnScanBoxActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Status 1 is reported for close and for every branch that opens another screen except
        // scanning, which reports 2 before CaptureGoodsActivity starts.
        switch (v.getId()){
            case R.id.iv_btn_close:
                if (listener != null){
                    listener.onResult(1);
                }
                dismiss();
                break;
            case R.id.jushou:
                // Here, as in the all-goods and qianshou branches, the launch comes before the
                // listener call; the scan and tongxingdan branches notify first.
                WaybillQianActivity.launch(context,"jushou",waybillBox.getGroupNumber());
                if (listener != null){
                    listener.onResult(1);
                }
                dismiss();
                break;
            case R.id.tv_all_goods:
                WaybillGoodsListActivity.start(context,waybillBox.getGroupNumber(),"");
                if (listener != null){
                    listener.onResult(1);
                }
                dismiss();
                break;
            case R.id.tv_qianshou:
                WaybillQianActivity.launch(context,"签收",waybillBox.getGroupNumber());
                if (listener != null){
                    listener.onResult(1);
                }
                dismiss();
                break;
            case R.id.tv_scan_goods:
                if (listener != null){
                    listener.onResult(2);
                }
                CaptureGoodsActivity.start(context,waybillBox.getGroupNumber());
                dismiss();
                break;
            case R.id.tv_tongxingdan:
                if (listener != null){
                    listener.onResult(1);
                }
                // A fresh criteria bean with only groupNumber set, so the list receives just this
                // group number plus the bean's defaults (pageSize 20, offine 0); this branch does
                // not call dismiss.
                WaybillKeyBean waybillKeyBean = new WaybillKeyBean();
                waybillKeyBean.groupNumber = waybillBox.getGroupNumber();
                WaybillListActivity.start(context,waybillKeyBean);
                break;
        }
    }

    /**
     * Callback for the outcome of a button: 1 after close or after another screen is launched, 2
     * when goods scanning starts.
     */
    public interface OnScanBoxActionListener{
        void onResult(int status);
    }

}
