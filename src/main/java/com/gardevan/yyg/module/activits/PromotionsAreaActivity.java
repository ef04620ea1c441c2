/*
 * Hosts PromotionFragment in the shared activity_119_area layout. start passes the promotion type
 * as the "type" extra, and initContentView reads it back and hands it to
 * PromotionFragment.newInstance, after setting the title and making the back icon finish the
 * activity.
 */
package com.gardevan.yyg.module.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gardevan.yyg.base.BaseActivity;
import com.hz.purchase.R;

import app.goods.promotion.PromotionFragment;

/**
 * 促销专区: PromotionFragment.newInstance(type) under the title bar; type 0 shows the category and
 * purchase dropdowns, any other type the purchase radio group.
 */
public class PromotionsAreaActivity extends BaseActivity {

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, PromotionsAreaActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_119_area);
        ((TextView) findViewById(R.id.tv_title_center)).setText("促销专区");
        findViewById(R.id.iv_btn_back).setOnClickListener(v -> finish());
        // A missing "type" extra reads as 0, so a launch that doesn't go through start shows the
        // type-0 layout with its category and purchase dropdowns.
        int type = getIntent().getIntExtra("type", 0);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, PromotionFragment.newInstance(type)).commit();
    }
}
