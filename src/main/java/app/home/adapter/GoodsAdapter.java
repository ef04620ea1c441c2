/*
 * Shows goods in the item_goods_common layout, with GoodsItemBinder filling each row, and turns
 * child-view clicks into actions. The add button opens a buy dialog or explains by toast why it
 * cannot, the live-status view opens the item's live room, and any other clicked child opens the
 * goods detail screen. The constructor registers the adapter as its own child click listener,
 * which routes those clicks to onChildClick.
 */
package app.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.HeaderFooterAdapter;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.ui.toast.ToastUtils2;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;
import app.util2.GoodsItemBinder;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;

import java.util.List;

/**
 * 商品列表
 */
public class GoodsAdapter extends HeaderFooterAdapter implements ClickableAdapter.ChildClickListener {

    public GoodsAdapter(Context context, List datas) {
        super(context, datas);
        setChildClickListener(this);
    }

    @Override
    public void onChildClick(@NonNull RecyclerView.Adapter source, @NonNull View view, int pos) {
        // The list data must hold GoodsItem objects; the cast fails on anything else.
        Goods item = (GoodsItem) getData(pos);
        int i = view.getId();
        if (i != R.id.iv_btn_add) {
            if (i != R.id.llLiveStatus) {
                GoodsDetailActivity.startWithGoods(context, item);
            } else {
                // A live room id of zero or less means there is no room, so the click does
                // nothing.
                if (item.getLiveRoomId() > 0) {
                    GoodsNavigator.openLiveRoom(context, item.getLiveRoomId() + "");
                }
            }
        } else {
            // 加入购物车

            // 1 有库存 并且 价格类型为0 直接弹窗
            if (item.getQuantity() > 0 && PriceFormatter.getPriceType(item.getSellingPrice()) == 0) {
                // The buy dialog needs an Activity, so this path requires the adapter to be built
                // with an Activity context.
                new MainBuyGoodsDialog((Activity) context, item).show();
            } else {
                // 2 否则提示不能加入
                if (item.getQuantity() <= 0) {
                    ToastUtils2.show(context, "当前商品无库存");
                } else {
                    if (PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                        ToastUtils2.show(context, "亲，加盟用户才有资格购买哟！");
                    } else {
                        ToastUtils2.show(context, "此商品不能加入购物车");
                    }
                }
            }
        }
    }


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_goods_common;
    }

    @Override
    public int getOrientation() {
        return 1;
    }

    @Override
    public void onBindItem(@NonNull ItemViewHolder holder, int position) {
        GoodsItemBinder.bindGoodsItem(context, holder, (GoodsItem) getData(position));
    }


}
