/*
 * Holds one unit's id, url, position, name, params, target type and flashSale value, a list of
 * GoodsItem entries, and child AdvUnit entries under subTopic, which together form a tree. Every
 * field except subTopic is private, and each field has a plain getter and setter.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

public class AdvUnit {

    private int id;
    private String url;
    private String position;
    private String name;
    private String params;
    private int targetType;
    /**
     * An int, not a boolean, so any value is stored as given.
     */
    private int flashSale;
    private List<GoodsItem> items;
    /**
     * Public unlike the other fields, so it can be set directly or through setSubTopic. Each child
     * may carry its own subTopic, so code that walks it must handle any depth and null lists.
     */
    public List<AdvUnit> subTopic;


    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public String getParams() {
        return params;
    }

    public int getTargetType() {
        return targetType;
    }

    /**
     * Returns the stored list itself, null until set.
     */
    public List<GoodsItem> getItems() {
        return items;
    }
    public List<AdvUnit> getSubTopic() {
        return subTopic;
    }

    public int getFlashSale() {
        return flashSale;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setFlashSale(int flashSale) {
        this.flashSale = flashSale;
    }

    public void setItems(List<GoodsItem> items) {
        this.items = items;
    }

    public void setSubTopic(List<AdvUnit> subTopic) {
        this.subTopic = subTopic;
    }
}
