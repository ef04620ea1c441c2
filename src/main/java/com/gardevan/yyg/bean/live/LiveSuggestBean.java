/*
 * Two-level tree of key/value options: a root entry holds an int key, a display string and a list
 * of ChildrenBean, and each child repeats the key/value pair with an untyped children list. The
 * sample shows the root keyed 0 with children keyed 1 to 5 and 32 to 37, so keys need not be
 * contiguous. Accessors only store and return references.
 */
package com.gardevan.yyg.bean.live;

import java.util.List;

public class LiveSuggestBean {

    /**
     * key : 0
     * value : 全部
     * children : [{"value":"综合","key":1,"children":[]},{"value":"教育","key":2,"children":[]},{"value":"美容","key":3,"children":[]},{"value":"娱乐","key":4,"children":[]},{"value":"财经","key":5,"children":[]},{"value":"证券","key":32,"children":[]},{"value":"母婴","key":33,"children":[]},{"value":"知识","key":34,"children":[]},{"value":"情绪","key":35,"children":[]},{"value":"家居","key":36,"children":[]},{"value":"其他","key":37,"children":[]}]
     */

    private int key;
    private String value;
    /**
     * Null until set; getChildren returns this same list reference, so edits made through it
     * change this bean.
     */
    private List<ChildrenBean> children;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing LiveSuggestBean and can be
     * built on its own.
     */
    public static class ChildrenBean {
        /**
         * value : 综合
         * key : 1
         * children : []
         */

        private String value;
        private int key;
        /**
         * The wildcard lets callers read elements only as Object and add nothing but null, so
         * deeper levels carry no element type.
         */
        private List<?> children;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public List<?> getChildren() {
            return children;
        }

        public void setChildren(List<?> children) {
            this.children = children;
        }
    }
}
