/*
 * Shows a theme block: a background image that opens the block's target, and a horizontal list of
 * goods whose cells open their detail page. The first bind builds the GoodsTypeAdapter and the
 * layout manager. Later binds of the recycled holder reuse that adapter and update its theme color
 * and data, so only one adapter is attached to the list.
 */
package app.home.section;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.ThemeColor;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.home.adapter.GoodsTypeAdapter;
import app.shop.core.util.GoodsNavigator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ThemeListHolder extends RecyclerView.ViewHolder{

    public ImageView imageView;
    public RecyclerView recyclerView;

    public GoodsItem item;
    public GoodsTypeAdapter adapter;

    public ThemeListHolder(View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.ivBg);
        recyclerView = itemView.findViewById(R.id.rvItem);

        // The listener is set once; the handler reads the item field at click time, so it follows
        // whatever was bound last.
        imageView.setOnClickListener(view -> _onBackgroundClick(itemView, view));
    }

    /**
     * view is unused; navigation uses the row's context and the item from the latest bind.
     */
    private void _onBackgroundClick(View itemView,View view) {

        GoodsNavigator.dispatchGoodsItem(itemView.getContext(), item);
    }

    public void bind(ThemeColor themeColor, GoodsItem goodsItem) {

        item = goodsItem;
        ImageLoadUtils.loadImage(imageView, goodsItem.getBackgroundImg());

        // A null adapter means this holder has not been bound yet, so the list is set up here only
        // once.
        GoodsTypeAdapter goodsTypeAdapter = adapter;
        if (goodsTypeAdapter == null) {
            adapter = new GoodsTypeAdapter(themeColor, goodsItem.getItems());
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                    // 跳转到商品详情
                    GoodsDetailActivity.startWithGoodsId(ThemeListHolder.this.itemView.getContext(), ThemeListHolder.this.item.getItems().get(i).getGoodsId());
                }
            });
            // Returning skips the update below, which the newly built adapter does not need.
            return;
        }
        // The theme color is set before the data, so the refresh that setNewData triggers draws
        // the cells with the new color.
        goodsTypeAdapter.setThemeColor(themeColor);
        adapter.setNewData(goodsItem.getItems());

    }

}
