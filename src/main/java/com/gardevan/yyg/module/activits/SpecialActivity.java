/*
 * Hosts one fragment in the shared activity_119_area layout. start opens the screen with no
 * extras, and initContentView sets the title, makes the back icon finish the activity and places a
 * new SpecialActivityFragment in fragment_content.
 */
package com.gardevan.yyg.module.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gardevan.yyg.base.BaseActivity;
import com.hz.purchase.R;

import app.goods.promotion.SpecialActivityFragment;

/**
 * 特惠专区: SpecialActivityFragment under the title bar.
 */
public class SpecialActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, SpecialActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_119_area);
        ((TextView) findViewById(R.id.tv_title_center)).setText("特惠专区");
        findViewById(R.id.iv_btn_back).setOnClickListener(v -> finish());
        // Replacing the fragment on each initContentView call means a recreated activity shows a
        // fresh fragment rather than a restored one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, SpecialActivityFragment.newInstance()).commit();
    }
}
