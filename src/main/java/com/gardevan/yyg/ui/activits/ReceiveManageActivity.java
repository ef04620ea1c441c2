/*
 * Manages two message-receiving switches. On open, each switch takes its state from local storage,
 * defaulting to on, and a status request goes to the server. A tap saves the switch's new state
 * locally at once and asks the server to change that type, sending operation 1 to enable it or 0
 * to disable it.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.util2.SpUtils;
import app.api.request.ApiRequests;

import java.util.HashMap;

public class ReceiveManageActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.sb_type_1)
    public Switch sbType1;
    @BindView(R.id.sb_type_2)
    public Switch sbType2;

    public static void start(Context context) {
        Intent intent = new Intent(context, ReceiveManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_msg_receive_manage);
        ButterKnife.bind(this);

        tvTitleCenter.setText("接收管理");

        // With true passed as the fallback, a first visit with nothing stored shows both types as
        // on.
        if ((Boolean) SpUtils.get(this, "msg_receive_type_1", true)) {
            sbType1.setChecked(true);
        } else {
            sbType1.setChecked(false);
        }

        if ((Boolean) SpUtils.get(this, "msg_receive_type_2", true)) {
            sbType2.setChecked(true);
        } else {
            sbType2.setChecked(false);
        }

        loadReceiveSettings();
    }


    @OnClick({R.id.iv_btn_back, R.id.sb_type_1, R.id.sb_type_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.sb_type_1:
                // The switch has toggled before the click arrives, so isChecked is the new state.
                // The local value is saved before the request; if the request fails, the switch
                // and the local value are set back.
                if (sbType1.isChecked()) {
                    SpUtils.put(this, "msg_receive_type_1", true);
                    // Type 1 with operation 1 enables it; the else branch sends 0 to disable it.
                    updateReceiveType(1, 1);
                } else {
                    SpUtils.put(this, "msg_receive_type_1", false);
                    updateReceiveType(1, 0);
                }
                break;
            case R.id.sb_type_2:
                // Same flow as type 1, under the key msg_receive_type_2.
                if (sbType2.isChecked()) {
                    SpUtils.put(this, "msg_receive_type_2", true);
                    updateReceiveType(2, 1);
                } else {
                    SpUtils.put(this, "msg_receive_type_2", false);
                    updateReceiveType(2, 0);
                }
                break;
        }
    }

    public final void loadReceiveSettings() {
        ApiRequests.getMessageStatus().execute(new HttpCallback<ResponseData<HashMap<String, String>>>() {
            @Override
            public void onSuccess(ResponseData<HashMap<String, String>> body) {
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
            }
        });
    }

    /**
     * On failure the switch and the local value for the type are set back to the previous state.
     */
    public void updateReceiveType(int type, int operation) {
        // previous is the state before the tap. For example, updateReceiveType(2, 0) turns type 2
        // off, so previous is true, and a failure sets sbType2 back on and stores true under
        // msg_receive_type_2.
        final boolean previous = operation != 1;
        // Any type other than 1 maps to sbType2.
        final Switch sb = type == 1 ? sbType1 : sbType2;
        final String key = "msg_receive_type_" + type;
        ApiRequests.changeMessageStatus(type, operation).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> body) {
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                // setChecked does not fire the OnClickListener, so restoring the switch sends no
                // new request.
                sb.setChecked(previous);
                SpUtils.put(ReceiveManageActivity.this, key, previous);
            }
        });
    }
}
