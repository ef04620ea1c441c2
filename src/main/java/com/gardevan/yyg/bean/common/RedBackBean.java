/*
 * Serializable summary of red-packet amounts: three double totals plus a list of RedBackItem
 * records, each with activity, goods and packet figures.
 */
package com.gardevan.yyg.bean.common;

import java.io.Serializable;
import java.util.List;

public class RedBackBean implements Serializable {
    /**
     * Stored as sent; nothing here sums the live and turntable amounts into the total.
     */
    public double totalRedPacketAmount;
    public double liveRedPacketAmount;
    public double turntableRedPacketAmount;
    public List<RedBackItem> returnRedPacketItemList;

    public static class RedBackItem implements Serializable {
        public String activityName;
        public String createTime;
        public String invalidDesc;
        public String typeName;
        public double goodsAmount;
        public double redPacketAmount;
        public int activityId;
        public int goodsQuantity;
        public int transmission;
        public int type;//合格类型
    }
}
