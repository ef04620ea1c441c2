/*
 * Serializable holder for one goods item bought with a swap coupon. It keeps the price, the goods
 * details shown on the coupon, and a status code with a message in public fields, and it has no
 * logic.
 */
package com.gardevan.yyg.main.cart.bean;

import java.io.Serializable;

/**
 * 类说明：使用换购券的换购商品信息
 *
 */

public class CartSwapGoods implements Serializable {

    public double sellingPrice;// 商品价格
    //换购券上商品基本信息=======================================================================
    public String name;// 商品名称
    public String specification;       //商品规格
    public String manufacturer;      //商品制造商
    public String pictureUrl;        // 换购商品图片
    public int quantity; // 商品数量
    public String expirationDate; // 换购券有效期
    public String returnRedPacketDesc; // 返红包描述
    //商品标签
    public String label;
    //===========================================================================
    public int goodsId; //商品Id
    /**
     * This is set on its own and is never worked out here from sellingPrice and quantity.
     */
    public double totalPrice; //应付价格
    public int errorType; // 商品上下架状态提示
    public String errorMsg; //不能使用换购券的错误提示
}
