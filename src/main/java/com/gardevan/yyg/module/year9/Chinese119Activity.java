/*
 * Builds the Chinese-medicine area screen from the shared area layout, which several area screens
 * use. It sets the title, makes the back icon close the screen, and puts a new ChineseFragment
 * into the content frame.
 */
package com.gardevan.yyg.module.year9;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gardevan.yyg.base.BaseActivity;
import com.hz.purchase.R;

import com.gardevan.yyg.module.year9.fragment.ChineseFragment;

/**
 * 中药专区: ChineseFragment.newInstance(3) under the title bar.
 */
public class Chinese119Activity extends BaseActivity {

    /**
     * Takes no extras, so every launch opens the same area.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, Chinese119Activity.class);
        context.startActivity(starter);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_119_area);
        ((TextView) findViewById(R.id.tv_title_center)).setText("中药专区");
        findViewById(R.id.iv_btn_back).setOnClickListener(v -> finish());
        // replace() removes any fragment already in fragment_content before adding this one, so
        // the frame holds a single area fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, ChineseFragment.newInstance(3)).commit();
    }
}
