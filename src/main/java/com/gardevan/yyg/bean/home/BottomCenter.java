package com.gardevan.yyg.bean.home;

import com.gardevan.yyg.bean.common.GoodsItem;

/**
 * Ads of the "top" page used by the main screen: the image over the centre of the tab bar.
 */
public class BottomCenter {
    public GoodsItem middleBottomImg;

    public GoodsItem getMiddleBottomImg() {
        return middleBottomImg;
    }
}
