/*
 * Lets the user type a barcode by hand and returns it to the screen that started this activity.
 * Either back control finishes with result 18 and no data. Confirming trims the input and rejects
 * it if it is empty or not 8, 13 or 16 characters long. Accepted input is returned as the "code"
 * extra with result 19.
 */
package com.gardevan.yyg.module.qr;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.gardevan.yyg.base.BaseActivity;
import com.hz.purchase.R;

import app.framework.core.ui.toast.ToastUtils2;
import app.util2.ClearButtonBinder;
import com.gyf.immersionbar.ImmersionBar;

public class InCodeActivity extends BaseActivity implements View.OnClickListener {
    public EditText codeInput;

    @Override
    public void initContentView(@Nullable Bundle bundle) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        setContentView(R.layout.activity_in_code);
        initListeners();
    }



    public final void initListeners() {
        findViewById(R.id.iv_btn_back).setOnClickListener(this);
        findViewById(R.id.tv_btn_back).setOnClickListener(this);
        findViewById(R.id.tv_btn_sure).setOnClickListener(this);
        codeInput = (EditText) findViewById(R.id.et_code);
        ClearButtonBinder.bindClearButton(codeInput, findViewById(R.id.iv_btn_clear));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_btn_back:
            case R.id.tv_btn_back:{
                // Any result other than 19 makes CaptureGoodsActivity resume scanning.
                setResult(18);
                finish();
                return;
            }
            case R.id.tv_btn_sure:{
                String code = codeInput.getText().toString().trim();
                if(TextUtils.isEmpty(code)){
                    ToastUtils2.show(this, "请输入条形码");
                    return;
                }
                // A trimmed input of "12345678" (8 characters) passes, while a 12-character input
                // is rejected with a toast and the screen stays open.
                if(code.length() != 8 && code.length() != 13 && code.length() != 16){
                    ToastUtils2.show(this, "请输入正确的8位或13位条形码");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("code", code);
                setResult(19,intent);
                finish();
            }
        }
    }
}
