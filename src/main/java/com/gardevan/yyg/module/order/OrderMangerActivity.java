/*
 * Hosts a five-tab order list in which each radio button swaps one of five OrderGroupFragment
 * instances, built with indexes 0 to 4, into the content container. The starting tab comes from
 * the "icount" extra set by start. initContentView binds views, builds the fragments and attaches
 * the checked-change listener before reading that extra, because checking a button is what
 * triggers the first fragment swap. A BadgeHolder tied to the more button lives as long as the
 * activity and is released in onDestroy. The more button also opens a shortcut menu that is
 * created on first use.
 */
package com.gardevan.yyg.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.module.order.fragment.OrderGroupFragment;
import com.hz.purchase.R;

import app.popup.ShortcutMenu;
import app.base.list.BadgeHolder;

public class OrderMangerActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;

    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;

    /**
     * Each fragment is built once in initViews and reused on every tab switch, so switching back
     * to a tab replaces the same instance into the container instead of creating a new one.
     */
    public Fragment tabFragment0, tabFragment1, tabFragment2, tabFragment3, tabFragment4;
    public ShortcutMenu moreMenu;
    public BadgeHolder presenter;

    private void openSearch(View view) {

       OrderSearchActivity.launch(this);
    }

    /**
     * icount is the child index in the radio group of the tab to open first; a value outside 0 to
     * 4 makes the activity close right after it opens.
     */
    public static void start(Context context, int icount) {
        Intent intent = new Intent(context, OrderMangerActivity.class);
        intent.putExtra("icount",icount);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_manger);
        ButterKnife.bind(this);
        initViews();
        bindListeners();
        //读取跳转Tab
        readTabIntent();
    }

    /**
     * 读取跳转Tab
     */
    public final void readTabIntent(){
        Intent intent = getIntent();
        int icount = -1;
        if(intent!=null){
           icount = intent.getIntExtra("icount",-1);
        }
        // Only 0 to 4 match the five radio children; for example, icount 2 checks the third child,
        // which fires the checked-change listener, while a missing extra (-1) or a 5 finishes the
        // activity.
        if (icount>=0&&icount<5){
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(icount);
            radioButton.setChecked(true);
        }else {
            finish();
        }
    }

    public final void bindListeners() {
        // Maps button ids rb_1 to rb_5 onto tabFragment0 to tabFragment4; any other id is ignored,
        // so the container keeps its current fragment.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        switchFragment(tabFragment0);
                        break;
                    case R.id.rb_2:
                        switchFragment(tabFragment1);
                        break;
                    case R.id.rb_3:
                        switchFragment(tabFragment2);
                        break;
                    case R.id.rb_4:
                        switchFragment(tabFragment3);
                        break;
                    case R.id.rb_5:
                        switchFragment(tabFragment4);
                        break;
                }
            }
        });

        findViewById(R.id.ll_btn_hunt).setOnClickListener(
            view -> openSearch(view));
    }

    public final void initViews() {
        tvTitleCenter.setText("我的订单");
        ivBtnMore.setVisibility(View.VISIBLE);

        tabFragment0 = OrderGroupFragment.newInstance(0);
        tabFragment1 = OrderGroupFragment.newInstance(1);
        tabFragment2 = OrderGroupFragment.newInstance(2);
        tabFragment3 = OrderGroupFragment.newInstance(3);
        tabFragment4 = OrderGroupFragment.newInstance(4);

        // Takes the activity and the more button; onDestroy releases it, so one holder exists for
        // each activity instance.
        presenter = new BadgeHolder(this, ivBtnMore);
    }

    public void switchFragment(Fragment targetFragment) {
        // replace removes whatever fragment currently sits in fragment_content, so only one tab is
        // attached at a time; commit is asynchronous, so the swap runs after the current call
        // returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, targetFragment)
                .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is still null if the activity is destroyed before initViews has run.
        if (presenter != null) {
            presenter.release();
        }
    }


    @OnClick({R.id.iv_btn_back, R.id.iv_btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.iv_btn_more:
                // The menu is built on the first tap and reused after that, so repeated taps show
                // the same instance.
                if (moreMenu == null) {
                    moreMenu = new ShortcutMenu(this);
                }
                moreMenu.show();
                break;
        }
    }
}
