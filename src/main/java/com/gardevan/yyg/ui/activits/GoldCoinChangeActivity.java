/*
 * Shows the gold-coin exchange screen. initContentView inflates the layout, binds the views, fills
 * the title bar and puts a GoldCoinListFragment into fragment_content. The back button closes the
 * screen, and the right title closes it and opens MeansActivity with tab 7.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.module.means.MeansActivity;
import com.hz.purchase.R;

import ui.banner.BannerFragment;
import ui.list.GoldCoinListFragment;

public class GoldCoinChangeActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;

    public BannerFragment presenter3;

    public static void launch(Context context) {
        Intent intent = new Intent(context, GoldCoinChangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_goldcoin_change);
        // bind has to follow setContentView because it looks views up in the inflated layout, and
        // initViews relies on the bound title fields being non-null.
        ButterKnife.bind(this);
        initViews();
    }

    public final void initViews() {
        tvTitleCenter.setText("金币兑换");

        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("我的金币");

        presenter3 = BannerFragment.newInstance();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace, not add, is used, so running initViews again still leaves a single list
        // fragment in the container.
        fragmentTransaction.replace(R.id.fragment_content, GoldCoinListFragment.newInstance());
        fragmentTransaction.commit();
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back: {
                finish();
                break;
            }
            case R.id.tv_title_right: {
                // The screen finishes before MeansActivity starts, so pressing back from there
                // does not return here.
                finish();
                MeansActivity.startWithTab(this, 7);
                break;
            }
        }

    }
}
