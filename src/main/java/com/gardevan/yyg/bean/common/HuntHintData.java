/*
 * Holds a key string and two lists of ItemName entries, goods and manufactor, that the object
 * owns. Both start as empty lists, and the setters keep the same list objects and change only
 * their contents.
 */
package com.gardevan.yyg.bean.common;

import java.util.ArrayList;
import java.util.List;

public class HuntHintData {
    private List<ItemName> goods = new ArrayList<>(); // 品名
    private List<ItemName> manufactor = new ArrayList<>(); // 品牌集合
    private String huntKey;

    public List<ItemName> getGoods() {
        return goods;
    }

    public String getHuntKey() {
        return huntKey;
    }

    public List<ItemName> getManufactor() {
        return manufactor;
    }

    /**
     * Clears the list and then copies the argument in, so passing null leaves it empty. Passing
     * the list that getGoods returned empties it before addAll reads it, so the result is empty;
     * setManufactor behaves the same way.
     */
    public void setGoods(List<ItemName> goods) {
        this.goods.clear();
        if (goods != null)
            this.goods.addAll(goods);
    }

    public void setHuntKey(String huntKey) {
        this.huntKey = huntKey;
    }

    public void setManufactor(List<ItemName> manufactor) {
        this.manufactor.clear();
        if (manufactor != null)
            this.manufactor.addAll(manufactor);
    }

    public static class ItemName {
        private String firstManufacturer; // 品牌名称
        private String name; // 品名或品牌名称

        public String getFirstManufacturer() {
            return firstManufacturer;
        }

        public String getName() {
            return name;
        }

        public void setFirstManufacturer(String firstManufacturer) {
            this.firstManufacturer = firstManufacturer;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
