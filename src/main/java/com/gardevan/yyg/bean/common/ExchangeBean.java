/*
 * Pairs an int points value with a list of GiftBean entries, each giving an item's id, name,
 * image, point value and price. All members are plain accessors over private fields, and both
 * types implement Serializable.
 */
package com.gardevan.yyg.bean.common;

import java.io.Serializable;
import java.util.List;

public class ExchangeBean implements Serializable {
    private int points;
    private List<GiftBean> goodsList;


    public List<GiftBean> getGoodsList() {
        return goodsList;
    }

    public int getPoints() {
        return points;
    }

    public void setGoodsList(List<GiftBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * Static, so a GiftBean can be created and serialized without any ExchangeBean. point is an
     * int while price is kept as a String, so any arithmetic on price needs the caller to parse it
     * first.
     */
    public static class GiftBean implements Serializable {

        private String goodsId;
        private String goodsName;
        private String img;
        private int point;
        private String price;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImg() {
            return img;
        }

        public int getPoint() {
            return point;
        }

        public String getPrice() {
            return price;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
