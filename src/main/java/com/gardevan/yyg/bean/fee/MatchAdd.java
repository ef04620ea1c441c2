/*
 * Splits goods into invalid entries, typed by CartMatchVerify, and valid entries with partition,
 * quantity and price, plus an int purchase code.
 */
package com.gardevan.yyg.bean.fee;

import com.gardevan.yyg.main.cart.bean.CartMatchVerify;

import java.util.List;

public class MatchAdd {

    public List<CartMatchVerify.CasualInvalidGoods> casualInvalidGoodsList;
    public List<MatchValidGoods> casualValidGoodsList;
    public int purchaseCode;

    public static class MatchValidGoods {

        public int casualPartitionId;
        public int goodsId;
        public int quantity;
        public double sellingPrice;
    }
}
