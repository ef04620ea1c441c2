/*
 * Two-tab screen that swaps a room list fragment and a video fragment in one container, driven by
 * a RadioGroup. The "type" extra picks the opening tab: 1 opens the second tab, any other value
 * the first. The hint text is visible only on the first tab and opens LuckyBagRecordActivity when
 * tapped. initListeners needs pageType from handleIntent and both fragments from initView to be
 * set before it runs.
 */
package com.gardevan.yyg.module.live;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.gardevan.yyg.base.BaseV2Activity;
import com.hz.purchase.R;

import app.base.BaseViewModel;
import app.ui.binding.RadioGroupBinding;
import app.live.goods.LiveRoomListFragment;
import app.live.goods.LiveVideoFragment;

public class LiveMainActivity extends BaseV2Activity<RadioGroupBinding, BaseViewModel> {

    /**
     * Read from the "type" extra in handleIntent; defaults to 0 when missing.
     */
    public int pageType;

    public LiveRoomListFragment liveGoodsFragment;
    public LiveVideoFragment luckyBagFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_main;
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, LiveMainActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initListeners() {
        // Sets the opening tab and shows the matching fragment directly instead of waiting for a
        // check-change event.
        if (pageType == 1) {
            binding.radioGroup.check(R.id.rb_type_2);
            showFragment(luckyBagFragment);
            binding.hintText.setVisibility(View.GONE);
        } else {
            binding.radioGroup.check(R.id.rb_type_1);
            showFragment(liveGoodsFragment);
            binding.hintText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        pageType = intent.getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rb_type_2 selects the first tab, so hint visibility always
                // follows the tab.
                if (checkedId == R.id.rb_type_2) {
                    showFragment(luckyBagFragment);
                    binding.hintText.setVisibility(View.GONE);
                } else {
                    showFragment(liveGoodsFragment);
                    binding.hintText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.imageView.setOnClickListener(this::onCloseClick);
        binding.hintText.setOnClickListener(this::onRecordClick);

        // Created once here and reused on every tab switch.
        liveGoodsFragment = LiveRoomListFragment.newInstance();
        luckyBagFragment = LiveVideoFragment.newInstance();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onRecordClick(View view) {
        //福袋记录
        LuckyBagRecordActivity.start(this);
    }

    /**
     * replace removes whatever is in fragment_content, so only one tab's fragment is attached at a
     * time, while the instances themselves are kept.
     */
    public final void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, fragment)
                .commit();
    }
}
