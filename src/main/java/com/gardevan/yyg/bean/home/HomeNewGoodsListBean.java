package com.gardevan.yyg.bean.home;

import com.gardevan.yyg.bean.common.GoodsItem;

import java.util.List;

/**
 * One page of the main page's ads.
 */
public class HomeNewGoodsListBean {
    public int totalPage;
    public List<GoodsItem> advert;

    public int getTotalPage() {
        return totalPage;
    }

    public List<GoodsItem> getAdvert() {
        return advert;
    }
}
