/*
 * Pairs a GoodsItem with a string tag, both set by the constructor and readable through public
 * fields or getters.
 */
package app.bean.wrapper;

import com.gardevan.yyg.bean.common.GoodsItem;

public class GoodsWithTag {
    public GoodsItem goods;
    public String tag;

    public GoodsWithTag(GoodsItem goods, String tag) {
        this.goods = goods;
        this.tag = tag;
    }

    public GoodsItem getGoods() {
        return goods;
    }

    public String getTag() {
        return tag;
    }
}
