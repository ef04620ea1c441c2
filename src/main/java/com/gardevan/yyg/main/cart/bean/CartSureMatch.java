package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 类说明：换购结算首页--搭配商品信息
 *
 */

public class CartSureMatch implements Serializable {

    public String casualName; // 活动名称
    public String casualDesc; // 活动内容
    public String shoppingCartId; // 购物车id
    public List<CartSureMatchGoods> casualSettleGoodsList; // 商品集合

    /**
     * Must stay Serializable: the outer list holds these, and serialization fails on any
     * non-serializable element.
     */
    public static class CartSureMatchGoods implements Serializable { // 综合专区商品类

        public int goodsId;// 商品ID
        public String goodsName;// 商品名称
        public String specification;// 商品规格
        public String picture;// 商品图片
        public String manufacturerName;// 制造商
        public double sellingPrice;// 商品价格
        public double totalPrice;// 合计
        public int quantity;// 商品数量
        public int piece;// 是否可编辑数量 1 可以 0 不可以
        public String returnRedPacketDesc;// 可返赠红包金额描述
        public String expirationDate;// 有效期
        public String casualPartitionName;// 标签
        public String casualId;// 换购活动ID
        /**
         * Refers back to a group, letting a goods entry reach its cart id and activity name.
         */
        public CartSureMatch groupInfo; // 购物车信息
    }
}
