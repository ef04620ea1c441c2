/*
 * Carries a goods search result: a list of Item entries, each with an id, a name and a
 * containSpecial int, plus AggBuckets. AggBuckets groups category ids on three levels,
 * manufacturer entries and specification strings. Every member is a plain getter or setter that
 * stores the given list as is, with no copying or checks, so unset lists stay null.
 */
package com.gardevan.yyg.bean.common;

import com.gardevan.yyg.bean.goods.ComUnit;

import java.util.List;

public class ListGoodsKey {

    private AggBuckets aggBuckets;
    private List<Item> list;

    public AggBuckets getAggBuckets() {
        return aggBuckets;
    }

    public List<Item> getList() {
        return list;
    }

    public void setAggBuckets(AggBuckets aggBuckets) {
        this.aggBuckets = aggBuckets;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    /**
     * Static nested class, so it can be built without a ListGoodsKey instance.
     */
    public static class Item {

        /**
         * An int whose meaning is not set here; it defaults to 0 when no value is given.
         */
        private int containSpecial;
        private int goodsId;
        private String goodsName;

        public int getContainSpecial() {
            return containSpecial;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setContainSpecial(int containSpecial) {
            this.containSpecial = containSpecial;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }

    /**
     * A non-static inner class, so building one directly needs an enclosing ListGoodsKey, as in
     * outer.new AggBuckets(). The static Item class needs none.
     */
    public class AggBuckets {
        /**
         * The three level lists are separate. Nothing here links an id on one level to its parent
         * on another, and an entry's position carries no meaning across the lists.
         */
        private List<Integer> categoryLevel1;
        private List<Integer> categoryLevel2;
        private List<Integer> categoryLevel3;
        private List<ComUnit> manufacturer;
        private List<String> specification;

        public List<Integer> getCategoryLevel1() {
            return categoryLevel1;
        }

        public List<Integer> getCategoryLevel2() {
            return categoryLevel2;
        }

        public List<Integer> getCategoryLevel3() {
            return categoryLevel3;
        }

        public List<ComUnit> getManufacturer() {
            return manufacturer;
        }

        public List<String> getSpecification() {
            return specification;
        }


        public void setCategoryLevel1(List<Integer> categoryLevel1) {
            this.categoryLevel1 = categoryLevel1;
        }

        public void setCategoryLevel2(List<Integer> categoryLevel2) {
            this.categoryLevel2 = categoryLevel2;
        }

        public void setCategoryLevel3(List<Integer> categoryLevel3) {
            this.categoryLevel3 = categoryLevel3;
        }

        public void setManufacturer(List<ComUnit> manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setSpecification(List<String> specification) {
            this.specification = specification;
        }
    }
}
