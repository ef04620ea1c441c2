package com.gardevan.yyg.bean.base;

import java.util.List;

/**
 * One page of a list reply: result holds the page's items, count the number of records, total the
 * number of pages.
 */
public class PageResult<T> {

    public List<T> result;
    public int count;
    public int total;

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
