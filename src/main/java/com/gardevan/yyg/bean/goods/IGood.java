package com.gardevan.yyg.bean.goods;

/**
 * 商品—— 具备展示（展示用）或者购买（计算用）的能力 和 广告商品 以及限时限量的基类
 */
public interface IGood {

    /**
     * 获取商品id
     */
    int getGoodsId();

    /**
     * 商品名称
     */
    String getName();

    /**
     * 规格
     */
    String getSpecification();

    /**
     * 生产单位
     */
    String getManufacturerName();


    /**
     * 获取最小购买量
     */
    int getMinNum();


    /**
     * 获取库存量
     */
    int getStockNum();

    /**
     * 获取一箱盒装
     */
    int getPieceNum();

    /**
     * 获取中间购买量
     */
    int getMiddleNum();

    /**
     * 获取购买最大量 有可能为0
     */
    int getBuyMax();

    /**
     * 获取最大可售量 （购买最大量和库存量取其小）
     */
    int getMaxNum();

    /**
     * 获取活动最大可售量 （不考虑购买量和库存量）
     */
    int getActiveMaxNum();

    /**
     * 获取封面图
     */
    String getImg();

    /**
     * 获取购买价（销售价格）
     */
    String getBuyPrice();

    /**
     * 包装单位
     */
    String getUnit();

    /**
     * 获取上市时间
     */
    String getDateTime();

}
