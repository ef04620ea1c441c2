/*
 * Keys a quantity by an infoId and goodsId pair. The no-argument constructor leaves all three at
 * 0.
 */
package com.gardevan.yyg.bean.common;

public class FlashGoodsQuantity {
    private long goodsId;
    private long infoId;
    private int quantity;

    public FlashGoodsQuantity() {
    }

    /**
     * Takes infoId first, then goodsId, the reverse of the field order; quantity stays 0 until
     * setQuantity is called.
     */
    public FlashGoodsQuantity(long infoId, long goodsId) {
        this.infoId = infoId;
        this.goodsId = goodsId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public long getInfoId() {
        return infoId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
