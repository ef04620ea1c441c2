/*
 * Serializable request shape that pairs a shopping cart id with the goods ids and counts chosen
 * for it.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartMatchId implements Serializable {

    public String shoppingCartId;

    /**
     * Starts as an empty list, so entries can be added without a null check.
     */
    public List<CasualGoods> casualGoodsList = new ArrayList<>();


    public static class CasualGoods implements Serializable {
        public int casualGoodsId;
        public int casualNumber;
    }


}
