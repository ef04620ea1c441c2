/*
 * Shows a delivery address fetched from the server on one screen. initContentView inflates the
 * layout, binds the views, sets the title, wires the load view and then starts the request.
 * loadAddress's callback either hides the load view and fills the name, phone and address texts,
 * or shows the error view with a toast. The refresh listener set in initLoadView repeats the same
 * two steps as initData, so a retry from the error view runs the whole request again.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.PlaceAddress;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.loadstate.LoadStateHelper;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.toast.ToastUtils;
import f.h.a.l.listener.OnRefreshListener;

/**
 * 收货地址
 */
public class AddressActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    @BindView(R.id.v_laod)
    public LoadView loadingView;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_address)
    public TextView tvAddress;

    /**
     * Starts the screen with a plain Intent carrying no extras, so everything shown comes from the
     * request.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, AddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_address);
        // Binding must come before the three init calls, because each of them reads the bound
        // fields, which would still be null before this.
        ButterKnife.bind(this);
        initTitle();
        // initLoadView runs before initData so the load helper and the retry listener are in place
        // before the first state is shown and before the first response can arrive.
        initLoadView();
        initData();
    }

    public final void initData() {
        // Each request first shows the load view's loading spinner. The callbacks then replace it
        // with hideAll or showError.
        loadingView.showNoNet();
        loadAddress();
    }

    public final void initLoadView() {
        loadingView.setLoad(new LoadStateHelper());
        loadingView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // These are the same two steps as initData, repeated here instead of calling it.
                loadingView.showNoNet();
                loadAddress();
            }
        });
    }

    public final void initTitle() {
        tvTitleCenter.setText("收货地址");
    }

    @OnClick({R.id.iv_btn_back, R.id.iv_btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
        }
    }

    /**
     * This is the single request that both the first load and every retry go through. Each call
     * subscribes a fresh callback that updates the views.
     */
    public final void loadAddress() {
        ApiRequests.getUserLogistics().subscribe(new HttpCallback<ResponseData<PlaceAddress>>() {
            @Override
            public void onSuccess(final ResponseData<PlaceAddress> data) {
                // "000000" is the only success code. Any other code shows the fail view and toasts
                // the server message.
                if (data.getCode().equals("000000")) {
                    loadingView.hideAll();
                    // Only this branch fills the texts. After a failure they keep whatever the
                    // layout or an earlier success put there.
                    showAddress(data.getContent());
                } else {
                    loadingView.showError();
                    ToastUtils.show(AddressActivity.this, data.getMessage());
                }
            }

            @Override
            public void onFailure(final ErrorCode error) {
                // A network failure also shows the fail view, whose retry button calls the refresh
                // listener.
                loadingView.showError();
                ToastUtils.show(AddressActivity.this, "提交失败,请检查网络是否通畅");
            }
        });
    }

    public final void showAddress(PlaceAddress item) {
        tvName.setText(item.getName());
        tvPhone.setText(item.getMobile());
        // The district and the street part are joined with one space, e.g. "District A" and "No. 5
        // Road" give "District A No. 5 Road".
        tvAddress.setText(item.getDistrict() + " " + item.getAddress());
    }
}
