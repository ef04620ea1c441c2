/*
 * Describes one exchangeable item as public fields: points cost, prices, goods id and name,
 * several image fields, stock and quantity, a restriction window and message, optional red-packet
 * and coupon details, and SKU variants. Only SwapSku.getSkuImg has logic, which picks the first
 * image from a comma-separated list.
 */
package com.gardevan.yyg.bean.swap;

import android.text.TextUtils;

import java.util.List;

public class SwapGift {
    public int id;
    /**
     * Starts at -1 rather than 0, so an instance whose type was never assigned can be told apart
     * from type 0.
     */
    public int type = -1;
    public int point;
    public String name;
    public double price;
    //原价
    public double marketPrice;
    // 商品id
    public int goodsId;
    public String goodsName;
    //图片
    public String img;
    public String pictrue;
    public String pictureUrl;
    public String details;
    public String detail;

    public List<String> imgs;

    public int celebrationValue;

    public double costBalance;

    public int convertibleQuantity;

    public boolean showConvertibleQuantity;


    public double redPacketAmount;

    public RedPacketInfo redPacketInfo;
    public int restrictType;
    public int restrictCode ;
    public String restrictStartTime;
    public String restrictEndTime ;
    public String restrictMsg;
    public List<SwapSku> skuSpecList;

    /**
     * 券详情
     */
    public SwapCoupon couponInfo;

    public static class RedPacketInfo {
        public int countDay;
        public double redPacketAmount;
    }

    public static class SwapSku {
        public String skuId;
        public String skuName;
        public double price;
        /**
         * An int here, while the outer SwapGift.costBalance is a double.
         */
        public int costBalance;
        public int skuStock;
        //图片
        public String img;

        // 取逗号分隔的第一张图片
        public String getSkuImg() {
            // A null or empty img yields "" rather than null.
            if (TextUtils.isEmpty(img)){
                return "";
            }
            // The text before the first comma is returned, so "a.jpg,b.jpg" gives "a.jpg" and a
            // value with no comma comes back whole. A value made only of commas splits into an
            // empty array, so the index throws and control falls to the return of img unchanged.
            try {
                return img.split(",")[0];
            }catch (Exception e){

            }
            return img;
        }
    }
    public int quantity;
    //库存
    public int stock;

    public String skuName;
}
