/*
 * Hosts three order lists in one container and switches between them with a radio group.
 * initContentView binds the views, creates the fragments and then installs the radio listener.
 * Each check change replaces the container's content with the matching fragment, and the same
 * fragment instances are reused.
 */
package com.gardevan.yyg.module.increment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.module.increment.fragment.BuyCardOrderFragment;
import com.gardevan.yyg.module.increment.fragment.IncrementOrderFragment;
import com.hz.purchase.R;

/**
 * 增值订单主页
 */
public class IncrementOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.rg_type)
    public RadioGroup rgType;

    /**
     * All three fragments are created once in initFragments and reused on every switch.
     */
    public IncrementOrderFragment typeOneFragment;
    public IncrementOrderFragment typeTwoFragment;
    public BuyCardOrderFragment buyCardFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, IncrementOrderActivity.class));
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_increment);
        ButterKnife.bind(this);
        // The fragments must exist before the listener can fire, so this order matters.
        initFragments();
        setupTypeListener();
    }

    public final void setupTypeListener() {
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_type_1) {
                    replaceFragment(typeOneFragment);
                } else if (checkedId == R.id.rb_type_3) {
                    replaceFragment(buyCardFragment);
                } else {
                    replaceFragment(typeTwoFragment);
                }
            }
        });
    }

    public final void initFragments() {
        tvTitleCenter.setText("增值订单");
        // The values 1000 and 1001 are passed to the fragment factory; both fragments share one
        // class.
        typeOneFragment = IncrementOrderFragment.newInstance(1000);
        typeTwoFragment = IncrementOrderFragment.newInstance(1001);
        buyCardFragment = BuyCardOrderFragment.newInstance();
        // typeTwoFragment is shown first, and the radio group is not touched here.
        replaceFragment(typeTwoFragment);
    }

    public final void replaceFragment(Fragment fragment) {
        // replace swaps out whatever is in fragment_content. commit schedules the change rather
        // than running it immediately.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_content, fragment)
                .commit();
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Only the back view acts; clicks on tv_title_right are received but do nothing.
        if (view.getId() == R.id.iv_btn_back) {
            finish();
        }
    }
}
