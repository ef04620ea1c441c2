/*
 * Shows up to three goods of one combination deal in a fixed three-column list, filling each
 * cell's image, name, specification and two prices from the re_item_relation layout. It loads
 * nothing itself: the owner hands it data, and taps on a cell's detail target reach the owner
 * through the adapter's child-click listener.
 */
package com.gardevan.yyg.module.relation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lornelio.xbase.xui.list.XXBaseListView;
import com.gardevan.yyg.bean.goods.Goods;
import com.hz.purchase.R;

import f.h.a.l.adapter.ItemViewHolder;
import app.api.request.ImageLoadUtils;

public class GoodsListItemView extends XXBaseListView {

    public GoodsListItemView(Context context) {
        super(context);
    }

    public GoodsListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at three, so five goods show three cells and two goods show two.
        return getAllData().size() <= 3 ? getAllData().size() : 3;
    }

    @Override
    public void bindViewHolder(ItemViewHolder holder, int position) {
        Goods goods = (Goods) getItem(position);
        ImageLoadUtils.loadGoodsImage((ImageView) holder.findView(R.id.item_list_rel_itimg), goods.getImg());
        holder.setText2(R.id.item_list_rel_title, goods.getName());
        holder.setText2(R.id.item_list_rel_detailed, goods.getSpecification());
        holder.setText2(R.id.item_list_rel_price, "¥" + goods.getSellingPrice());
        holder.setText2(R.id.item_list_rel_yhprice, "¥" + goods.getRetailPrice());

        // Registers only the detail target, so the owner's ChildClickListener fires for that view
        // and for no other.
        holder.addChildClickListeners(R.id.item_list_go_xq);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.re_item_relation;
    }

    @Override
    public int getColumn() {
        return 3;
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    /**
     * Left empty because auto-load is off and the goods come from the owner's setOutData call.
     */
    @Override
    public void loadData(int offset) {

    }
}
