/*
 * Lets the user search orders by keyword: a text box, a search button or the keyboard's search
 * action all feed doSearch. doSearch trims the input and hands it to a SearchItemFragment that
 * initView places in the content container.
 */
package com.gardevan.yyg.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.module.order.fragment.SearchItemFragment;
import com.hz.purchase.R;

import com.blankj.utilcode.util.KeyboardUtils;
import app.toast.ToastUtil;

/**
 * <p>关键词搜索订单
 *
 */
public class OrderSearchActivity extends BaseActivity {
	/**
	 * Static wrapper the keyboard listener uses to run doSearch on the activity.
	 */
	public static void triggerSearch(OrderSearchActivity activity) {
		activity.doSearch();
	}

	public static void launch(Context context) {
		context.startActivity(new Intent(context, OrderSearchActivity.class));
	}

	@BindView(R.id.et_hunt_in)
	public EditText etHuntIn;
	@BindView(R.id.tv_btn_hunt)
	public TextView tvBtnHunt;
	/**
	 * 搜索区域，Fragment
	 */
	public SearchItemFragment searchItemFragment;

	@Override
	public void initContentView(@Nullable Bundle savedInstanceState) {
		setContentView(R.layout.activity_order_search);
		// Binding must come before initView, because initView reads etHuntIn.
		ButterKnife.bind(this);
		initView();
	}

	public final void doSearch() {
		//关键字搜索
		String hunt = etHuntIn.getText().toString().trim();
		// Whitespace-only input such as "  " trims to empty, shows the prompt toast and does not
		// search.
		if (TextUtils.isEmpty(hunt)) {
			ToastUtil.show("请输入搜索关键字");
			return;
		}
		KeyboardUtils.hideSoftInput(this);
		// Depends on initView having created searchItemFragment; the keyboard is hidden first so
		// results are not covered.
		searchItemFragment.search(hunt);
	}

	@OnClick({R.id.iv_btn_back, R.id.tv_btn_hunt})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_btn_hunt:
				doSearch();
				break;
			case R.id.iv_btn_back:
				finish();
				break;
		}
	}

	public final void initView() {
		//搜索框键盘监听
		etHuntIn.requestFocus();
		etHuntIn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Returning true consumes the search action; any other action returns false and
				// keeps its default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {//(3)
					triggerSearch(OrderSearchActivity.this);
					return true;
				}
				return false;
			}
		});
		//搜索结果
		searchItemFragment = SearchItemFragment.newInstance();
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, searchItemFragment).commit();
	}
}
