/*
 * Lets the user edit waybill filter criteria and hands them back through an event. launch puts a
 * WaybillKeyBean in the intent. initContentView binds the views, then initData copies the bean
 * into the text fields and shows its date range. The waybillKey field is the one piece of shared
 * state: the date picker and the clear icon write its dates at once, while the text fields are
 * read back into it only on submit. A valid submit posts the key on the default EventBus and
 * closes the screen.
 */
package com.gardevan.yyg.module.waybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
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
import app.bean.wrapper.PayloadHolder;
import app.hotel.calendar.DatePickerPopup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面描述：运单查询
 *
 **/
public class WaybillSearchActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;

    @BindView(R.id.et_in_name)
    public EditText etInName; //产品名称

    @BindView(R.id.et_in_company)
    public EditText etInCompany; //生产厂商

    @BindView(R.id.et_in_pzwh)
    public EditText etInPzwh; //批准文号

    @BindView(R.id.et_in_chukudan)
    public EditText et_in_chukudan; //出库单号

    @BindView(R.id.et_in_kaipiao)
    public EditText et_in_kaipiao; //开票单号

    @BindView(R.id.et_in_order)
    public EditText etInOrder; //运单号码

    @BindView(R.id.et_in_order_zhi)
    public EditText et_in_order_zhi; //订单号码

    @BindView(R.id.et_in_time)
    public TextView etInTime;

    @BindView(R.id.iv_btn_time_dell)
    public ImageView ivBtnTimeDell;

    /**
     * Looked up with an id from the cn.jzvd R class, not this app's R, so the layout must contain
     * a view with that id or binding throws.
     */
    @BindView(cn.jzvd.R.id.checkbox)
    public CheckBox checkbox;

    /**
     * Holds the current criteria. initData may replace this instance with the caller's bean, so
     * later code reaches it through this field or getWaybillKey.
     */
    public WaybillKeyBean waybillKey = new WaybillKeyBean();

    /**
     * Returns whatever key the activity holds at call time, so the picker callback writes into the
     * instance assigned in initData, not the initial empty one.
     */
    public static WaybillKeyBean getWaybillKey(WaybillSearchActivity activity){
        return activity.waybillKey;
    }

    /**
     * Stored under the key "waybillKey", which initData reads back with getSerializableExtra.
     */
    public static void launch(Context context,WaybillKeyBean waybillKeyBean) {
        Intent intent = new Intent(context, WaybillSearchActivity.class);
        intent.putExtra("waybillKey",waybillKeyBean);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_waybill_search);
        // Binding must follow setContentView so the views exist, and precede initData, which
        // writes into them.
        ButterKnife.bind(this);
        initData();
    }

    public final void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            // Replaces the default empty key with the caller's bean, so the fields below start
            // from the caller's previous criteria.
            waybillKey = (WaybillKeyBean) intent.getSerializableExtra("waybillKey");
            etInName.setText(waybillKey.name);//产品名称
            etInCompany.setText(waybillKey.manufacturer);//生产厂商
            etInPzwh.setText(waybillKey.approvalNumber);//批准文号
            etInOrder.setText(waybillKey.orderNumber);//运单号码
            et_in_chukudan.setText(waybillKey.shipmentNumber);  //出库单号
            et_in_kaipiao.setText(waybillKey.invoiceNumber);   // 开票单号
            et_in_order_zhi.setText(waybillKey.groupNumber);//订单号码
            //运单时间
            if(TextUtils.isEmpty(waybillKey.startDate)){
                // An empty start date means no date filter, so the field is blanked. Otherwise one
                // date is shown when start equals end, else "start至end", the same rule onConfirm
                // uses.
                etInTime.setText("");
            }else if(waybillKey.startDate.equals(waybillKey.endDate)){
                etInTime.setText(waybillKey.startDate);
            }else{
                etInTime.setText(waybillKey.startDate + "至" + waybillKey.endDate);
            }
        } else {
            // Reached only when there is no intent. The default filter then spans from one month
            // back to today, in the same yyyy-MM-dd pattern the picker range uses.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            waybillKey.endDate = format.format(calendar.getTime()); //结束时间为当前日期
            // Calendar clamps the day when the previous month is shorter. From the 31st, for
            // example, the start lands on that month's last day.
            calendar.add(Calendar.MONTH, -1);
            waybillKey.startDate = format.format(calendar.getTime()); //一个月前的日期为开始时间
            etInTime.setText(waybillKey.startDate + "至" + waybillKey.endDate);
        }
        tvTitleCenter.setText("同行单");
        // The watcher is registered after the initial setText above, so that text does not toggle
        // the clear icon. Its starting visibility comes from the layout.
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
                    // INVISIBLE rather than GONE keeps the icon's space, so neighbouring views do
                    // not shift when it hides.
                    ivBtnTimeDell.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Reached through the binding's debounced click listeners for these four ids. Each case reads
     * or writes waybillKey.
     */
    @OnClick({R.id.iv_btn_back, R.id.tv_btn_submit,R.id.et_in_time,R.id.iv_btn_time_dell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing sets both dates to empty strings and blanks the text. The watcher then
            // hides the icon, and submit counts the dates as absent.
            case R.id.iv_btn_time_dell:
                //清除时间
                waybillKey.startDate = "";
                waybillKey.endDate = "";
                etInTime.setText("");
                break;
            case R.id.et_in_time:
                //选择时间
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // The picker allows dates from a fixed first day up to today and opens preselected
                // with the key's current dates, which are empty after a clear.
                new DatePickerPopup.Builder(this,view)
                        .setDateRange("2001-01-01", format.format(new Date()))
                        .setSelected(waybillKey.startDate, waybillKey.endDate)
                        .setOnConfirmListener(new DatePickerPopup.OnConfirmListener() {
                            @Override
                            public void onConfirm(String startDate, String endDate) {
                                // Stores the picked dates in the key before updating the text, so
                                // submit sees them even if display fails.
                                getWaybillKey(WaybillSearchActivity.this).startDate = startDate;
                                getWaybillKey(WaybillSearchActivity.this).endDate = endDate;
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
                // Back closes without posting anything, so the edits on this screen are dropped.
                finish();
                break;
            case R.id.tv_btn_submit:
                //提交筛选条件
                waybillKey.name = etInName.getText().toString().trim(); //产品名称
                waybillKey.manufacturer = etInCompany.getText().toString().trim(); //生产厂商
                waybillKey.approvalNumber = etInPzwh.getText().toString().trim(); //批准文号
                waybillKey.groupNumber = et_in_order_zhi.getText().toString().trim(); //订单号码
                waybillKey.orderNumber = etInOrder.getText().toString().trim(); //运单号码
                waybillKey.shipmentNumber = et_in_chukudan.getText().toString().trim(); //出库单号
                waybillKey.invoiceNumber = et_in_kaipiao.getText().toString().trim();  //开票单号
                waybillKey.offine = checkbox.isChecked() ? 1 :0;
                // At least one of these fields must be non-empty. Invoice number and the checkbox
                // are not part of this check, so they alone do not allow a submit.
                if(TextUtils.isEmpty(waybillKey.name)
                        &&TextUtils.isEmpty(waybillKey.shipmentNumber)
                        &&TextUtils.isEmpty(waybillKey.manufacturer)
                        &&TextUtils.isEmpty(waybillKey.approvalNumber)
                        &&TextUtils.isEmpty(waybillKey.orderNumber)
                        &&TextUtils.isEmpty(waybillKey.groupNumber)
                        &&TextUtils.isEmpty(waybillKey.startDate)
                        &&TextUtils.isEmpty(waybillKey.endDate)){
                    ToastUtil.show("请输入或选择查询条件");
                }else{
                    // The key is wrapped with two fixed codes and delivered to subscribers of
                    // PayloadHolder on the default EventBus. finish then returns the user to the
                    // previous screen.
                    EventBus.getDefault().post(new PayloadHolder(19,1,waybillKey));
                    finish();
                }
                break;

        }
    }

}
