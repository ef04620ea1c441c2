package com.gardevan.yyg.bean.common;

/**
 * Title: 中奖实物
 */
public class LuckyGoods {
    public int id;
    public int category;//1 加购，2 加购，3加购(立减)，4出会员，5有图加购
    public int type;// 1 加购 2加购(立减) 3出会员 4有图加购
    public String expireDate;//失效日期
    /**
     * String fields default to empty text rather than null when never assigned.
     */
    public String name = "";// name
    public String url = "";//图片 url
    public boolean status;
    public String createTime = "";
    public String drawId = "";
    public String drawName = "";
}
