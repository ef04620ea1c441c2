/*
 * Pairs a live id string with a goods id. The constructor sets both values and the setters can
 * replace either later. No no-argument constructor exists.
 */
package com.gardevan.yyg.bean.common;

public class LiveChangeGoods {

    private String liveId;
    private int goodsId;

    public LiveChangeGoods(String liveId, int goodsId) {
        this.liveId = liveId;
        this.goodsId = goodsId;
    }


    public int getGoodsId() {
        return goodsId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

}
