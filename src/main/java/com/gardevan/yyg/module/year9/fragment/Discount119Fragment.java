/*
 * A search-and-filter panel above a ChineseGoodsFragment child list created for the "cateType"
 * argument. rg_zq sets the list's sort type and rg_status its filter type. The keyword box sends
 * its trimmed text either on the keyboard's search action or on the search button, and both paths
 * hide the keyboard first. onCreate reads cateType before initView builds the list, and every
 * handler writes to listFragment, so all of them depend on initView having run.
 */
package com.gardevan.yyg.module.year9.fragment;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

import com.blankj.utilcode.util.KeyboardUtils;
import app.base.BaseFragment;
import app.activity.goods.list.ChineseGoodsFragment;

public class Discount119Fragment extends BaseFragment {
    @BindView(R.id.rg_zq)
    public RadioGroup rgZq;
    @BindView(R.id.rg_status)
    public RadioGroup rgStatus;
    @BindView(R.id.et_keyword)
    public EditText etKeyword;
    @BindView(R.id.tv_btn_search)
    public MyTextView tvBtnSearch;
    public ChineseGoodsFragment listFragment;
    public int cateType;

    /**
     * The five buttons map to the sort codes 0, 1, 4, 7 and 8, which are not consecutive. The
     * values pass through unchanged for the list to interpret, and other ids are ignored.
     */
    private void onZqChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_zq_1:
                listFragment.setSortType(0);
                break;
            case R.id.rb_zq_2:
                listFragment.setSortType(1);
                break;
            case R.id.rb_zq_3:
                listFragment.setSortType(4);
                break;
            case R.id.rb_zq_4:
                listFragment.setSortType(7);
                break;
            case R.id.rb_zq_5:
                listFragment.setSortType(8);
                break;
        }
    }

    /**
     * The status buttons map to filter types 0, 1 and 2. Any other id leaves the filter unchanged.
     */
    private void onStatusChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_status_1:
                listFragment.setFilterType(0);
                break;
            case R.id.rb_status_2:
                listFragment.setFilterType(1);
                break;
            case R.id.rb_status_3:
                listFragment.setFilterType(2);
                break;
        }
    }

    /**
     * cateType travels in the arguments so that it survives the fragment being recreated from its
     * bundle.
     */
    public static Discount119Fragment newInstance(int cateType) {
        Bundle args = new Bundle();
        Discount119Fragment fragment = new Discount119Fragment();
        args.putInt("cateType", cateType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // A missing argument leaves cateType at 0, which is passed through as is.
        listFragment = ChineseGoodsFragment.newInstance(cateType);
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_content, listFragment).commit();
        rgZq.setOnCheckedChangeListener((group, checkedId) -> onZqChecked(group, checkedId));
        rgStatus.setOnCheckedChangeListener((group, checkedId) -> onStatusChecked(group, checkedId));
        // Only IME_ACTION_SEARCH is handled, and returning true consumes it. Other actions return
        // false, so the editor's default handling still runs.
        etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(getActivity());
                // trim turns "  shoes " into "shoes". Blank input becomes "" and is still sent.
                listFragment.setKeyword(etKeyword.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_119_discount;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            cateType = bundle.getInt("cateType");
        }
    }

    /**
     * Repeats the editor's search-action steps, so the button and the keyboard key behave the same
     * way.
     */
    @OnClick(R.id.tv_btn_search)
    public void onViewClicked() {
        KeyboardUtils.hideSoftInput(getActivity());
        listFragment.setKeyword(etKeyword.getText().toString().trim());
    }





}
