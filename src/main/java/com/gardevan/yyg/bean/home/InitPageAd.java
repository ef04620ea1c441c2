package com.gardevan.yyg.bean.home;

import com.gardevan.yyg.bean.common.GoodsItem;

/**
 * Ads of the "initPage" page: the launch poster.
 */
public class InitPageAd {
    public GoodsItem initPoster;

    public GoodsItem getInitPoster() {
        return initPoster;
    }
}
