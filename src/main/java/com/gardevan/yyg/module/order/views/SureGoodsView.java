/*
 * Shows the goods rows of an order confirmation list and opens a goods detail screen when a row is
 * tapped. setPlaceGoods flattens grouped cart data into one UserShoppingCart per cart entry and
 * hands the list to the inherited setData. bindItem then fills each recycled GoodsViewHolder from
 * one of those entries, and bindFromView handles the source tag area. Optional rows are set
 * visible or gone in both branches, because holders are reused and would otherwise keep the
 * previous item's state. The bind and click methods ignore items of any type other than
 * UserShoppingCart.
 */
package com.gardevan.yyg.module.order.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardevan.yyg.main.cart.bean.NewCartGoods;
import com.gardevan.yyg.main.cart.bean.UserShoppingCart;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;

import app.api.request.ImageLoadUtils;
import app.cart2.GiftAdapter;
import app.util2.DateUtil;
import app.util2.LabelViews;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class SureGoodsView extends BaseOrderGoodsView {

    public SureGoodsView(Context context) {
        super(context);
    }

    public SureGoodsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindImage(ImageView view, Object item) {
        // Other item types leave the view unchanged.
        if (item instanceof UserShoppingCart) {
            ImageLoadUtils.loadGoodsImage(view, ((UserShoppingCart) item).getPicture());
        }
    }

    @Override
    public void bindItem(GoodsViewHolder holder, Object item) {
        // Each text field below is written on every call, so a reused holder never shows values
        // left over from an earlier item.
        if (item instanceof UserShoppingCart) {
            UserShoppingCart goods = (UserShoppingCart)item;
            ImageLoadUtils.loadGoodsImage(holder.iconView, goods.getPicture());
            LabelViews.fillGoodsLabels(holder.labelFlow, goods.getNewCartGoodsLabel(), context);
            holder.nameText.setText(goods.getGoodName());
            // The red packet row shows only when the description is non-empty; TextUtils.isEmpty
            // treats null the same as an empty string.
            if (TextUtils.isEmpty(goods.returnRedPacketDesc)) {
                holder.redBackLayout.setVisibility(View.GONE);
            }else {
                holder.redBackLayout.setVisibility(View.VISIBLE);
                holder.redBackText.setText(goods.returnRedPacketDesc);
            }
            holder.companyText.setText(goods.getManufacturer());
            // A missing specification prints a dash after the label instead of leaving it blank.
            if (TextUtils.isEmpty(goods.getSpecification())) {
                holder.modelText.setText("规格:-");
            } else {
                holder.modelText.setText("规格:" + goods.getSpecification());
            }
            // The expiration value is a timestamp string that DateUtil formats for display; a null
            // or empty one prints the no-expiry text instead.
            if (TextUtils.isEmpty(goods.getExpirationTime())) {
                holder.dateText.setText("效期：无");
            } else {
                holder.dateText.setText("效期:" + DateUtil.formatTimestampString(goods.getExpirationTime()));
            }
            holder.moneyText.setText(PriceFormatter.formatYuanString(goods.getSellingPrice()));
            holder.numText.setText("X" + goods.getQuantity());
            // Prices below the 0.009 threshold count as unset, so 0.005 hides the online price
            // while 0.01 shows it.
            if (goods.getOnlinePrice() > 0.009) {
                holder.onlinePriceText.setVisibility(View.VISIBLE);
                holder.onlinePriceText.setText("挂网价 " + PriceFormatter.formatYuan(goods.getOnlinePrice()));
            } else {
                holder.onlinePriceText.setVisibility(View.GONE);
            }
            // Only a strictly positive discounted price is shown; otherwise the text is cleared so
            // a reused holder drops the old price.
            if (goods.getDiscountsPrice() > 0) {
                holder.realMoneyText.setText("到手价 " + PriceFormatter.formatYuan(goods.getDiscountsPrice()));
            } else {
                holder.realMoneyText.setText("");
            }

            // Gift lists reach only the last entry of each group (see setPlaceGoods), so other
            // rows take the hidden branch; a fresh adapter and layout manager are created on every
            // bind of a row that has gifts.
            if (goods.getOrderCommitGoodsGift() != null && goods.getOrderCommitGoodsGift().size() > 0) {
                holder.giftTop.setVisibility(View.VISIBLE);
                holder.giftLayout.setVisibility(View.VISIBLE);
                GiftAdapter giftAdapter = new GiftAdapter(getContext(), goods.getOrderCommitGoodsGift());
                holder.giftRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                holder.giftRecycler.setAdapter(giftAdapter);
            }else {
                holder.giftTop.setVisibility(View.GONE);
                holder.giftLayout.setVisibility(View.GONE);
            }
            // The outNumText view is always hidden in this list.
            holder.outNumText.setVisibility(View.GONE);
            bindFromView(holder, goods);

            // 设置普通标签
            LabelViews.showSpecialLabelList(holder.labelRecycler, 0, goods.getNewCartGoodsLabel());
        }
    }

    /**
     * Holders are reused, so hideDefaultViews() runs first. The icon is set only when the URL is non-empty,
     * and without the reset a previous item's icon could remain. When goodsInfoVO is null, the
     * view stays in its reset state.
     */
    public final void bindFromView(GoodsViewHolder holder, UserShoppingCart goods) {
        holder.fromView.hideDefaultViews();
        if (goods.goodsInfoVO != null) {
            if (goods.goodsInfoVO.getAppIconUrl()!=null && goods.goodsInfoVO.getAppIconUrl().length()>0) {
                holder.fromView.setTagImage(goods.goodsInfoVO.getAppIconUrl());
            }
            // The coupon marker is set in both directions here and turns on only when itemType
            // equals 20.
            holder.fromView.setCouponVisible(goods.goodsInfoVO.itemType == 20);
        }
    }

    @Override
    public void onAddClick(Object item) {

    }

    @Override
    public void onItemClick(Object item) {
        // Opens the detail screen for the goodsId of the tapped entry.
        if (item instanceof UserShoppingCart) {
            GoodsDetailActivity.startWithGoodsId(getContext(), ((UserShoppingCart) item).getGoodsId());
        }
    }

    /**
     * Builds one row per cart entry, in group order and then entry order; for example, group A
     * with two entries and group B with one give rows A0, A1, B0. The list, each group's
     * goodsInfoVO and each group's user cart list must be non-null, because they are dereferenced
     * without checks.
     */
    public void setPlaceGoods(List<NewCartGoods> shoppingCartBillVOList) {
        List<Object> cartList = new ArrayList<>();
        for (int i = 0; i < shoppingCartBillVOList.size(); i++) {
            for (int j = 0; j < shoppingCartBillVOList.get(i).getUserShoppingCartList().size(); j++) {
                UserShoppingCart cart = new UserShoppingCart();
                // Name, picture, manufacturer, specification, red packet text and expiration come
                // from the group's goodsInfoVO and repeat on every entry of the group. Price,
                // quantity, goodsId, discount, label and online price come from the entry itself.
                cart.setGoodName(shoppingCartBillVOList.get(i).getGoodsInfoVO().getName());
                cart.setPicture(shoppingCartBillVOList.get(i).getGoodsInfoVO().getPicture());
                cart.setGoodsInfoVO(shoppingCartBillVOList.get(i).getGoodsInfoVO());
                cart.setOnlinePrice(shoppingCartBillVOList.get(i).getUserShoppingCartList().get(j).getOnlinePrice());
                cart.setNewCartGoodsLabel(shoppingCartBillVOList.get(i).getUserShoppingCartList().get(j).getOrdinaryLabel());
                cart.setManufacturer(shoppingCartBillVOList.get(i).getGoodsInfoVO().getManufacturerName());
                cart.setSpecification(shoppingCartBillVOList.get(i).getGoodsInfoVO().getSpecification());
                cart.returnRedPacketDesc = shoppingCartBillVOList.get(i).getGoodsInfoVO().returnRedPacketDesc;
                cart.setExpirationTime(shoppingCartBillVOList.get(i).getGoodsInfoVO().getExpirationDate());
                cart.setSellingPrice(shoppingCartBillVOList.get(i).getUserShoppingCartList().get(j).getSellingPrice());
                cart.setQuantity(shoppingCartBillVOList.get(i).getUserShoppingCartList().get(j).getQuantity());
                cart.setGoodsId(shoppingCartBillVOList.get(i).getUserShoppingCartList().get(j).getGoodsId());
                cart.setDiscountsPrice(shoppingCartBillVOList.get(i).getUserShoppingCartList().get(j).getDiscountsPrice());
                // The gift list is attached only when j is the group's last entry index, so in the
                // example above A's gifts appear under A1 and B's under B0.
                if (shoppingCartBillVOList.get(i).getSingleGiftGoodsView() != null
                        && shoppingCartBillVOList.get(i).getSingleGiftGoodsView().getSingleGiftGoodsInfoList().size() > 0
                        && j == shoppingCartBillVOList.get(i).getUserShoppingCartList().size() -1
                ) {
                    cart.setOrderCommitGoodsGift(shoppingCartBillVOList.get(i).getSingleGiftGoodsView().getSingleGiftGoodsInfoList());
                }
                cartList.add(cart);
            }
        }
        // The flattened rows replace whatever the inherited view showed before.
        setData(cartList);
    }
}
