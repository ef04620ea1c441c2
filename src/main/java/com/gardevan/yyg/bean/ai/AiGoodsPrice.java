/*
 * Price-lookup result for one goods entry, with regulatory and enterprise strings, several prices
 * and a canBuy flag.
 */
package com.gardevan.yyg.bean.ai;

import android.text.TextUtils;

public class AiGoodsPrice {
    public String couponPriceQi;
    public int conversionRatio;
    public double linkageReferencePrice;
    public String licenseNumber;
    public String specification;
    public String generalName;
    public double detectionPrice;
    public String dosageForm;
    public int goodsId;
    public int goodsQuantity;
    public String medicalCode;
    public double sellingPrice;
    public boolean canBuy;
    public String enterpriseName;

    /**
     * True when couponPriceQi is neither null nor empty; a string of spaces still counts as
     * present.
     */
    public boolean hasQi() {
        return !TextUtils.isEmpty(couponPriceQi);
    }
}
