/*
 * Hosts one fragment in the shared activity_119_area layout. start opens the screen with no
 * extras, and initContentView sets the title, makes the back icon finish the activity and puts a
 * new GoodsSearchFragment into fragment_content.
 */
package com.gardevan.yyg.module.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gardevan.yyg.base.BaseActivity;
import com.hz.purchase.R;

import app.goods.promotion.GoodsSearchFragment;

/**
 * 新客特价: the new-customer price list (GoodsSearchFragment of app.goods.promotion) under the
 * title bar.
 */
public class NewCustomersActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, NewCustomersActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_119_area);
        ((TextView) findViewById(R.id.tv_title_center)).setText("新客特价");
        findViewById(R.id.iv_btn_back).setOnClickListener(v -> finish());
        // replace runs on every initContentView call, so when the activity is recreated a fresh
        // fragment instance takes the place of any restored one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, GoodsSearchFragment.newInstance()).commit();
    }
}
