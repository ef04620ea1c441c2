/*
 * Plain holder for a user id and a list of tag strings; the list is stored by reference and is
 * null until set.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

public class UmInfo {

    private int userId;
    private List<String> tagList;

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
