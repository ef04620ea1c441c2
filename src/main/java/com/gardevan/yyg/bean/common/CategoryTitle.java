/*
 * Two-level category tree: CategoryTitle holds its id, name and child list, and each SubListBean
 * child adds an icon and a goods count but has no children of its own.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

/**
 * A goods category with its sub-categories.
 */
public class CategoryTitle {
    public int id;
    public String name;
    public List<SubListBean> subList;

    /**
     * This constructor and the two-argument one both leave subList null, so callers check it
     * before iterating.
     */
    public CategoryTitle() {
    }

    public CategoryTitle(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SubListBean> getSubList() {
        return subList;
    }

    /**
     * Leaf entry of the tree, read only through its getters.
     */
    public static class SubListBean {
        public int id;
        public String name;
        public String icon;
        /**
         * Number of goods kinds in the sub-category.
         */
        public int count;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getCount() {
            return count;
        }
    }
}
