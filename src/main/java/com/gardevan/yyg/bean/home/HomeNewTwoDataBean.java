/*
 * Holds a category page's sub-categories and ad units as two public lists with getters; the nested
 * category type, with an id, a name and an icon, is also used by the level-3 bean.
 */
package com.gardevan.yyg.bean.home;

import com.gardevan.yyg.bean.common.AdvUnit;

import java.util.List;

/**
 * Category page (level 2): its sub-categories and ad units.
 */
public class HomeNewTwoDataBean {
    public List<CategoryBean> category;
    public List<AdvUnit> ad;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<AdvUnit> getAd() {
        return ad;
    }

    public static class CategoryBean {
        public int id;
        public String name;
        public String icon;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
