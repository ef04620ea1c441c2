/*
 * Lists waybills for a search key in three tabs, backed by WaybillAllFragment,
 * WaybillAllReceiveFragment and WaybillAllUnreceiveFragment, each built from its own
 * WaybillKeyBean. readIntent takes the key passed to start and, when an intent is present, assigns
 * that same object to all three tab keys. bindData then builds the fragments and shows the first
 * tab. The more button opens the search screen matching currentTab with that tab's key. EventBus
 * messages that carry a new key replace only that tab's key, then rebuild all three fragments
 * through bindData, which returns to the first tab each time.
 */
package com.gardevan.yyg.module.waybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.module.waybill.bean.WaybillKeyBean;
import com.gardevan.yyg.module.waybill.fragment.WaybillAllFragment;
import com.gardevan.yyg.module.waybill.fragment.WaybillAllReceiveFragment;
import com.gardevan.yyg.module.waybill.fragment.WaybillAllUnreceiveFragment;
import com.hz.purchase.R;

import app.bean.wrapper.PayloadHolder;
import app.waybill.dialog.DownloadDialog;
import app.loadstate.LoadStateHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaybillListActivity extends BaseActivity {


    @BindView(R.id.rb_type_1)
    public RadioButton rbApply1;
    @BindView(R.id.rb_type_2)
    public RadioButton rbApply2;
    @BindView(R.id.rb_type_3)
    public RadioButton rbApply3;
    @BindView(R.id.rg_apply)
    public RadioGroup rgApply;
    @BindView(R.id.tv_code)
    public TextView tv_code;
    @BindView(R.id.iv_btn_more)
    public LinearLayout iv_btn_more;
    @BindView(R.id.ll_group)
    public LinearLayout ll_group;
    @BindView(R.id.view_load)
    public LoadView loadingView;
    @BindView(R.id.tv_title_center)
    public TextView tv_title_center;
    public WaybillAllFragment allFragment;
    public WaybillAllReceiveFragment receiveFragment;
    public WaybillAllUnreceiveFragment unreceiveFragment;
    /**
     * The key the screen was opened with; its group number decides whether ll_group or the more
     * button is shown.
     */
    public WaybillKeyBean rawKey;
    public WaybillKeyBean allKey;
    public WaybillKeyBean receiveKey;
    public WaybillKeyBean unreceiveKey;

    /**
     * 0, 1 or 2 for the tab on screen; the more button reads it to choose the search screen and
     * key.
     */
    public int currentTab = 0;

    /**
     * Each key starts as an empty bean, so bindData has non-null keys when there is no intent;
     * readIntent replaces all four when there is one.
     */
    public WaybillListActivity() {
        rawKey = new WaybillKeyBean();
        allKey = new WaybillKeyBean();
        receiveKey = new WaybillKeyBean();
        unreceiveKey = new WaybillKeyBean();
    }

    public static void start(Context context, WaybillKeyBean rawKey) {
        Intent intent = new Intent(context, WaybillListActivity.class);
        intent.putExtra("waybillKey", rawKey);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle bundle) {
        setContentView(R.layout.activity_waybill_list);
        ButterKnife.bind(this);
        readIntent();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    private void switchTab(RadioGroup radio, int rId) {
        switch (rId) {
            case R.id.rb_type_1:
                currentTab = 0;
                showFragment(allFragment);
                break;
            case R.id.rb_type_2:
                currentTab = 1;
                showFragment(receiveFragment);
                break;
            case R.id.rb_type_3:
                currentTab = 2;
                showFragment(unreceiveFragment);
                break;
            default:
                break;
        }
    }

    public final void showFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the swap go through even after the activity's state has
        // been saved, at the cost of the swap being lost if the activity is then recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, fragment).commitAllowingStateLoss();
    }

    public final void bindData() {
        loadingView.setLoad(new LoadStateHelper());
        tv_title_center.setText("同行单");
        // A non-empty group number is shown in tv_code, and iv_btn_more is hidden; otherwise
        // ll_group is hidden and iv_btn_more is shown. A null rawKey leaves both as they were.
        if (rawKey != null) {
            if (rawKey.groupNumber != null && rawKey.groupNumber.length() > 0) {
                tv_code.setText(rawKey.groupNumber + "");
                ll_group.setVisibility(View.VISIBLE);
                iv_btn_more.setVisibility(View.GONE);
            } else {
                ll_group.setVisibility(View.GONE);
                iv_btn_more.setVisibility(View.VISIBLE);
            }
        }
        // New fragments are built on every call, so each rebuild replaces the old tab contents
        // rather than refreshing them.
        allFragment = WaybillAllFragment.newInstance(allKey);
        receiveFragment = WaybillAllReceiveFragment.newInstance(receiveKey);
        unreceiveFragment = WaybillAllUnreceiveFragment.newInstance(unreceiveKey);
        rgApply.setOnCheckedChangeListener((radio, rId) -> switchTab(radio, rId));
        currentTab = 0;
        // If rb_type_1 was not already checked, checking it runs switchTab through the listener
        // set just above and shows allFragment; the explicit call below covers the case where it
        // was already checked.
        rbApply1.setChecked(true);
        showFragment(allFragment);


    }

    public final void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Here the three tab keys become the same object as rawKey, so until an event replaces
            // one, any change made through one key is seen through the others.
            rawKey = (WaybillKeyBean) intent.getSerializableExtra("waybillKey");
            allKey = rawKey;
            receiveKey = rawKey;
            unreceiveKey = rawKey;

        }
        bindData();
    }


    @OnClick({R.id.iv_btn_back, R.id.iv_btn_more, R.id.btn_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_download:
                DownloadDialog downloadDialog = new DownloadDialog(this);
                downloadDialog.setCancelable(true);
                downloadDialog.show();
                break;
            case R.id.iv_btn_back:
                finish();
                break;
            // The first tab uses WaybillSearchActivity; the other two share
            // WaybillSearchForActivity and differ only in the key and the label text passed.
            case R.id.iv_btn_more:
                //点击搜索
                if (currentTab == 0) {
                    WaybillSearchActivity.launch(this, allKey);
                } else if (currentTab == 1) {
                    WaybillSearchForActivity.launch(this, receiveKey, "签收人");
                } else if (currentTab == 2) {
                    WaybillSearchForActivity.launch(this, unreceiveKey, "拒收人");
                }

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(PayloadHolder payloadHolder) {
        // Codes 16 and 17 rebuild the tabs with the keys unchanged. Codes 19, 20 and 21 first
        // replace the key of the all, received or unreceived tab with the payload, which must be a
        // WaybillKeyBean or the cast throws. For example, code 20 swaps receiveKey, rebuilds all
        // three fragments and returns to the first tab.
        if (payloadHolder != null && payloadHolder.getTypeCode() == 16) {
            bindData();
        }
        if (payloadHolder != null && payloadHolder.getTypeCode() == 17) {
            bindData();
        }
        if (payloadHolder != null && payloadHolder.getTypeCode() == 19) {
            allKey = (WaybillKeyBean) payloadHolder.getPayload();
            bindData();
        }
        if (payloadHolder != null && payloadHolder.getTypeCode() == 20
        ) {
            receiveKey = (WaybillKeyBean) payloadHolder.getPayload();
            bindData();

        }
        if (payloadHolder != null && payloadHolder.getTypeCode() == 21
        ) {
            unreceiveKey = (WaybillKeyBean) payloadHolder.getPayload();
            bindData();

        }


    }


}
