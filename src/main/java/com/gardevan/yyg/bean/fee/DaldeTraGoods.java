package com.gardevan.yyg.bean.fee;

import com.gardevan.yyg.bean.common.GoodsItem;

/**
 * checked has no initializer, so it starts at 0 (unselected). DaldeTraAmountGoods.checked, by
 * contrast, starts at 1.
 */
public class DaldeTraGoods {
    public int addType;
    public int casualId;
    public int casualPartitionId;
    public int checked;//是否选中
    public int checkedNum;//该商品的选中数量
    public GoodsItem goods;
    public int goodsId;
    public int minimumQuantity;
    public double price;
    public int priceType;
    public int purchaseLimit;
}
