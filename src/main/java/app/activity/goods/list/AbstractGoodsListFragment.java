/*
 * Base fragment for refreshable goods lists. It sets a custom empty layout, a white header accent
 * and transparent list backgrounds. Row taps open the goods detail screen, and child taps open the
 * buy dialog. Both click handlers use the context captured in onAttach. setCategoryId and
 * setKeyword store the new filter and call showLoading to start loading again.
 */
package app.activity.goods.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;
import app.util2.PriceFormatter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * 商品列表
 */
abstract public class AbstractGoodsListFragment extends RefreshListFragment {

    /**
     * Assigned in onAttach. While it is null, onItemClick does nothing, and onAddClick also does
     * nothing unless it holds an Activity.
     */
    public Context context;
    public int categoryId = 0;
    public String keyword;
    public int pageIndex = 0;

    @Override
    public void onPostInit() {
        super.onPostInit();

        setLoadHelper(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.base_default_empty_119;
            }
        });

        // The configured header may be another RefreshHeader type, so the accent colour is only
        // applied when it is a ClassicsHeader.
        RefreshHeader refreshHeader = refreshListView.getSmartRefreshLayout().getRefreshHeader();
        if (refreshHeader instanceof ClassicsHeader) {
            ((ClassicsHeader) refreshHeader).setAccentColor(Color.parseColor("#ffffff"));
        }
        refreshListView.getSmartRefreshLayout().setBackgroundColor(Color.parseColor("#00000000"));
        setListBackground(Color.parseColor("#00000000"));

        //列表点击事件
        getAdapter().setOnItemClickListener((viewHolder, adapter, position) -> onItemClick(viewHolder, adapter, position));
        getAdapter().setOnItemChildClickListener((viewHolder, adapter, position) -> onAddClick(viewHolder, adapter, position));

    }

    private void onItemClick(RecyclerView.Adapter viewHolder, View adapter, int position) {
        // Positions at or beyond the size of the loaded data are ignored, so getItem is only
        // called for loaded rows.
        if (position < getAllData().size()) {
            if (context != null) {
                GoodsItem item = (GoodsItem) getItem(position);
                GoodsDetailActivity.startWithGoods(context, item);
            }
        }
    }

    private void onAddClick(RecyclerView.Adapter viewHolder, View adapter, int position) {
        if (position < getAllData().size()) {
            // MainBuyGoodsDialog takes an Activity, so a non-Activity context makes the add tap do
            // nothing.
            if (context instanceof Activity) {
                Goods goods = (GoodsItem) getItem(position);
                // The dialog opens only for goods in stock (quantity above zero) whose price type
                // is 0. Any other goods ignore the tap.
                if (goods.getQuantity() > 0 && PriceFormatter.getPriceType(goods.getSellingPrice()) == 0) {
                    MainBuyGoodsDialog dialog = new MainBuyGoodsDialog(((Activity) context), goods);
                    dialog.show();
                }
            }

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * Loading restarts on every call, even when the id is unchanged.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        showLoading();
    }

    public void setKeyword(String keyword) {
        // A load is skipped only when both the old and the new keyword are empty. For example,
        // null to "" returns early, but "a" to "" stores "" and reloads.
        if (TextUtils.isEmpty(this.keyword) && TextUtils.isEmpty(keyword)) {
            return;
        }
        this.keyword = keyword;
        showLoading();
    }

}
