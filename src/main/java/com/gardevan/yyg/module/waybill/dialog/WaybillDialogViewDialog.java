/*
 * Bottom dialog that shows a scanned barcode, its quantity and the list of matching goods, with
 * two toggles that switch the list between modes. The constructor stores the data, initData binds
 * the views, and initView builds a WaybillGoodsAdapter over the goods list. initView also sends
 * row clicks to the error-detail or feedback screens and selects the left mode. switchModel sets
 * the adapter's detail flag and swaps the colours and icons of the two toggles.
 */
package com.gardevan.yyg.module.waybill.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.common.WaybillGoods;
import com.gardevan.yyg.module.waybill.FeedbackActivity;
import com.gardevan.yyg.module.waybill.WaybillErrorActivity;
import com.hz.purchase.R;

import app.waybill.inspection.adapter.WaybillGoodsAdapter;
import app.base.dialog.BaseDialog;
import app.util2.TextDrawableUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品条码扫描后的详情
 */
public class WaybillDialogViewDialog extends BaseDialog {
    public Context context;
    @BindView(R.id.tv_tiaoma)
    public TextView tv_tiaoma;
    @BindView(R.id.tv_number)
    public TextView tv_number;
    @BindView(R.id.rv_goods)
    public RecyclerView rv_goods;
    @BindView(R.id.tvModelLeft)
    public MyTextView tvModelLeft;
    @BindView(R.id.tvModelRight)
    public MyTextView tvModelRight;
    public OnDialogActionListener listener;
    public String barcode;
    public int quantity;
    /**
     * Created in initView; switchModel calls it directly, so switchModel must not run before
     * initView.
     */
    public WaybillGoodsAdapter adapter;
    public WaybillDialogViewDialog(@NonNull Activity context, List<WaybillGoods> originData, int quantity, String barcode) {
        super(context, R.style.dialog_common_down);
        this.context = context;
        // The constructor body runs after the field initializer below, so this replaces the empty
        // ArrayList; a null originData leaves goods null.
        this.goods = originData;
        this.quantity = quantity;
        this.barcode = barcode;
    }
    public List<WaybillGoods> goods = new ArrayList<>();


    @Override
    public void initView() {
        tv_tiaoma.setText("商品条码："+barcode);
        // The empty-string prefix makes setText receive text rather than an int resource id.
        tv_number.setText(""+quantity);
        findViewById(R.id.iv_btn_close).setOnClickListener(view -> onCloseClicked(view));
        // Row clicks look up goods.get(i), which relies on the adapter rows being in the same
        // order as goods.
        adapter = new WaybillGoodsAdapter(context,goods,0);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                switch (view.getId()){
                    case R.id.ll_error_detail:
                        // The cast holds because the constructor accepts only an Activity.
                        WaybillErrorActivity.start((Activity) context,goods.get(i).getProblemFeedback());
                        break;
                    case R.id.tv_commit_error:
                        // The numeric id is turned into a string for the feedback screen.
                        FeedbackActivity.startFeedback((Activity) context,goods.get(i).getId()+"");
                        break;
                }
            }
        });
        rv_goods.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        tvModelLeft.setOnClickListener(view -> onModelLeftClicked(view));
        tvModelRight.setOnClickListener(view -> onModelRightClicked(view));
        // Starts in the left mode, so the adapter shows detail on first display.
        switchModel(true);
    }

    private void onCloseClicked(View view) {
        // Closing reports 1 to the optional listener before dismissing.
        if (listener != null){
            listener.onResult(1);
        }
        dismiss();
    }

    @Override
    public void initData() {
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM; //底部
        window.setAttributes(attributes);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_scan_goods;
    }

    /**
     * Callback fired only by the close button, always with code 1.
     */
    public interface OnDialogActionListener{
        void onResult(int code);
    }

    public void setListener(OnDialogActionListener listener) {
        this.listener = listener;
    }


    private void onModelLeftClicked(View v) {
        switchModel(true);
    }

    private void onModelRightClicked(View v) {
        switchModel(false);
    }

    /**
     * The selected toggle gets a #3DBB2B fill, white text and its _0 icon; the other gets a white
     * fill, #3DBB2B text and its _1 icon. For example, switchModel(false) gives tvModelLeft a
     * white fill with ic_model_left_1, and gives tvModelRight the filled look with
     * ic_model_right_0.
     */
    public final void switchModel(boolean left) {
        adapter.setShowDetail(left);
        if (left){
            tvModelLeft.setSolidColor(Color.parseColor("#3DBB2B"));
            tvModelLeft.setTextColor(Color.parseColor("#ffffff"));
            TextDrawableUtils.setLeftDrawable(tvModelLeft, R.drawable.ic_model_left_0, 11.0F, 11.0F);
            tvModelLeft.applyBackground();
            tvModelRight.setSolidColor(Color.parseColor("#ffffff"));
            tvModelRight.setTextColor(Color.parseColor("#3DBB2B"));
            TextDrawableUtils.setLeftDrawable(tvModelRight, R.drawable.ic_model_right_1, 11.0F, 11.0F);
            tvModelRight.applyBackground();
        }else {
            tvModelLeft.setSolidColor(Color.parseColor("#ffffff"));
            tvModelLeft.setTextColor(Color.parseColor("#3DBB2B"));
            TextDrawableUtils.setLeftDrawable(tvModelLeft, R.drawable.ic_model_left_1, 11.0F, 11.0F);
            tvModelLeft.applyBackground();
            tvModelRight.setSolidColor(Color.parseColor("#3DBB2B"));
            tvModelRight.setTextColor(Color.parseColor("#ffffff"));
            TextDrawableUtils.setLeftDrawable(tvModelRight, R.drawable.ic_model_right_0, 11.0F, 11.0F);
            tvModelRight.applyBackground();
        }
    }
}
