/*
 * Holds one child goods list, chosen by the "type" argument, plus a status radio group that sets
 * the list's category id. newInstance stores the type in the arguments, onCreate copies it into
 * fragmentType, and initView builds the child list from it. fragmentType must be read before
 * initView runs, or it stays 0 and the fallback list is used. setKeyword forwards search text to
 * the child once the child exists.
 */
package com.gardevan.yyg.module.year9.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.gardevan.yyg.bean.common.CategoryTitle;
import com.hz.purchase.R;

import app.base.BaseFragment;
import app.activity.goods.list.AbstractGoodsListFragment;
import app.activity.goods.list.ChineseGoods119Fragment;
import app.activity.goods.list.PreviewGoodsFragment;
import app.activity.goods.list.PromotionGoodsFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChineseFragment extends BaseFragment {
    @BindView(R.id.rg_status)
    public RadioGroup rgStatus;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    public AbstractGoodsListFragment goodsFragment;
    public int fragmentType;

    /**
     * Buttons map to category ids 0, 1 and 2, and any other id is ignored. goodsFragment is
     * assigned in initView before this listener is registered, so it is non-null here.
     */
    private void onStatusChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_status_1:
                goodsFragment.setCategoryId(0);
                break;
            case R.id.rb_status_2:
                goodsFragment.setCategoryId(1);
                break;
            case R.id.rb_status_3:
                goodsFragment.setCategoryId(2);
                break;
        }
    }

    /**
     * Only the arguments carry the type, so the no-argument constructor stays usable when the
     * system recreates the fragment and restores the type from the bundle.
     */
    public static ChineseFragment newInstance(int type) {
        Bundle args = new Bundle();
        ChineseFragment fragment = new ChineseFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Pick the goods list that matches the "type" argument
        if(fragmentType == 2) goodsFragment = PromotionGoodsFragment.newInstance();
        else if(fragmentType == 3) goodsFragment = ChineseGoods119Fragment.newInstance();
        else goodsFragment = PreviewGoodsFragment.newInstance();
        // The child fragment manager ties the list's lifetime to this fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_goods, goodsFragment).commit();
        rgStatus.setOnCheckedChangeListener((group, checkedId) -> onStatusChecked(group, checkedId));
        // The indicator is hidden on every path through initView.
        magicIndicator.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_119_chinese_item;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 for a missing key. Example: type 2 gives PromotionGoodsFragment, 3
            // gives ChineseGoods119Fragment, and 0, 1 or any other value gives
            // PreviewGoodsFragment.
            fragmentType = bundle.getInt("type");
        }
    }

    /**
     * A keyword sent before initView has created the child is dropped, not queued.
     */
    public void setKeyword(String keyword) {
        if (goodsFragment != null) goodsFragment.setKeyword(keyword);
    }

    public List<CategoryTitle> categoryTitles = new ArrayList<>();

}
