/*
 * Second step of registration: collects username, real name, company name, a
 * province/city/district choice and a detailed address. It sends these with the phone, password
 * and wxCode carried over from the launching Intent. initContentView binds views, reads the extras
 * and creates the loading dialog before any click can reach submitRegister. The address picker
 * writes three region ids into shared fields that submitRegister later checks and sends. On a
 * success code the returned content becomes the app token, a login event is posted and the third
 * step opens with the username.
 */
package com.gardevan.yyg.module.register;

import android.content.Context;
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

import com.alibaba.fastjson.JSON;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.login.LoginActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.dialog.LoadingDialog;
import app.core.EventBusHelper;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.popup.AddressChoiceDialog;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 注册页2
 */
public class Register2Activity extends BaseActivity {
    //视图
    @BindView(R.id.tv_username)
    public EditText tvUsername;
    @BindView(R.id.tv_name)
    public EditText tvName;
    @BindView(R.id.tv_unit)
    public EditText tvUnit;
    @BindView(R.id.tv_address)
    public TextView  tvAddress;
    @BindView(R.id.tv_district)
    public EditText tvDistrict;
    //数据
    public String phone, psd,wxCode;
    /**
     * -1 means no region picked yet; submitRegister tests only selectedDistrict, which the picker
     * callback sets together with the other two.
     */
    public int selectedProvince = -1, selectedCity = -1, selectedDistrict = -1;

    public LoadingDialog loadingDialog;
    /**
     * Region list passed to the address picker each time it opens.
     */
    public List<AddressChoiceDialog.Region> addressList = new ArrayList<>();

    /**
     * 打开界面
     */
    public static void start(Context context, String phone, String psd,String wxCode) {
        // Extras use the keys "phone", "psd" and "wxCode"; readIntentExtras reads the same keys,
        // so both places must change together.
        Intent intent = new Intent(context, Register2Activity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("psd", psd);
        intent.putExtra("wxCode",wxCode);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_register_2);
        ButterKnife.bind(this);

        // Extras are read here, before any click, so submitRegister sees phone, psd and wxCode; a
        // missing extra leaves its field null.
        readIntentExtras();
        initPresenter();
        initListeners();
    }

    /**
     * 读取传递信息
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra("phone");
            psd = intent.getStringExtra("psd");
            wxCode = intent.getStringExtra("wxCode");
        }
    }

    /**
     * 初始化加载框
     */
    public final void initPresenter() {
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * 初始化监听器
     */
    public final void initListeners() {

    }

    /**
     * 提交注册数据
     */
    public final void submitRegister() {
        // Checks run in form order and stop at the first failure with a toast; each text is
        // trimmed, so a field holding only spaces counts as empty.
        String username= tvUsername.getText().toString().trim();
        if(username.length()<=0){
            ToastUtils2.show(Register2Activity.this,"请输入用户名");
            return;
        }

        String name=tvName.getText().toString().trim();
        if(name.length()<=0){
            ToastUtils2.show(Register2Activity.this,"请输入姓名");
            return;
        }

        String unit= tvUnit.getText().toString().trim();
        if(unit.length()<=0){
            ToastUtils2.show(Register2Activity.this,"请输入企业名");
            return;
        }

        // Still -1 from the start means the address picker has not yet returned a choice.
        if(selectedDistrict<0){
            ToastUtils2.show(Register2Activity.this,"请选择收货地址");
            return;
        }

        String district= tvDistrict.getText().toString().trim();
        if(district.length()<=0){
            ToastUtils2.show(Register2Activity.this,"请输入收货地址详情");
            return;
        }

        // wxCode, when present, is parsed as JSON into a map sent with the request; if it is not
        // valid JSON or not a JSON object, the exception is swallowed and map stays null.
        Map map=null;
        try{
            if(!TextUtils.isEmpty(wxCode)){
                map= (Map) JSON.parse(wxCode);
            }
        }catch (Exception e){}

        // The dialog is dismissed in both callbacks, so it is hidden whatever the request's
        // outcome.
        loadingDialog.show();
        ApiRequests.createRegisterRequest(phone,username,psd,unit,name,selectedProvince,selectedCity,selectedDistrict,district,map)
                .execute(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> model) {
                        loadingDialog.dismiss();
                        // Only the code "000000" counts as success; any other code shows the
                        // server's message and leaves the user on this page.
                        if(model.getCode().equals("000000")){
                            // The token is stored before notifyLogin, so anything handling the
                            // login event already sees the new token.
                            MyApp.getInstance().setAppToken(model.getContent());
                            EventBusHelper.notifyLogin();
                            Register3Activity.start(Register2Activity.this,username);
                        }else{
                            ToastUtils2.show(Register2Activity.this,model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode code) {
                        ToastUtils2.show(Register2Activity.this,"注册失败,请检查网络是否通畅");
                        loadingDialog.dismiss();
                    }
                });
    }

    public void showAddressPicker() {
        AddressChoiceDialog.AddressDialogBuilder builder = new AddressChoiceDialog.AddressDialogBuilder(addressList);
        // The picker opens at the current selection, -1 for each level on the first open.
        builder.setSelection(selectedProvince, selectedCity, selectedDistrict)
                .show(getSupportFragmentManager(), new AddressChoiceDialog.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(String province, String city, String district, int provinceId, int cityId, int districtId) {
                        //省市区id
                        tvAddress.setText(province + " " + city + " " + district);
                        selectedProvince = provinceId;
                        selectedCity = cityId;
                        selectedDistrict = districtId;
                    }
                });
    }

    @OnClick({R.id.iv_btn_close, R.id.tv_to_login, R.id.tv_btn_next, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_close:
                // Closing finishes this step and reopens step one with only wxCode; phone and
                // password are not passed back.
                finish();
                Register1Activity.start(Register2Activity.this,wxCode);
                break;
            case R.id.tv_to_login:
                LoginActivity.start(Register2Activity.this);
                break;
            case R.id.tv_btn_next:
                submitRegister();
                break;
            case R.id.tv_address:
                showAddressPicker();
                break;
        }
    }
}
