/*
 * Hosts the demand list fragment in a generic fragment container under a title bar. The back icon
 * closes the screen and the right-hand "添加" text opens AddDemandActivity. When an activity result
 * arrives with request code 22, the hosted fragment is told to refresh.
 */
package com.gardevan.yyg.module.demand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.hz.purchase.R;

import app.purchase.demand.DemandListFragment;

public class DemandListActivity extends BaseActivity {

    public DemandListFragment demandFragment;

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;

    public static void start(Context context) {
        Intent starter = new Intent(context, DemandListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_fragment);
        // Binding must follow setContentView so the annotated views exist, and must precede
        // initViews, which writes to them.
        ButterKnife.bind(this);
        initViews();
    }

    public final void initViews() {
        tvTitleCenter.setText("我的求购");
        tvTitleRight.setText("添加");
        demandFragment = DemandListFragment.newInstance();
        // Using replace means whatever fragment sits in the container is swapped for this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, demandFragment).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 22 && requestCode == 22) {
            // demandFragment is assigned in initViews during initContentView, so it is set by the
            // time results arrive.
            demandFragment.refresh();
        }
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_title_right:
                AddDemandActivity.start(this);
                break;
        }
    }

}
