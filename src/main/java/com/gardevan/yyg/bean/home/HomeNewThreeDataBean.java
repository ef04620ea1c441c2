/*
 * Holds one list of sub-categories and no ad list, reusing the nested category type of the level-2
 * bean.
 */
package com.gardevan.yyg.bean.home;

import java.util.List;

/**
 * Category page (level 3): its sub-categories.
 */
public class HomeNewThreeDataBean {
    public List<HomeNewTwoDataBean.CategoryBean> category;

    public List<HomeNewTwoDataBean.CategoryBean> getCategory() {
        return category;
    }
}
