package com.gardevan.yyg.bean.common;

import java.util.List;

/**
 * Title: 锦鲤大将军
 */
public class LuckyBagBean {
    public int luckyBagId;//		开关
    public int countDay;//		  倒计时天
    /**
     * Both default to the device clock at construction, so each holds a time even if never
     * assigned.
     */
    public long currentTime = System.currentTimeMillis();
    public long localTime = System.currentTimeMillis();
    public String description;//		参与必看
    public String barrage;//		弹幕
    //1代表什么也没有 2使用免费赠品 3使用加购商品 4使用加购商品有图加购券赠送
    public int giftType;
    public int giftNum;//		赠送商品个数、加购商品个数、 加购券个数
    public int type; //1实物商品 2出会员商品 3实物加购商品 4含图加购  5含二维码 6消费赠送
    public int involveCondition;//		达成参与条件
    public int reachedState; //当前客户状态（0未参与，1可参与，2已参与)
    public String luckyBagGiveId;//		中奖码
    public String qrCodeUrl;//		二维码地址
    public LiveGoods liveGoods;
    public long endTime;//		直播间结束时间
    public int endDuration;//结束时间
    public List<String> addPurchaseGoodsIds;//加入购物车商品id
    public AddGoods luckyBagGoods;//		中奖商品
    public String giftShow;//		礼包名字
    public String giftPictureUrl;//		加入购物车商品图片地址
    public int addPurchaseGoods;//		加入购物车商品
    public int addNumber;//		加入购物车商品个数
    public int celebrationValue;//仪式值
    public int watchTime; //观看进度
    public int quantityConditions; //达到数量要求

    /**
     * Starts at -1, a value no real millisecond time takes, so it marks timing as not begun.
     */
    public long startWatchTime = -1; //开始计时顺序

    /**
     * Static nested class; prices are doubles, unlike LiveGoods' string selling price.
     */
    public static class AddGoods {
        public int id;//	商品id
        public String name;//		实物名称
        public String pictureUrl;//		实物图片
        public String specification;//		实物规格
        public String manufacturer;//		实物厂家
        public double livePrice; //直播专属价
        public double marketPrice;//		实物市场价
        public double sellingPrice;//		实物售价
        public int shortVideoGoodsPriceType;//直播价
    }
}
