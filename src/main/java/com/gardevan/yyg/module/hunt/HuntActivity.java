/*
 * Runs the product search screen. Typed text is passed to a hint fragment as it changes, and a
 * search saves the keyword to local history and opens the goods list. History, the home-page hot
 * goods and the hot words are each shown as chips in flow layouts. Each chip carries its source
 * object as a tag, which its click listener reads back. An intent type of 1 carries a serialized
 * GoodsWords that is reused for every search on this screen; type 0 builds a fresh one per search.
 */
package com.gardevan.yyg.module.hunt;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.bean.common.HotWord;
import com.gardevan.yyg.bean.home.HomeNewDataBean;
import com.gardevan.yyg.module.product.GoodListActivity;
import com.gardevan.yyg.module.qr.CaptureActivity;
import com.gardevan.yyg.views.FlowLayout;
import com.hz.purchase.R;

import app.permission.PermissionCallback;
import app.permission.PermissionHelper;
import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.db.DbManager;
import app.entity.HuntKey;
import hunt.hint.fragment.HuntHintFragment;
import app.util2.PermissionRequester;
import app.shop.core.util.GoodsNavigator;

import java.util.List;

public class HuntActivity extends BaseActivity implements TextWatcher {
	@BindView(R.id.et_hunt_in)
	public EditText etIn;

	public HuntHintFragment hintFragment;
	@BindView(R.id.fbl_history)
	public FlowLayout fblHistory;

	@BindView(R.id.wwv_heat)
	public FlowLayout wwvHeat;

	@BindView(R.id.wwv_heat_119)
	public FlowLayout wwvHeat119;

	@BindView(R.id.tv_hint_heat)
	public TextView tvHintHeat;
	@BindView(R.id.tv_hint_history)
	public TextView tvHintHistory;

	/**
	 * 0 for a plain start, or 1 when started with a GoodsWords; set by readIntent.
	 */
	public int type;
	public GoodsWords words;
	/**
	 * Starts at -1 and is changed only by searchWithWord. doSearch maps any value of 0 or less to
	 * search type 0 and any positive value to 1, so -1 behaves like 0.
	 */
	public int searchMode = -1;
	public String[] cameraPermissions = new String[] { Manifest.permission.CAMERA };

	public static void startHunt(Context context) {
		Intent intent = new Intent(context, HuntActivity.class);
		intent.putExtra("type", 0);
		context.startActivity(intent);
	}

	/**
	 * GoodsWords travels as a JSON string extra, which readIntent parses back.
	 */
	public static void startHuntWithWords(Context context, GoodsWords words) {
		Intent intent = new Intent(context, HuntActivity.class);
		intent.putExtra("type", 1);
		intent.putExtra("words", JSON.toJSON(words).toString());
		context.startActivity(intent);
	}

	/**
	 * setupFragment must run before setupListeners, because the text watcher calls hintFragment on
	 * every edit.
	 */
	@Override
	public void initContentView(@Nullable Bundle savedInstanceState) {
		setContentView(R.layout.activity_hunt);
		ButterKnife.bind(this);
		readIntent();
		setupFragment();
		setupListeners();
		initData();
	}

	/**
	 * Updates the stored time of an existing keyword and inserts a new row only when no row
	 * matched. A repeated keyword therefore keeps its original type and just moves to the top.
	 * Times are stored in seconds.
	 */
	public void saveSearchHistory(int type, String key) {
		if (!DbManager.getInstance().isInitialized()) {
			return;
		}
		ContentValues values = new ContentValues();
		values.put("time", System.currentTimeMillis() / 1000);
		int count = DbManager.getInstance().updateDao(HuntKey.class).where("key=?", key).update(values);
		if (count == 0) {
			HuntKey hkey = new HuntKey();
			hkey.setType(type);
			hkey.setKey(key);
			hkey.setTime((int) (System.currentTimeMillis() / 1000));
			DbManager.getInstance().insertDao().insert(hkey);
		}
	}

	/**
	 * Does nothing when the database is not initialized. The caller refreshes the history chips
	 * afterwards.
	 */
	public void clearSearchHistory() {
		if (!DbManager.getInstance().isInitialized()) {
			return;
		}
		DbManager.getInstance().deleteDao(HuntKey.class).delete("key!=?", "");
	}

	/**
	 * Shows a rationale dialog, then requests camera permission. The scanner opens only on grant;
	 * a denial is ignored.
	 */
	public final void scanWithCamera() {
		new PermissionRequester(this).setRationale(true,new PermissionHelper.PermissionDialogText("温馨提示","\"相机权限使用说明：用于拍照，扫描条形码场景\"","取消","确定")).requestPermissions(new PermissionCallback() {
			@Override
			public void onDenied(@NonNull String[] permissions) {

			}

			@Override
			public void onGranted(@NonNull String[] permissions) {
				CaptureActivity.start(HuntActivity.this);
			}
		}, cameraPermissions, "相机权限和存储权限使用说明：用于拍照，本地图片保存上传场景");
	}

	/**
	 * Fills the home hot-goods chips from the "top" page's ad data. Failures are ignored and leave
	 * that section unchanged.
	 */
	public final void loadHomeHotWords() {
		ApiRequests.getAdByPageName("top").enqueue(new HttpCallback<ResponseData<HomeNewDataBean>>() {
			@Override
			public void onSuccess(ResponseData<HomeNewDataBean> data) {
				showHomeHotGoods(data.getContent().getHotWords().getItems());
			}

			@Override
			public void onFailure(ErrorCode error) {

			}
		});
	}

	public final void loadHotWords() {
		ApiRequests.hotWords().enqueue(new HttpCallback<ResponseData<List<HotWord>>>() {
			@Override
			public void onSuccess(ResponseData<List<HotWord>> data) {
				// Only the success code "000000" fills the chips. Any other code leaves the
				// section as it was.
				if (data.getCode().equals("000000")) {
					showHotWords(data.getContent());
				}
			}

			@Override
			public void onFailure(ErrorCode error) {

			}
		});
	}

	/**
	 * An input that is empty after trimming only shows a toast. Otherwise the keyword is saved and
	 * the history redrawn before the goods list opens, so the list is current when the user comes
	 * back.
	 */
	public final void doSearch() {
		String key = etIn.getText().toString().trim();
		if (key.length() <= 0) {
			ToastUtils2.show(this, "请输入药品或厂家名称");
			return;
		}
		saveSearchHistory(searchMode <= 0 ? 0 : 1, key);
		showSearchHistory();
		openGoodsList(searchMode > 0 ? 1 : 0, key);
	}

	/**
	 * With type 1, the same intent-supplied words object is changed in place on each call.
	 * Otherwise a new one is tagged with the hunt page as its origin.
	 */
	public final void openGoodsList(int searchType, String key) {
		GoodsWords words;
		if (type == 1) {
			words = this.words;
		} else {
			words = new GoodsWords();
			words.fromPage = "hunt_page";
		}
		if (searchType <= 0) {
			words.searchType=0;
		} else {
			words.searchType=1;
		}
		words.keyWords = key;
		GoodListActivity.start(this, key, words);
	}

	public final void initData() {
		showSearchHistory();
		loadHomeHotWords();
		loadHotWords();
		etIn.requestFocus();
	}

	/**
	 * A parse failure shows a toast and closes the screen, as does a null result. finish only
	 * schedules the close, so initContentView still runs its remaining setup.
	 */
	public final void readIntent() {
		Intent intent = getIntent();
		type = intent.getIntExtra("type", 0);
		if (type == 1) {
			String json = intent.getStringExtra("words");
			try {
				words = JSON.parseObject(json, GoodsWords.class);
			} catch (Exception e) {
				Toast.makeText(this, "参数错误,请重新进入", Toast.LENGTH_SHORT).show();
				finish();
			}
			if (words == null) {
				finish();
			}
		}
	}

	public final void setupListeners() {
		etIn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search action triggers a search and is reported as handled.
				// Other actions pass through.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					doSearch();
					return true;
				}
				return false;
			}
		});
		etIn.addTextChangedListener(this);
	}

	public final void setupFragment() {
		hintFragment = HuntHintFragment.newInstance();
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_hint, hintFragment).commit();
	}

	@OnClick({ R.id.iv_btn_qr, R.id.iv_btn_back, R.id.tv_btn_hunt, R.id.iv_dell })
	public void onViewClicked(View view) {
		switch (view.getId()) { 
		case R.id.iv_btn_qr://扫描
			scanWithCamera();
			break;
		case R.id.iv_btn_back:
			finish();
			break;
		case R.id.tv_btn_hunt://搜索
			doSearch();
			break;
		// Clearing is followed by a redraw, so the empty-history hint appears at once.
		case R.id.iv_dell:
			clearSearchHistory();
			showSearchHistory();
			break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	/**
	 * Each edit sends the trimmed text to the hint fragment.
	 */
	@Override
	public void afterTextChanged(Editable editable) {
		String keyWord = editable.toString().trim();
		hintFragment.search(keyWord);
	}

	/**
	 * Sets the mode that doSearch maps to a search type, fills the input without triggering a hint
	 * search, then searches.
	 */
	public void searchWithWord(int type, String key) {
		searchMode = type;
		setInputText(key);
		doSearch();
	}

	/**
	 * Detaching the watcher keeps this programmatic text from reaching the hint fragment. The
	 * cursor is then placed at the end.
	 */
	public void setInputText(String key) {
		etIn.removeTextChangedListener(this);
		etIn.setText(key);
		etIn.setSelection(etIn.getText().toString().length());
		etIn.addTextChangedListener(this);
	}

	/**
	 * An empty or null list hides only this section. Otherwise the shared hot-word hint is hidden
	 * and one chip is added per item.
	 */
	public void showHomeHotGoods(List<GoodsItem> goodsItems) {
		if (goodsItems == null || goodsItems.size() == 0) {
			wwvHeat119.setVisibility(View.GONE);
			return;
		}
		wwvHeat119.setVisibility(View.VISIBLE);
		tvHintHeat.setVisibility(View.GONE);
		for (int i = 0; i < goodsItems.size(); i++) {
			GoodsItem goodsItem = goodsItems.get(i);
			View view = LayoutInflater.from(this).inflate(R.layout.item_hunt_hist, wwvHeat119, false);
			TextView tv = view.findViewById(R.id.tv_content);
			tv.setText(goodsItem.getName());
			tv.setTag(goodsItem);
			tv.setOnClickListener(new GoodsItemClickListener());
			wwvHeat119.addView(view);
		}
	}

	/**
	 * An empty or null list hides these chips and shows the shared hot-word hint instead.
	 */
	public void showHotWords(List<HotWord> words) {
		wwvHeat.setVisibility(View.VISIBLE);
		tvHintHeat.setVisibility(View.GONE);
		if (words == null || words.size() == 0) {
			wwvHeat.setVisibility(View.GONE);
			tvHintHeat.setVisibility(View.VISIBLE);
			return;
		}
		for (int i = 0; i < words.size(); i++) {
			HotWord word = words.get(i);
			View view = LayoutInflater.from(this).inflate(R.layout.item_hunt_hist, wwvHeat, false);
			TextView tv = view.findViewById(R.id.tv_content);
			tv.setText(word.getHotWords());
			tv.setTag(word);
			tv.setOnClickListener(new HotWordClickListener());
			wwvHeat.addView(view);
		}
	}

	public void showSearchHistory() {
		if (!DbManager.getInstance().isInitialized()) {
			return;
		}
		// Shows the 20 most recent keywords, newest first. Old chips are removed first so that
		// repeated calls do not duplicate them.
		List<HuntKey> keys = DbManager.getInstance().queryDao().orderBy("time desc").offset(0).limit(20).query(HuntKey.class);
		fblHistory.removeAllViews();
		if (keys.size() > 0) {
			fblHistory.setVisibility(View.VISIBLE);
			tvHintHistory.setVisibility(View.GONE);
			for (HuntKey key : keys) {
				View view = LayoutInflater.from(this).inflate(R.layout.item_hunt_hist, fblHistory, false);
				TextView tv = view.findViewById(R.id.tv_content);
				tv.setText(key.getKey());
				tv.setTag(key);
				tv.setOnClickListener(new HistoryClickListener());
				fblHistory.addView(view);
			}
		} else {
			fblHistory.setVisibility(View.GONE);
			tvHintHistory.setVisibility(View.VISIBLE);
		}
	}

	public class HistoryClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			Object tag = view.getTag();
			if (tag instanceof HuntKey) {
				HuntKey key = (HuntKey) tag;
				// Reopens the list with the search type stored alongside the keyword.
				openGoodsList(key.getType(), key.getKey());
			}
		}
	}

	public class GoodsItemClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			Object tag = view.getTag();
			if (tag instanceof GoodsItem) {
				GoodsItem goodsItem = (GoodsItem) tag;
				GoodsNavigator.dispatchGoodsItem(HuntActivity.this, goodsItem);
			}
		}
	}

	public class HotWordClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			Object tag = view.getTag();
			if (tag instanceof HotWord) {
				HotWord hotWord = (HotWord) tag;
				// Only a type of exactly "1" maps to search type 1. Anything else, including null,
				// gives 0.
				openGoodsList("1".equals(hotWord.getType()) ? 1 : 0, hotWord.getKeywords());
			}
		}
	}

}
