/*
 * Hosts a goods list child fragment for one category type, with three status filters and a keyword
 * search above it. newInstance stores cateType in the arguments, and onCreate reads it back.
 * initView then builds the list with that value, so it relies on onCreate running first. Radio
 * changes send a filter type to the list. The keyboard search action and the search button both
 * send the trimmed keyword to the list.
 */
package com.gardevan.yyg.module.year9.fragment;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

import app.activity.goods.list.GoodsListFragment2;
import app.base.BaseFragment;
import com.blankj.utilcode.util.KeyboardUtils;

public class SpecialPriceMain1109Fragment extends BaseFragment {

    /**
     * Null until initView creates it. The listeners and onViewClicked all call into it.
     */
    public GoodsListFragment2 listFragment;
    /**
     * Stays 0 when no arguments were set.
     */
    public int cateType;

    @BindView(R.id.rg_status)
    public RadioGroup rgStatus;
    @BindView(R.id.et_keyword)
    public EditText etKeyword;
    @BindView(R.id.tv_btn_search)
    public MyTextView tvBtnSearch;
    @BindView(R.id.rb_status_1)
    public RadioButton rbStatus1;
    @BindView(R.id.rb_status_2)
    public RadioButton rbStatus2;
    @BindView(R.id.rb_status_3)
    public RadioButton rbStatus3;


    /**
     * The "cateType" key must match the one read in onCreate.
     */
    public static SpecialPriceMain1109Fragment newInstance(int cateType) {
        Bundle args = new Bundle();
        SpecialPriceMain1109Fragment fragment = new SpecialPriceMain1109Fragment();
        args.putInt("cateType", cateType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView() {
        listFragment = GoodsListFragment2.newInstance(cateType);
        // replace swaps out anything already in the container, so views are not stacked.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, listFragment)
                .commit();

        // Filter codes do not follow button order: status 1 sends 0, status 2 sends 2 and status 3
        // sends 1.
        rgStatus.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_status_1:
                    rbStatus1.setChecked(true);
                    rbStatus2.setChecked(false);
                    rbStatus3.setChecked(false);
                    listFragment.setFilterType(0);
                    break;
                case R.id.rb_status_2:
                    rbStatus1.setChecked(false);
                    rbStatus2.setChecked(true);
                    rbStatus3.setChecked(false);
                    listFragment.setFilterType(2);
                    break;
                case R.id.rb_status_3:
                    rbStatus1.setChecked(false);
                    rbStatus2.setChecked(false);
                    rbStatus3.setChecked(true);
                    listFragment.setFilterType(1);
                    break;
                // Any other id changes nothing.
                default:
            }
        });

        // Returning true consumes the search action. Other actions return false and keep their
        // default handling.
        etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            //如果actionId是搜索的id，则进行下一步的操作
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(getActivity());
                listFragment.setKeyword(etKeyword.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_119_specialprice_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Null arguments leave cateType at its default.
        if (bundle != null) {
            cateType = bundle.getInt("cateType");
        }
    }


    /**
     * Same steps as the keyboard search action: hide the keyboard, then push the trimmed keyword.
     */
    @OnClick(R.id.tv_btn_search)
    public void onViewClicked() {
        KeyboardUtils.hideSoftInput(getActivity());
        listFragment.setKeyword(etKeyword.getText().toString().trim());
    }
}
