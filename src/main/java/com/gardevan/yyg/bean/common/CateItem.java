package com.gardevan.yyg.bean.common;

import java.util.List;

/**
 * A clinic category: its name, icon, number of goods kinds and its sub-categories.
 */
public class CateItem {
    public int id;
    public String categoryName;
    public String icon;
    public int count;
    public List<CateItem> subList;

    public int getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getIcon() {
        return icon;
    }

    public int getCount() {
        return count;
    }

    public List<CateItem> getSubList() {
        return subList;
    }
}
