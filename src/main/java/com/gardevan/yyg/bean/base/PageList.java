package com.gardevan.yyg.bean.base;

import java.util.List;

/**
 * One page of a list reply: list holds the page's items, totalPage the number of pages.
 */
public class PageList<T> {

    public List<T> list;
    public int totalPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
