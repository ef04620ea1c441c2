package com.gardevan.yyg.bean.goods;

import java.io.Serializable;

/**
 * A goods row of my collection (我的收藏); checked is the row's selection for deleting or adding
 * several at once, kept on the item so that recycled rows show it.
 */
public class CollectionGoods extends Goods implements Serializable {
    public boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
