package com.gardevan.yyg.bean.common;

/**
 * Title: 活动公告 tab
 */
public class NewsTop {

    /**
     * key : 1
     * value : 全部公告
     */

    public int key;
    public String value;

    /**
     * Empty constructor leaves key 0 and value null.
     */
    public NewsTop() {
    }

    public NewsTop(int key, String value) {
        this.key = key;
        this.value = value;
    }
}
