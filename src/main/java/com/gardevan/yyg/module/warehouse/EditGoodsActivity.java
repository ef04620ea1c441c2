/*
 * Edit form for one WhGoods received under the "whGoods" extra. initData fills each field from the
 * item, and a date picker sets the expiry text. The confirm button reads every field back into the
 * same object, stopping at the first invalid one with a toast. On success the updated object goes
 * back with RESULT_OK under "whGoods" to the caller that used start's request code.
 */
package com.gardevan.yyg.module.warehouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.common.WhGoods;
import com.hz.purchase.R;

import app.util2.PriceFormatter;
import app.framework.core.ui.toast.ToastUtils2;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 确认商品信息，在入库管理-识别结果处添加
 *
 */
public class EditGoodsActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;

    @BindView(R.id.et_goods_name)
    public EditText etName;
    @BindView(R.id.et_goods_code)
    public EditText etCode;
    @BindView(R.id.et_goods_model)
    public EditText etModel;
    @BindView(R.id.et_goods_company)
    public EditText etCompany;
    @BindView(R.id.et_goods_pzwh)
    public EditText etPzwh;
    @BindView(R.id.et_batch_code)
    public EditText etBatchCode;
    /**
     * A TextView, not an EditText: its text is set from goods or from the date picker, then parsed
     * back as yyyy-MM-dd on confirm.
     */
    @BindView(R.id.et_batch_time)
    public TextView etBatchTime;
    @BindView(R.id.et_batch_number)
    public EditText etBatchNumber;
    @BindView(R.id.et_batch_price)
    public EditText etBatchPrice;

    /**
     * The copy read from the intent. Confirm overwrites it field by field before each check, so a
     * failed check leaves earlier fields changed on this copy, but nothing is sent back.
     */
    public WhGoods goods;

    /**
     * Started for a result, so the caller receives the edited item in onActivityResult with the
     * same requestCode.
     */
    public static void start(Activity context, WhGoods goods, int requestCode) {
        Intent intent = new Intent(context, EditGoodsActivity.class);
        intent.putExtra("whGoods", goods);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_warehouse_edit_goods);

        ButterKnife.bind(this);

        initTitle();
        initData();
    }

    public final void initData() {
        goods = (WhGoods) getIntent().getSerializableExtra("whGoods");
        // The form needs an item, so the screen closes if the extra is absent.
        if (goods == null) {
            finish();
            return;
        }

        //商品名称
        if(!TextUtils.isEmpty(goods.getName())) {
            etName.setText(goods.getName());
        }

        //商条码
        if(!TextUtils.isEmpty(goods.getBarCode())) {
            etCode.setText(goods.getBarCode());
        }

        //规格
        if(!TextUtils.isEmpty(goods.getSpecification())) {
            etModel.setText(goods.getSpecification());
        }

        //生产商
        if(!TextUtils.isEmpty(goods.getManufacturer())) {
            etCompany.setText(goods.getManufacturer());
        }

        //批准文号
        if(!TextUtils.isEmpty(goods.getLicenseNumber())) {
            etPzwh.setText(goods.getLicenseNumber());
        }

        //批号
        if(!TextUtils.isEmpty(goods.getLotNumber())) {
            etBatchCode.setText(goods.getLotNumber());
        }
        //有效期
        if(goods.getExpiryDate() > 100) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            etBatchTime.setText(sdf.format(new Date(goods.getExpiryDate())));
        }

        //数量
        if(goods.getQuantity() > -1) {
            etBatchNumber.setText(goods.getQuantity()+"");
        }

        //单价
        if(goods.getPrice() > -1) {
            etBatchPrice.setText(PriceFormatter.formatPrice(goods.getPrice()));
        }


    }

    public final void initTitle() {
        tvTitleCenter.setText("编辑商品");

    }

    @OnClick({R.id.iv_btn_back, R.id.et_batch_time, R.id.tv_btn_submit})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_btn_back: //返回
                finish();
                break;
            case R.id.et_batch_time: //时间选择器
                // Built fresh on each tap and preset to today rather than the current expiry. The
                // flags show only year, month and day.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        etBatchTime.setText(sdf.format(date));
                    }
                }).setDate(Calendar.getInstance())
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .setDividerColor(0xFF24AD9D)
                        .isCyclic(false)
                        .build()
                        .show();

                break;
            case R.id.tv_btn_submit: //确认按钮

                // 名称不能为空
                goods.setName(etName.getText().toString().trim());
                if(TextUtils.isEmpty(goods.getName())) {
                    ToastUtils2.showToast(this, "请输入商品名称");
                    return;
                }

                // 条码可以为空
                goods.setBarCode(etCode.getText().toString().trim());


                // 规格
                goods.setSpecification(etModel.getText().toString().trim());
                if(TextUtils.isEmpty(goods.getSpecification())) {
                    ToastUtils2.showToast(this, "请输入商品规格");
                    return;
                }

                // 厂家
                goods.setManufacturer(etCompany.getText().toString().trim());
                if(TextUtils.isEmpty(goods.getManufacturer())) {
                    ToastUtils2.showToast(this, "请输入商品厂家");
                    return;
                }

                // 批准文号可以为空
                goods.setLicenseNumber(etPzwh.getText().toString().trim());

                // 批号
                goods.setLotNumber(etBatchCode.getText().toString().trim());
                if(TextUtils.isEmpty(goods.getLotNumber())) {
                    ToastUtils2.showToast(this, "请输入商品批号");
                    return;
                }

                // 效期
                String dateStr = etBatchTime.getText().toString().trim();
                if(TextUtils.isEmpty(dateStr)) {
                    ToastUtils2.showToast(this, "请选择商品效期");
                    return;
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // The text comes from initData or the picker in yyyy-MM-dd form. Parsing
                    // yields midnight of that day in the default time zone, stored as epoch
                    // milliseconds.
                    Date date = sdf.parse(dateStr);
                    goods.setExpiryDate(date.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtils2.showToast(this, "请选择商品效期");
                    return;
                }

                // 数量
                String quantityStr = etBatchNumber.getText().toString().trim();
                if(TextUtils.isEmpty(quantityStr)) {
                    ToastUtils2.showToast(this, "请输入商品数量");
                    return;
                }
                try {
                    // parseInt rejects input such as "12a" or "3000000000", which exceeds int
                    // range, and shows the same prompt as empty input.
                    goods.setQuantity(Integer.parseInt(quantityStr));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils2.showToast(this, "请输入商品数量");
                    return;
                }

                // 单价
                String priceStr = etBatchPrice.getText().toString().trim();
                if(TextUtils.isEmpty(priceStr)) {
                    ToastUtils2.showToast(this, "请输入单价");
                    return;
                }
                try {
                    // parseDouble accepts "12.50" and also 0 or negative values. Those pass here
                    // and are rejected later by validate in DiscernResultActivity.
                    goods.setPrice(Double.parseDouble(priceStr));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils2.showToast(this, "请输入单价");
                    return;
                }

                // Returned under the same "whGoods" key that DiscernResultActivity reads when
                // request 333 comes back.
                Intent intent = new Intent();
                intent.putExtra("whGoods", goods);
                setResult(RESULT_OK, intent);

                finish();
                break;
        }
    }
}
