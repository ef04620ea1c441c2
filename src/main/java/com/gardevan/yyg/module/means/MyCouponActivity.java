/*
 * Shows the coupon screen: after the layout is set and its views are bound, the title is filled
 * and a CouponTabsFragment is placed into the content container, while the back button closes the
 * activity.
 */
package com.gardevan.yyg.module.means;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.hz.purchase.R;

import app.means.ui.CouponTabsFragment;

/**
 * 我的优惠券
 */
public class MyCouponActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_means_coupon);
        // Binding must follow setContentView, since it looks up views in that layout, and must
        // precede setupCouponList, which writes to tvTitleCenter.
        ButterKnife.bind(this);
        setupCouponList();
    }


    /**
     * 资产-优惠券
     */
    public final void setupCouponList() {
        tvTitleCenter.setText("优惠券");

        // A plain commit is used, which throws if it runs after the activity state has been saved;
        // here it runs during content setup.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, CouponTabsFragment.newInstance())
                .commit();
    }

    @OnClick(R.id.iv_btn_back)
    public void onViewClicked() {
        finish();
    }
}
