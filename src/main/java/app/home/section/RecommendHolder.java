/*
 * Hosts a two-column staggered grid of recommended goods and handles taps on two child views of
 * each cell. A tap on the cell body opens the goods detail screen. A tap on the add button either
 * shows a toast saying why the goods can't be bought or opens MainBuyGoodsDialog. The grid,
 * adapter, spacing and listener are all set up once in the constructor, so callers only have to
 * load data into adapter.
 */
package app.home.section;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import anet.channel.util.Utils;

import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import app.home.adapter.HomeGoodsAdapter;
import app.home.hot.SpacingDecoration;
import app.util2.DensityUtil;
import app.util2.PriceFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.framework.core.ui.toast.ToastUtils2;

public class RecommendHolder extends RecyclerView.ViewHolder{

    public RecyclerView recyclerView;
    public HomeGoodsAdapter adapter;
    public Context context;

    public RecommendHolder(View itemView) {
        super(itemView);

        context = itemView.getContext();
        recyclerView = itemView.findViewById(R.id.rv_recommend_goods);

        adapter = new HomeGoodsAdapter();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The 10 dp spacing goes through DensityUtil. The decoration is added only in the
        // constructor, because each addItemDecoration call adds another one and spacing would
        // otherwise stack.
        int itemSpacing = DensityUtil.dpToPx(itemView.getContext(), 10.0F);
        recyclerView.addItemDecoration(new SpacingDecoration(Utils.context, itemSpacing));

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() { // Handle home recommend product click events here
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter2, View view, int position) {
                // The goods is looked up by position before the view id is checked, so it is
                // fetched for every child click.
                Goods item = RecommendHolder.this.adapter.getData().get(position);
                int viewId = view.getId();
                // A click on any view other than the add button or ll_item does nothing.
                if (viewId != R.id.iv_btn_add) {
                    if (viewId == R.id.ll_item) {// 处理商品事件
                        GoodsDetailActivity.startWithGoods(getContext(RecommendHolder.this), (Goods) RecommendHolder.this.adapter.getData().get(position));
                    }
                } else if (item.getQuantity() <= 0 || PriceFormatter.getPriceType(item.getSellingPrice()) != 0) {
                    // Stock is checked first, so an out-of-stock goods with the ally price type
                    // shows the no-stock toast, not the franchise-only one.
                    if (item.getQuantity() <= 0) {
                        ToastUtils2.show(getContext(RecommendHolder.this), "当前商品无库存");
                    } else if (PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                        ToastUtils2.show(getContext(RecommendHolder.this), "亲，加盟用户才有资格购买哟！");
                    } else {
                        // Any other nonzero price type gets the generic "cannot be added to the
                        // cart" message.
                        ToastUtils2.show(getContext(RecommendHolder.this), "此商品不能加入购物车");
                    }
                } else {
                    // The cast needs the holder's context to be an Activity; any other Context
                    // throws ClassCastException here.
                    new MainBuyGoodsDialog((Activity) getContext(RecommendHolder.this), item).show();
                }
            }
        });
    }

    /**
     * 获取持有者的上下文
     */
    public static Context getContext(RecommendHolder recommendHolder) {
        // Inside the anonymous listener, getContext(RecommendHolder.this) reads the same context
        // field that direct access would.
        return recommendHolder.context;
    }


}
