/*
 * Gathers signer, shipment and waybill-number criteria and opens WaybillListActivity with them.
 * The launch extras carry a WaybillKeyBean and a name string. initData locks the waybill field
 * when the bean has a number, picks the label from the name and always resets the date range to
 * the last month. The waybillKey field is shared by the picker, the clear icon and submit. Unlike
 * WaybillSearchActivity, submit starts the list screen directly and posts no event.
 */
package com.gardevan.yyg.module.waybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.module.waybill.bean.WaybillKeyBean;
import com.hz.purchase.R;

import app.toast.ToastUtil;
import app.hotel.calendar.DatePickerPopup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 页面描述：运单查询
 *
 **/
public class WaybillSearchForActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;

    @BindView(R.id.et_chukudan)
    public EditText et_chukudan; //出库单号

    @BindView(R.id.et_yundanhao)
    public EditText et_yundanhao; //运单号码

    @BindView(R.id.et_ren)
    public EditText et_ren; //签收人等

    @BindView(R.id.et_in_time)
    public TextView etInTime;

    @BindView(R.id.iv_btn_time_dell)
    public ImageView ivBtnTimeDell;

    @BindView(R.id.tv_name)
    public TextView tv_name;


    /**
     * Replaced in initData by the caller's bean when an intent is present. The picker callback and
     * submit both write into whichever instance is held.
     */
    public WaybillKeyBean waybillKey = new WaybillKeyBean();

    public static WaybillKeyBean getWaybillKey(WaybillSearchForActivity activity){
        return activity.waybillKey;
    }

    /**
     * The name extra only chooses the label text in initData; it is not stored in the key.
     */
    public static void launch(Context context,WaybillKeyBean waybillKeyBean,String name) {
        Intent intent = new Intent(context, WaybillSearchForActivity.class);
        intent.putExtra("waybillKey",waybillKeyBean);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_waybill_search_for);
        ButterKnife.bind(this);
        initData();
    }

    public final void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            // Uses the caller's bean, so fields this screen never sets, such as manufacturer, pass
            // on to the list unchanged.
            waybillKey = (WaybillKeyBean) intent.getSerializableExtra("waybillKey");
            // A non-null groupNumber, even an empty one, fills the waybill field and disables it.
            // Submit then reads back that same value.
            if( null != waybillKey.groupNumber ){
                et_yundanhao.setText(waybillKey.groupNumber);  //运单号赋值
                et_yundanhao.setEnabled(false); //禁止修改
            }
            String tname = intent.getStringExtra("name");
            // Any value other than this exact label string gives the other label.
            if(tname.equals("签收人")){
                tv_name.setText("签 收 人:");
            }else {
                tv_name.setText("拒 收 人:");
            }
        }
        tvTitleCenter.setText("同行单");

        // Registered before the date text is set below, so that setText fires the watcher and the
        // clear icon starts visible.
        etInTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length()>0){
                    ivBtnTimeDell.setVisibility(View.VISIBLE);
                }else{
                    ivBtnTimeDell.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Runs whether or not there is an intent, so any dates in the passed key are overwritten
        // with the span from one month back to today.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        waybillKey.endDate = format.format(calendar.getTime()); //结束时间为当前日期
        calendar.add(Calendar.MONTH, -1);
        waybillKey.startDate = format.format(calendar.getTime()); //一个月前的日期为开始时间
        etInTime.setText(waybillKey.startDate + "至" + waybillKey.endDate);
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_btn_submit,R.id.et_in_time,R.id.iv_btn_time_dell})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Clearing empties both dates, which lets the submit check fail if the three fields
            // are also blank.
            case R.id.iv_btn_time_dell:
                //清除时间
                waybillKey.startDate = "";
                waybillKey.endDate = "";
                etInTime.setText("");
                break;
            case R.id.et_in_time:
                //选择时间
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // Same picker setup as the other search screen: a fixed first day up to today,
                // preselected with the key's current dates.
                new DatePickerPopup.Builder(this,view)
                        .setDateRange("2001-01-01", format.format(new Date()))
                        .setSelected(waybillKey.startDate, waybillKey.endDate)
                        .setOnConfirmListener(new DatePickerPopup.OnConfirmListener() {
                            @Override
                            public void onConfirm(String startDate, String endDate) {
                                getWaybillKey(WaybillSearchForActivity.this).startDate = startDate;
                                getWaybillKey(WaybillSearchForActivity.this).endDate = endDate;
                                if(TextUtils.isEmpty(startDate)){
                                    etInTime.setText("");
                                }else{
                                    if(startDate.equals(endDate)){
                                        etInTime.setText(startDate);
                                    }else{
                                        etInTime.setText(startDate + "至" + endDate);
                                    }
                                }
                            }
                        })
                        .build();
                break;
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_submit:
                //提交筛选条件
                waybillKey.name = et_ren.getText().toString().trim(); //签收人等
                waybillKey.shipmentNumber = et_chukudan.getText().toString().trim(); //出库单号
                // Reads the waybill field even when it is disabled, so a prefilled groupNumber is
                // carried through, trimmed.
                waybillKey.groupNumber = et_yundanhao.getText().toString().trim(); //运单号码

                // The shipment number alone also satisfies this check.
                if(TextUtils.isEmpty(waybillKey.name)
                        &&TextUtils.isEmpty(waybillKey.shipmentNumber)
                        &&TextUtils.isEmpty(waybillKey.groupNumber)
                        &&TextUtils.isEmpty(waybillKey.startDate)
                        &&TextUtils.isEmpty(waybillKey.endDate)){
                    // initData fills both dates, so this warning appears only after the dates have
                    // been emptied and all three fields are blank.
                    ToastUtil.show("请输入或选择查询条件");
                }else{
                    // No finish call follows, unlike the submit in WaybillSearchActivity.
                    WaybillListActivity.start(this, waybillKey);
                }
                break;

        }
    }


}
