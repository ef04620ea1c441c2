package com.gardevan.yyg.bean.home;

import com.gardevan.yyg.bean.common.GoodsItem;

import java.util.List;

/**
 * One page of recommended goods under the home page.
 */
public class HomeBottomGoodsListBean {
    public List<GoodsItem> result;

    public List<GoodsItem> getResult() {
        return result;
    }
}
