/*
 * Wraps a bundle of goods and a record count; getGoods never returns null, giving a new empty list
 * when either the CombinationBean or its goods list is null.
 */
package com.gardevan.yyg.bean.common;

import com.gardevan.yyg.bean.CombinationBean;

import java.util.ArrayList;
import java.util.List;

public class PackageDetail {
    public int totalRecords = 0;// 商品数量
    public CombinationBean bundleSaleGoodsList;// 实体

    public List<CombinationBean.Goods> getGoods() {
        if (bundleSaleGoodsList == null) {
            return new ArrayList<>();
        }

        // When present, the bean's own list is returned rather than a copy, so changes to the
        // result change the bean's goods.
        List<CombinationBean.Goods> goods = bundleSaleGoodsList.bundleSaleGoodsList;
        if (goods != null) {
            return goods;
        }
        return new ArrayList<>();
    }
}
