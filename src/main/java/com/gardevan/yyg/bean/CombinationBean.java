/*
 * Bundle-sale record with prices, an activity window, stock and quantity counters, and the goods
 * it contains. It stores the server time it was given and the device time at construction.
 * getNowTime uses that difference to estimate current server time from the device clock.
 */
package com.gardevan.yyg.bean;

import java.util.List;

public class CombinationBean {
    public int id;
    public String name;

    /**
     * 组合商品销售价
     */
    public double sellingPrice;

    /**
     * 显示的商品销售价
     */
    public double displaySellingPrice;

    /**
     * 节省金额
     */
    public double economizeSellingPrice;

    public String description;


    /**
     * 活动开始时间
     */
    public long startDate;

    /**
     * 活动结束时间
     */
    public long endDate;

    /**
     * 活动状态
     */
    public int status;
    /**
     * 库存
     */
    public int residue;

    /**
     * 剩余可购数量
     */
    public int residuePurchaseQuantity;
    /**
     * 购买数量
     */
    public int purchaseQuantity;
    /**
     * 该组合商品内的商品数量
     */
    public int goodsQuantity;

    public String appCoverPictureUrl;
    public int field_3;


    public List<Goods> bundleSaleGoodsList;


    public int paymentStatus;

    public String webCoverPictureUrl;

    public int showOrNot;

    //服务器当前时间
    public long currentTime;

    //创建时的手机时间，用于计算与服务器时间的差值
    public long localTime = System.currentTimeMillis();

    public int goingStatus = -1;

    /**
     * Adds the server-minus-device offset to the live device clock. Example: currentTime 50000,
     * localTime 40000 and a device clock of 41000 give 51000. If currentTime is never set, the
     * result is only the milliseconds elapsed since construction.
     */
    public long getNowTime() {
        return System.currentTimeMillis() + currentTime - localTime;
    }

    public static class Goods {
        public int id;
        public int goodsId;
        public String name;
        public String manufacturerName;
        public String specification;
        public String unit;
        public double sellingPrice;
        public double underlinedPrice;
        public String picture;
        public String expirationDate;
        public int status;
        public int limitedQuantity;
        public String goodsStatusMsg;
        public double activityPrice;


    }
}
