package com.gardevan.yyg.bean.common;

import com.gardevan.yyg.bean.base.AdvItem;

import java.io.Serializable;
import java.util.List;

/**
 * An ad unit of a page (ad/v2/byPage...) or a brand of the brand area: AdvUnit's fields with AdvItem
 * entries, an image and a background image. It is handed to fragments as an argument, so it is
 * Serializable.
 */
public class HomeUnit implements Serializable {

    private int id;
    private String url;
    private String position;
    private String name;
    private String params;
    private String img;
    private String backgroundImg;
    private List<AdvItem> items;
    public List<HomeUnit> subTopic;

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

    public String getImg() {
        return img;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public List<AdvItem> getItems() {
        return items;
    }

    public List<HomeUnit> getSubTopic() {
        return subTopic;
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

    public void setImg(String img) {
        this.img = img;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setItems(List<AdvItem> items) {
        this.items = items;
    }

    public void setSubTopic(List<HomeUnit> subTopic) {
        this.subTopic = subTopic;
    }
}
