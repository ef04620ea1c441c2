/*
 * Result holder with two lists, confirmed cart entries and groups of invalid goods, plus a
 * purchase code. Each invalid group lists its goods with their status code and message.
 */
package com.gardevan.yyg.main.cart.bean;

import java.util.List;

public class CartMatchVerify {


    /**
     * casualList	多元购确认列表
     */

    public List<CartMatchId> casualList;

    /**
     * casualPartInvalidList	无效性分区商品列表
     */

    public List<CasualPartInvalid> casualPartInvalidList;
    /**
     * An int code whose values this code does not interpret.
     */
    public int purchaseCode;

    /**
     * 无效活动商品
     */
    public static class CasualInvalidGoods {

        public int casualPartitionId;
        public String casualPartitionName;
        public int goodsId;
        public String goodsName;
        /**
         * A numeric status stored next to its message. This class does not check that they match.
         */
        public int goodsStatus;
        public String goodsStatusMsg;
        public String picture;
        public int quantity;
        public double sellingPrice;
        public String specification;
        public String unit;

    }

    /**
     * 无效活动列表
     */
    public static class CasualPartInvalid {

        public List<CasualInvalidGoods> casualInvalidGoodsList;
        public String casualName;
        public String goodsStatusMsg;
        /**
         * An int type stored as given and not interpreted here.
         */
        public int localType;

        public String shoppingCartId;

    }


}
