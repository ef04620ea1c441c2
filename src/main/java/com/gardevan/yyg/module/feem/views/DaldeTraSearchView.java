/*
 * Shows a full-screen search panel for goods in one promotion partition, where each row can change
 * its quantity or checked state. show stores the callback, casualId and partitionId and attaches
 * the panel, and typing drives the paged list, whose onLoadPage calls loadPage with the trimmed
 * input text. Row button taps become updateBounds or setBounds calls on the callback. The
 * resulting counts come back through updateGoods, which edits the loaded rows in place. hide
 * detaches the panel, closes the keyboard and drops the callback, which disables row taps until
 * the next show.
 */
package com.gardevan.yyg.module.feem.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.fee.DaldeTraGoods;
import com.hz.purchase.R;

import app.util2.DensityUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.api.request.ApiRequests;
import app.loadstate.ScrollLoadState;
import app.ui.binding.DaldeTraSearchBinding;
import daldetra.binder.DaldeTraGoodsBinder;
import daldetra.callback.DaldeTraCallback;
import app.util2.InputMethodUtils;
import app.util2.RangeStepUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 促销中搜索商品
 */
public class DaldeTraSearchView extends RelativeLayout {

    public Context context;

    public boolean showing = false;

    public DaldeTraSearchBinding binding;

    public int casualId;

    /**
     * Defaults to 1 until show replaces it with its categoryId; loadPage sends it as the partition
     * filter.
     */
    public int partitionId = 1;

    /**
     * Non-null only between show and hide; onChildClick ignores taps while it is null.
     */
    public DaldeTraCallback callback;

    public DaldeTraSearchView(Context context) {
        super(context);
        init(context);
    }

    public static DaldeTraSearchBinding getBinding(DaldeTraSearchView view) {
        return view.binding;
    }

    public static DaldeTraCallback getCallback(DaldeTraSearchView view) {
        return view.callback;
    }

    public final void init(Context context) {
        this.context = context;
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = DaldeTraSearchBinding.inflate(inflater, this, true);
        binding.imageViewClear.setOnClickListener(this::onMaskClick);
        binding.rootLayout.setOnClickListener(this::onCloseClick);

        // Reacts only after each edit. A blank trimmed query empties the list as page 0 and hides
        // it, while any other text calls retryAfterNoNet and makes the list visible. loadPage
        // reads the input itself, so a reload always uses the latest text.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String value = s.toString().trim();
                if (TextUtils.isEmpty(value)) {
                    binding.listView.setRequestData(0, new ArrayList<>());
                    binding.listView.setVisibility(View.GONE);
                } else {
                    binding.listView.retryAfterNoNet();
                    binding.listView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Pull-to-refresh is off and paging is on, so further pages come only through onLoadPage;
        // no footer view is set.
        binding.listView.setEnableRefresh(false);
        binding.listView.setEnableLoadMore(true);
        binding.listView.setLoad(new ScrollLoadState() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_empty_no;
            }
        });
        binding.listView.setFooter(null);
        binding.listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_fee_match_goods;
            }
            @Override
            public void onBindItem(ItemViewHolder holder, int viewType, int position) {
                DaldeTraGoods item = (DaldeTraGoods) binding.listView.getItem(position);
                // Binds the row with the current callback, which is null after hide.
                if (callback != null) {
                    DaldeTraGoodsBinder.bind(holder, item, callback);
                } else if (callback == null) {
                    DaldeTraGoodsBinder.bind(holder, item, null);
                }
                // 顶部的线
                if (position == 0) {
                    holder.findView(R.id.topSpan).setVisibility(VISIBLE);
                } else {
                    holder.findView(R.id.topSpan).setVisibility(GONE);
                }
                // 点击事件
                holder.addChildClickListeners(R.id.ivBtnCut, R.id.ivBtnAdd, R.id.tvStatus);
            }
            @Override
            public void onLoadPage(int page) {
                loadPage(page);
            }
        });
        // The adapter must exist before the child click listener can be attached on the next line.
        binding.listView.ensureAdapter();
        binding.listView.getAdapter().setOnItemChildClickListener(this::onChildClick);
    }

    private void onMaskClick(View view) {
        hide();
    }

    private void onCloseClick(View view) {
        hide();
    }

    /**
     * Reads the row before checking the callback; every tap is dropped unless the callback exists,
     * is enabled and reports checked.
     */
    private void onChildClick(final RecyclerView.Adapter holder, View view, int position) {
        final DaldeTraGoods data = (DaldeTraGoods) binding.listView.getItem(position);
        if (callback == null || !callback.isEnabled() || !callback.isChecked()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvStatus:
                if (callback == null) return;
                // Toggles the checked flag, turning 0 into 1 and any other value into 0, and
                // leaves the quantity unchanged.
                callback.updateBounds(data.casualId, data.casualPartitionId, data.goodsId, data.checkedNum, data.checked == 0 ? 1 : 0);
                break;
            case R.id.ivBtnCut: // 减
                if (callback == null) return;
                // The step is minimumQuantity when addType is 0 and 1 otherwise; for example,
                // minimumQuantity 5 with addType 0 steps by 5. floorToStep gets the range from
                // minimumQuantity to purchaseLimit plus the current checkedNum, and the row itself
                // is not changed here.
                final int decreased = RangeStepUtils.floorToStep(data.minimumQuantity, data.purchaseLimit, data.addType == 0 ? data.minimumQuantity : 1, data.checkedNum);
                callback.setBounds(data.casualId, data.casualPartitionId, data.goodsId, decreased, data.checked);
                break;
            case R.id.ivBtnAdd: // 加
                if (callback == null) return;
                // Uses the same step rule as the decrease, with ceilToStep choosing the next
                // quantity upward; the new count reaches the list only through updateGoods.
                final int increased = RangeStepUtils.ceilToStep(data.minimumQuantity, data.purchaseLimit, data.addType == 0 ? data.minimumQuantity : 1, data.checkedNum);
                callback.setBounds(data.casualId, data.casualPartitionId, data.goodsId, increased, data.checked);
                break;
        }
    }

    /**
     * The list counts pages from 0 and the request sends page + 1, so the first page is requested
     * as 1. Every response, failed or not, goes back to the list under the same zero-based page.
     */
    public void loadPage(final int page) {
        ApiRequests.getPartitionGoods(page + 1, casualId, partitionId, -1, binding.searchInput.getText().toString().trim())
            .enqueue(new HttpCallback<ResponseData<PageList<DaldeTraGoods>>>() {
                @Override
                public void onFailure(ErrorCode code) {
                    binding.listView.setRequestData(page, null);
                }

                @Override
                public void onSuccess(ResponseData<PageList<DaldeTraGoods>> result) {
                    // Any code other than this success string is reported like a network failure,
                    // with null data.
                    if (result.getCode().equals("000000")) {
                        binding.listView.setRequestData(page, result.getContent().getList());
                    } else {
                        binding.listView.setRequestData(page, null);
                    }
                }
            });
    }

    /**
     * If the panel is already attached somewhere, it is first detached and then reattached to
     * parent, so calling show twice is not a toggle; the callback is replaced every time.
     */
    public void show(ViewGroup parent, int casualId, int categoryId, DaldeTraCallback callback) {
        this.callback = callback;
        if (getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) getParent();
            viewGroup.removeView(this);
        }
        showing = true;
        RelativeLayout.LayoutParams lp = (LayoutParams) binding.rootLayout.getLayoutParams();
        // Top margin is ScreenUtils.getStatusBarHeight(context) plus 42dp; bottom margin is 60dp.
        lp.topMargin = ScreenUtils.getStatusBarHeight(context) + DensityUtils.dp2px(context, 42.0F);
        lp.bottomMargin = DensityUtils.dp2px(context, 60.0F);
        binding.rootLayout.setLayoutParams(lp);
        // Clears the container's other children so the panel is its only content.
        parent.removeAllViews();
        parent.addView(this);
        // Both fields are stored here, ahead of any page load, because loadPage reads them.
        this.casualId = casualId;
        this.partitionId = categoryId;
        // Focus and the soft keyboard are requested 100 ms later, after the view has been added to
        // the parent.
        binding.searchInput.postDelayed(this::focusInput, 100);
    }

    private void focusInput() {
        binding.searchInput.requestFocus();
        InputMethodUtils.showSoftInput2(context, binding.searchInput);
    }

    /**
     * Matches rows on casualId, on goodsId, and on categoryId compared against casualPartitionId.
     * Every loaded match gets the new count and status before the list redraws, and rows not yet
     * loaded are left untouched.
     */
    public void updateGoods(int casualId, int categoryId, int goodsId, int count, int status) {
        if (!showing) {
            return;
        }
        final List<DaldeTraGoods> datas = binding.listView.getAllData();
        for (DaldeTraGoods item : datas) {
            if (item.casualPartitionId == categoryId && item.casualId == casualId && item.goodsId == goodsId) {
                item.checkedNum = count;
                item.checked = status;
            }
        }
        binding.listView.refreshAdapter();
    }

    /**
     * Returns early when detached; otherwise it clears the callback and the showing flag and hides
     * the keyboard before removing the view.
     */
    public void hide() {
        if (getParent() == null) {
            return;
        }
        this.callback = null;
        showing = false;
        InputMethodUtils.hideSoftInput(context);
        ViewGroup parent = (ViewGroup) getParent();
        parent.removeView(this);
    }

    public DaldeTraSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DaldeTraSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
