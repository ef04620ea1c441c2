/*
 * Shows a specials screen: a radio group picks one of five list fragments for the content area,
 * and an ad banner above it follows the selected tab. initContentView binds the views, builds all
 * five fragments up front, shows the first and starts an ad-config request. Each tab change
 * records selectedIndex, swaps the fragment and calls refreshAdv. advPositions and selectedIndex
 * are the shared state: refreshAdv shows the sub-items of the position whose list index equals
 * selectedIndex, so a response that arrives late still redraws the banner for the current tab.
 */
package com.gardevan.yyg.module.year9;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.AdvPosition;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.year9.fragment.SpecialPriceMain1109Fragment;
import com.gardevan.yyg.ui.base.AdvView;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;

import app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SpecialPrice119Activity extends BaseActivity {


    @BindView(R.id.iv_btn_back)
    public ImageView ivBtnBack;
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.v_adv)
    public AdvView vAdv;
    @BindView(R.id.rb_type_1)
    public RadioButton rbType1;
    @BindView(R.id.rb_type_2)
    public RadioButton rbType2;
    @BindView(R.id.rb_type_3)
    public RadioButton rbType3;
    @BindView(R.id.rb_type_4)
    public RadioButton rbType4;
    @BindView(R.id.rb_type_5)
    public RadioButton rbType5;
    @BindView(R.id.rg_type)
    public RadioGroup rgType;
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    public SpecialPriceMain1109Fragment type1Fragment;
    public SpecialPriceMain1109Fragment type2Fragment;
    public SpecialPriceMain1109Fragment type3Fragment;
    public SpecialPriceMain1109Fragment type4Fragment;
    public SpecialPriceMain1109Fragment type5Fragment;

    /**
     * The intent carries no extras, because nothing in this screen reads from it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SpecialPrice119Activity.class);
        context.startActivity(starter);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_special_price_119);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. Every @BindView field is null until this call.
        ButterKnife.bind(this);
        tvTitleCenter.setText("特价专区");
        vAdv.setHWRatio(0.4533333333333333);
        // Each fragment is created once and reused, so switching back to a tab shows the same
        // instance rather than a fresh one.
        type1Fragment = SpecialPriceMain1109Fragment.newInstance(1);
        type2Fragment = SpecialPriceMain1109Fragment.newInstance(2);
        type3Fragment = SpecialPriceMain1109Fragment.newInstance(3);
        type5Fragment = SpecialPriceMain1109Fragment.newInstance(5);
        type4Fragment = SpecialPriceMain1109Fragment.newInstance(4);

        // The first switchFragment call below does not go through this listener, so selectedIndex
        // keeps its default of 0 to match type1Fragment.
        rgType.setOnCheckedChangeListener((group, checkedId) -> onTypeChecked(group, checkedId));
        switchFragment(type1Fragment);
        loadAdvPositions();
        // This runs right after the request starts, so unless the response has already arrived
        // advPositions is empty and the banner gets an empty list until onSuccess calls refreshAdv
        // again.
        refreshAdv();
    }

    /**
     * Maps the checked button to a list index from 0 to 4 and a fragment. An id matching no case
     * leaves the index and fragment unchanged, but refreshAdv still runs.
     */
    private void onTypeChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_type_1:
                selectedIndex = 0;
                switchFragment(type1Fragment);
                break;
            case R.id.rb_type_2:
                selectedIndex = 1;
                switchFragment(type2Fragment);
                break;
            case R.id.rb_type_3:
                selectedIndex = 2;
                switchFragment(type3Fragment);
                break;
            case R.id.rb_type_4:
                selectedIndex = 3;
                switchFragment(type5Fragment);
                break;
            case R.id.rb_type_5:
                selectedIndex = 4;
                switchFragment(type4Fragment);
                break;
        }
        refreshAdv();
    }

    /**
     * One entry per tab, looked up by selectedIndex. onSuccess replaces it wholesale.
     */
    public List<AdvPosition> advPositions = new ArrayList<>();
    public final void loadAdvPositions() {
        ApiRequests.fetchAdConfig("onSaleSpecialPerformance").execute(new HttpCallback<ResponseData<List<AdvPosition>>>() {
            @Override
            public void onSuccess(ResponseData<List<AdvPosition>> result) {
                // Only the code "000000" counts as success. Any other code toasts the server
                // message and keeps the old list. Null content leaves the list empty after the
                // clear.
                if (result.getCode().equals("000000")) {
                    advPositions.clear();
                    if (result.getContent() != null) advPositions.addAll(result.getContent());
                    refreshAdv();
                }
                else ToastUtils.show(SpecialPrice119Activity.this, result.getMessage());
            }

            @Override
            public void onFailure(ErrorCode errorCode) {

            }
        });
    }
    public int selectedIndex = 0;
    /**
     * replace removes whatever fragment fragment_content holds and adds the given one. commit
     * schedules the change rather than applying it at once.
     */
    public void switchFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content,fragment).commit();
    }

    public void refreshAdv() {
        // Example: with three positions loaded and the fourth tab selected (index 3), 3 > 3 is
        // false and the banner is emptied. With index 2 it shows positions.get(2).getSubItems().
        if (advPositions.size() > selectedIndex) vAdv.setData(advPositions.get(selectedIndex).getSubItems());
        else vAdv.setData(new ArrayList<>());
    }





    @OnClick(R.id.iv_btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        vAdv.startAutoPlay();
    }

    /**
     * Restarts the banner's automatic cycling each time the screen comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        vAdv.startAutoPlay();
    }

}
