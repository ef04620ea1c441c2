/*
 * Holds one goods entry of the cart as a serializable data holder. The cart rows, gift and
 * exchange views, the casualGoodsCartViewList, two ladder lists, goods info and a label travel
 * together in one object. The class only stores and returns these references; it does not check or
 * derive anything.
 */
package com.gardevan.yyg.main.cart.bean;

import com.gardevan.yyg.bean.base.Label;
import com.gardevan.yyg.bean.base.LadderItem;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车商品详情
 */
public class NewCartGoods implements Serializable {

    /**
     * Fields are public and also have getters and setters, so callers may use either path to the
     * same storage. Every field is an object reference, so each reads null until it is set.
     */
    public CanExchangeBean singleCanExchangeView;
    public List<GiftGoods> giftGoodsViews;
    public List<UserShoppingCart> userShoppingCartList;
    public SingleGiftGoodsBean singleGiftGoodsView;
    /**
     * casualGoodsCartViewList has no getter or setter in this class, so it is reached only through
     * the public field.
     */
    public List<CartMatchGoods> casualGoodsCartViewList;
    /**
     * orderLadders and goodsLadders share the LadderItem type, so swapping their setters still
     * compiles. Each getter returns the stored list itself, not a copy.
     */
    public List<LadderItem> orderLadders;
    public List<LadderItem> goodsLadders;
    public GoodsInfoVo goodsInfoVO;
    public GiftGoodsInfo giftGoodsInfoDTO;
    public Label label;

    public GiftGoodsInfo getGiftGoodsInfoDTO() {
        return giftGoodsInfoDTO;
    }

    public List<GiftGoods> getGiftGoodsViews() {
        return giftGoodsViews;
    }

    public GoodsInfoVo getGoodsInfoVO() {
        return goodsInfoVO;
    }

    public List<LadderItem> getGoodsLadders() {
        return goodsLadders;
    }

    public Label getLabel() {
        return label;
    }

    public List<LadderItem> getOrderLadders() {
        return orderLadders;
    }

    public CanExchangeBean getSingleCanExchangeView() {
        return singleCanExchangeView;
    }

    public SingleGiftGoodsBean getSingleGiftGoodsView() {
        return singleGiftGoodsView;
    }

    public List<UserShoppingCart> getUserShoppingCartList() {
        return userShoppingCartList;
    }

    /**
     * Setters store the given reference as is, including null, with no copy or validation.
     */
    public void setGiftGoodsInfoDTO(GiftGoodsInfo giftGoodsInfoDTO) {
        this.giftGoodsInfoDTO = giftGoodsInfoDTO;
    }

    public void setGiftGoodsViews(List<GiftGoods> giftGoodsViews) {
        this.giftGoodsViews = giftGoodsViews;
    }

    public void setGoodsInfoVO(GoodsInfoVo goodsInfoVO) {
        this.goodsInfoVO = goodsInfoVO;
    }

    public void setGoodsLadders(List<LadderItem> goodsLadders) {
        this.goodsLadders = goodsLadders;
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    public void setOrderLadders(List<LadderItem> orderLadders) {
        this.orderLadders = orderLadders;
    }

    public void setSingleCanExchangeView(CanExchangeBean singleCanExchangeView) {
        this.singleCanExchangeView = singleCanExchangeView;
    }

    public void setSingleGiftGoodsView(SingleGiftGoodsBean singleGiftGoodsView) {
        this.singleGiftGoodsView = singleGiftGoodsView;
    }

    public void setUserShoppingCartList(List<UserShoppingCart> userShoppingCartList) {
        this.userShoppingCartList = userShoppingCartList;
    }
}
