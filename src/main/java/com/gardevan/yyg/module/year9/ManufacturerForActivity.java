/*
 * Builds the manufacturer area screen from the shared area layout, with a ManufacturerFragment in
 * the content frame. Unlike the other area screens, it wires its title and buttons through
 * ButterKnife, and it shows a more icon that opens a shortcut menu.
 */
package com.gardevan.yyg.module.year9;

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

import com.gardevan.yyg.base.BaseActivity;
import com.hz.purchase.R;

import app.activity.goods.list.ManufacturerFragment;
import app.popup.ShortcutMenu;

/**
 * 厂家专区: ManufacturerFragment under the title bar.
 */
public class ManufacturerForActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    /**
     * Stays null until the more icon is first tapped. After that the same menu instance is shown
     * on every tap.
     */
    public ShortcutMenu moreMenu;

    public static void start(Context context) {
        Intent starter = new Intent(context, ManufacturerForActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_119_area);
        // Must run after setContentView and before the next lines, because the @BindView fields
        // are null until the layout is bound.
        ButterKnife.bind(this);
        tvTitleCenter.setText("厂家专区");
        // Shows the more icon so its tap can reach the iv_btn_more case of onViewClicked.
        ivBtnMore.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, ManufacturerFragment.newInstance()).commit();
    }

    @OnClick({R.id.iv_btn_back, R.id.iv_btn_more})
    public void onViewClicked(View view) {
        // One handler serves both bound icons. Any other view id falls through and does nothing.
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.iv_btn_more:
                // Creates the menu lazily on the first tap and keeps it for later taps.
                if (moreMenu == null) {
                    moreMenu = new ShortcutMenu(this);
                }
                moreMenu.show();
                break;
        }
    }
}
