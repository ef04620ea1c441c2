/*
 * Serializable quantity tier for ladder pricing: start and end quantities, a selling price and a
 * floor-to-ceiling price range. isSection tests whether a count falls inside the tier, and
 * getCouponSectionPrice formats the range for display.
 */
package com.gardevan.yyg.bean.base;

import app.util2.PriceFormatter;

import java.io.Serializable;

public class LadderItem implements Serializable {
    private int id;
    private int startQuantity;
    private int endQuantity;
    private double priceFloor; //最小值
    private double priceCeil; //最大值
    private double sellingPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEndQuantity() {
        return endQuantity;
    }

    public void setEndQuantity(int endQuantity) {
        this.endQuantity = endQuantity;
    }

    public double getPriceCeil() {
        return priceCeil;
    }

    public void setPriceCeil(double priceCeil) {
        this.priceCeil = priceCeil;
    }

    public double getPriceFloor() {
        return priceFloor;
    }

    public void setPriceFloor(double priceFloor) {
        this.priceFloor = priceFloor;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public int getStartQuantity() {
        return startQuantity;
    }

    public void setStartQuantity(int startQuantity) {
        this.startQuantity = startQuantity;
    }


    /**
     * Values above 0.009 count as set, so sub-cent noise reads as zero. A positive floor gives
     * "floor~ceil" formatted in yuan, a positive ceil alone gives just the ceil, and otherwise the
     * result is an empty string.
     */
    public String getCouponSectionPrice() {
        if (priceFloor > 0.009 || priceCeil > 0.009) {
            if (priceFloor > 0.009) {
                return PriceFormatter.formatYuan(priceFloor) + "~" + PriceFormatter.formatYuan(priceCeil);
            } else {
                return PriceFormatter.formatYuan(priceCeil);
            }
        }
        return "";
    }


    /**
     * Both bounds are exclusive, and an endQuantity below 1 means there is no upper bound. With
     * start 10 and end 20, the counts 10 and 20 fail and 11 to 19 pass; with end 0, every count
     * above 10 passes.
     */
    public boolean isSection(int number) {
        if (number > startQuantity) {
            return endQuantity < 1 || number < endQuantity;
        }
        return false;
    }


}
