/*
 * Adapts a Goods record for live selling by overriding its price and quantity getters with
 * live-specific values. The buy price comes from liveSellingPrice. The stock and buy limits come
 * from maximumQuantity and limitedQuantity. The minimum comes from minimumQuantity, falling back
 * to the inherited minimum.
 */
package com.gardevan.yyg.bean.common;

import com.gardevan.yyg.bean.goods.Goods;

public class LiveGoods extends Goods {
    public int shortVideoGoodsPriceType;  //0-常规价，1-疯狂价
    public double liveMarketPrice;
    private String frameUrl;
    private String liveGoodsPicture;
    private int limitedQuantity;
    private String liveSellingPrice; // 直播售价
    private int minimumQuantity;  // 最小下单量
    private int maximumQuantity;   // 最多下单量
    private double terminalPrice; //底价
    private int onSale; //0： 预售  1：售中
    private int totalQuantity;
    private int roomId;
    private int rank;

    @Override
    public int getActiveMaxNum() {
        return 0;
    }

    /**
     * Returns a fixed large number that is not read from any field.
     */
    public int getStock() {
        return 999999999;
    }

    @Override
    public String getBuyPrice() {

        // Concatenating with "" turns a null liveSellingPrice into the text "null" rather than
        // null.
        return liveSellingPrice + "";
    }

    @Override
    public int getStockNum() {
        // Clamps a negative maximumQuantity to 0. For example, -1 gives 0 and 20 gives 20.
        return maximumQuantity < 0 ? 0 : maximumQuantity;
    }

    @Override
    public int getMinNum() {
        // Uses minimumQuantity when it is positive, otherwise the inherited minimum. For example,
        // 5 gives 5, and 0 gives minimum.
        return minimumQuantity > 0 ? minimumQuantity : minimum;
    }

    @Override
    public int getMaxNum() {
        // A negative limitedQuantity yields 9999999, while 0 stays 0. For example, -1 gives
        // 9999999.
        return limitedQuantity < 0 ? 9999999 : limitedQuantity;
    }

    @Override
    public int getMiddleNum() {
        // Raises an inherited packages value below 1 to 1. For example, 0 gives 1 and 6 gives 6.
        return packages < 1 ? 1 : packages;
    }

    @Override
    public int getBuyMax() {
        // Unlike getStockNum and getMaximumQuantity, this returns the raw maximumQuantity,
        // including negative values.
        return maximumQuantity;
    }

    public int getRank() {
        return rank;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getOnSale() {
        return onSale;
    }

    public void setOnSale(int onSale) {
        this.onSale = onSale;
    }

    public int getMinimumQuantity() {
        return minimumQuantity;
    }

    public void setMinimumQuantity(int minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public int getMaximumQuantity() {
        return maximumQuantity < 0 ? 0 : maximumQuantity;
    }

    public void setMaximumQuantity(int maximumQuantity) {
        this.maximumQuantity = maximumQuantity;
    }

    public double getTerminalPrice() {
        return terminalPrice;
    }

    public void setTerminalPrice(double terminalPrice) {
        this.terminalPrice = terminalPrice;
    }

    public double getLiveMarketPrice() {
        return liveMarketPrice;
    }

    public void setLiveMarketPrice(double liveMarketPrice) {
        this.liveMarketPrice = liveMarketPrice;
    }

    public String getLiveSellingPrice() {
        return liveSellingPrice;
    }

    public void setLiveSellingPrice(String liveSellingPrice) {
        this.liveSellingPrice = liveSellingPrice;
    }

    public int getLimitedQuantity() {
        return limitedQuantity;
    }

    public void setLimitedQuantity(int limitedQuantity) {
        this.limitedQuantity = limitedQuantity;
    }

    public String getFrameUrl() {
        return frameUrl;
    }

    public void setFrameUrl(String frameUrl) {
        this.frameUrl = frameUrl;
    }

    public String getLiveGoodsPicture() {
        return liveGoodsPicture;
    }

    public void setLiveGoodsPicture(String liveGoodsPicture) {
        this.liveGoodsPicture = liveGoodsPicture;
    }

}
