/*
 * Holds public fields only, with no accessors, logic or Serializable marker: an outer record of
 * purchase and difference figures plus the reach flag, and a list of nested Goods entries.
 */
package com.gardevan.yyg.bean.common;

import com.gardevan.yyg.bean.goods.GoodsLabel;

import java.util.List;

public class ExchangeGoodsItem {
    public int differenceAmount;
    public int differenceQuantity;
    public List<Goods> exchangeGoods;
    public int exchangeQuantity;
    public int mode;
    public double purchaseAmount;
    public int purchaseQuantity;
    public int saleId;
    public boolean reach;

    /**
     * Static nested type whose entries carry their labels both as GoodsLabel objects and as raw
     * Integer ids. exchangeErpId is typed Object, so its runtime type is not fixed here.
     */
    public static class Goods {
        public Object exchangeErpId;
        public String exchangeExpiration;
        public int exchangeGoodsId;
        public String exchangeGoodsName;
        public List<GoodsLabel> exchangeLabelInfos;
        public List<Integer> labels;
        public int limitedQuantity;
        public String manufacturerName;
        public int offerQuantity;
        public int offlineGift;
        public double originalPrice;
        public String picUrl;
        public int qualification;
        public int quantity;
        public int realQuantity;
        public int selection;
        public double sellingPrice;
        public String specification;
        public int source;
        public String warehouseId;
        public int type;
        public String unit;
    }
}
