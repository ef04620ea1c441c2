/*
 * Shows the WeChat binding state of an account and lets the user start binding or unbind. The
 * launching intent supplies the name, the phone, the msn value for the unit field, and a status
 * where 1 means bound. setBindStatus switches the icon and chooses which of the bound and unbound
 * panels is visible. Binding sends a WeChat authorization request through the SDK. The screen
 * turns to bound when a PayloadHolder with type code 4 arrives on the EventBus, which it registers
 * with on creation and unregisters from on destroy. Unbinding asks for confirmation, then calls
 * the unbind API and shows the unbound panel on success.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.base.dialog.DialogHelper;
import app.base.dialog.LoadingDialog;
import app.bean.wrapper.PayloadHolder;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;
import app.config.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信绑定界面
 */
public class WXBindActivity extends BaseActivity {

    /**
     * Each extra is read back in initContentView under the same key. A status of 1 shows the bound
     * panel, and any other value shows the unbound one.
     */
    public static void start(Context context, int status, String msn, String userName, String phone) {
        Intent intent = new Intent(context, WXBindActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("msn", msn);
        intent.putExtra("userName", userName);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.ll_status_bind)
    public LinearLayout llStatusBind;
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    @BindView(R.id.ll_status_unbind)
    public LinearLayout llStatusUnbind;

    public LoadingDialog loadingDialog; //加载框

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_wx);
        ButterKnife.bind(this);

        //获取并设置正确的绑定信息
        Intent intent = getIntent();
        if (intent != null) {
            // Because of the empty-string concatenation, a missing extra is shown as the text
            // null.
            tvName.setText("" + intent.getStringExtra("userName"));
            tvPhone.setText("" + intent.getStringExtra("phone"));
            tvUnit.setText("" + intent.getStringExtra("msn"));

            // A missing status defaults to 0, so the unbound panel is shown unless 1 is passed.
            boolean bindDone = intent.getIntExtra("status", 0) == 1;
            this.setBindStatus(bindDone);
        }

        //设置标题
        this.tvTitleCenter.setText("微信绑定");

        //注册消息总线
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering pairs with the register call in initContentView. Without it, the bus would
     * keep a reference to this finished activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        //取消注册消息总线
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接受绑定结果
     *
     * @param holder 数据持有者
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unBind(PayloadHolder holder) {
        // Holders with any other type code are ignored. This handler only ever switches to the
        // bound state, never back.
        if (holder.getTypeCode() == 4) {
            this.setBindStatus(true);
        }
    }

    @OnClick({R.id.iv_btn_back, R.id.iv_btn_more, R.id.tv_btn_bind, R.id.tv_btn_unbind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_bind:
            {
                long tickCount = System.currentTimeMillis();
                // Taps within 3000 ms of the last accepted one are ignored. With an accepted tap
                // at 10000, a tap at 12000 is dropped and one at 13500 goes through. The field
                // starts at 0, so the first tap always passes.
                if (tickCount - this.lastBindClickTime < 3000) {
                    return;
                }
                this.lastBindClickTime = tickCount;

                //微信授权
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, AppConfig.getWxAppId());
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The state string is sent along with the authorization request, and the SDK
                // returns it with the response.
                req.state = "wechat_bind";
                iwxapi.sendReq(req);
                break;
            }
            case R.id.tv_btn_unbind: //解绑
                DialogHelper.showConfirm(this, "解除微信绑定后，将不能继续使用微信快捷登录", "解绑", new DialogHelper.DialogCallback() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        // The confirm dialog is dismissed before the request starts, so only the
                        // loading dialog stays on screen.
                        dialog.dismiss();

                        //发起解绑请求
                        requestUnbind();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * The time of the last accepted bind tap in milliseconds, used only by the 3000 ms throttle.
     */
    public long lastBindClickTime = 0;

    /**
     * 发起解绑请求
     */
    public void requestUnbind() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(this);
        }
        this.loadingDialog.show();

        ApiRequests.wechatUnbind().subscribe(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> result) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                // On the 000000 code the panels switch to unbound. On any other code the current
                // state stays and the server message is shown.
                if (result.getCode().equals("000000")) {
                    ToastUtils2.show(WXBindActivity.this, "解绑成功");
                    //设置为解绑状态
                    setBindStatus(false);
                } else {
                    //显示失败原因
                    ToastUtils2.show(WXBindActivity.this, result.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                ToastUtils2.show(WXBindActivity.this, "解绑失败,请检查网络是否通畅");
            }
        });
    }

    public void setBindStatus(boolean binded) {
        if (binded) {
            this.ivStatus.setImageResource(R.drawable.icon_logo_wxbind);
            this.llStatusBind.setVisibility(View.VISIBLE);
            this.llStatusUnbind.setVisibility(View.GONE);
        } else {
            this.ivStatus.setImageResource(R.drawable.icon_logo_wxunbind);
            this.llStatusBind.setVisibility(View.GONE);
            this.llStatusUnbind.setVisibility(View.VISIBLE);
        }
    }

}
