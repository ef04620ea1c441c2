/*
 * Models an amount summary with per-partition details and discount rows. The three nested classes
 * are static, so each can be created without an enclosing DaldeTraAmount.
 */
package com.gardevan.yyg.bean.fee;

import java.util.List;

public class DaldeTraAmount {

    public int casualId;
    public boolean enjoy;
    public int mode;
    public int status;
    public double totalAmount;
    public int totalNum;
    public List<DaldeTraDiscount> discountInfo;
    public List<DaldeTraAmountItem> detail;
    public double goodsAmount;
    public double discount;
    public int canParticipate;
    public boolean canSelect;


    /**
     * One partition's figures: checked values and counts next to threshold values and counts, plus
     * the goods in that partition.
     */
    public static class DaldeTraAmountItem {

        public int casualId;
        public int partitionId;
        public String partitionName;
        public double checkedValue;
        public int threshold;
        public double thresholdValue;
        public int checkedNum;
        public int thresholdNum;
        public List<DaldeTraAmountGoods> goods;
    }

    /**
     * A single goods row whose checked field starts at 1, so a newly built row counts as selected
     * until it is changed. DaldeTraGoods does the opposite: its checked field starts at 0.
     */
    public static class DaldeTraAmountGoods {

        public int goodsId;
        public double sellingPrice;
        public int minimumQuantity;
        public double matchPrice;
        public int matchPriceMode;
        public int purchaseLimit;
        public String name;
        public int casualId;
        public int casualPartitionId;
        public int addType;
        public int status;
        public String specification;
        public String picture;
        //是否选中
        public int checked = 1;
        public int checkedNum;
    }


    /**
     * One discount row per partition, with threshold differences stored as given; nothing here
     * computes those differences from the checked amount or count.
     */
    public static class DaldeTraDiscount {

        public int casualId;
        public double checkedAmount;
        public int checkedNum;
        public int partitionId;
        public String partitionName;
        public int threshold;
        public double thresholdDifference;
        public int thresholdDifferenceNum;
        public int thresholdStatusChecked;
        public double thresholdValue;
    }

}
