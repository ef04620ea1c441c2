/*
 * Pairs a code string with a long time value; goods starts null and has to be assigned separately.
 */
package com.gardevan.yyg.bean.common;

import com.gardevan.yyg.bean.goods.FlashGoods;

public class SeckillCode {
    public String code;
    public long time;
    public FlashGoods goods;

    public SeckillCode(String code, long time) {
        this.code = code;
        this.time = time;
    }
}
