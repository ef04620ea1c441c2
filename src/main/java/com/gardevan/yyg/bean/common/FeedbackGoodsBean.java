/*
 * Holds four public fields that can be set directly or through matching getters and setters, with
 * no checks. differenceQuantity is a String rather than a number, and setPictures keeps the
 * caller's list object, not a copy.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

public class FeedbackGoodsBean {
    public String checkGoodsId;
    public String descripiton;
    public String differenceQuantity;
    public List<String> pictures;

    public String getCheckGoodsId() {
        return checkGoodsId;
    }

    public String getDescripiton() {
        return descripiton;
    }

    public String getDifferenceQuantity() {
        return differenceQuantity;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setCheckGoodsId(String checkGoodsId) {
        this.checkGoodsId = checkGoodsId;
    }

    public void setDescripiton(String descripiton) {
        this.descripiton = descripiton;
    }

    public void setDifferenceQuantity(String differenceQuantity) {
        this.differenceQuantity = differenceQuantity;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
