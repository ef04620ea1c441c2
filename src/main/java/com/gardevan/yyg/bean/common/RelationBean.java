/*
 * Serializable holder for one relation-type promotion with its dates, picture URLs, cover color,
 * goods ids and Goods.
 */
package com.gardevan.yyg.bean.common;

import com.gardevan.yyg.bean.goods.Goods;

import java.io.Serializable;
import java.util.List;

public class RelationBean implements Serializable {
    public int id;
    public String type;
    public String name;
    public String description;
    public String status;
    /**
     * startDate and endDate are longs while now is a String, so comparing them needs now parsed
     * first.
     */
    public long startDate;
    public long endDate;
    public String goodSum;
    public List<Integer> goodsIds;
    public String now;
    public String appAdvertisementPictureUrl;
    public String appCoverColor;
    public String appCoverPictureUrl;
    public String webAdvertisementPictureUrl;
    public String webCoverPictureUrl;

    public List<Goods> goods;
    public int goods_index;//带参数跳转到哪个商品位置
}
