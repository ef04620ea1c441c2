/*
 * Serializable holder for one promotion label: id, numeric promotion type, several text fields, a
 * color string and a url, each behind a plain getter and setter.
 */
package com.gardevan.yyg.bean.common;

/**
 * Because the class implements Serializable, every field type must stay serializable; at present
 * each is a String or an int.
 */
public class PromotionItem implements java.io.Serializable { // carried in the serializable cart beans (NewCartSure) with its goods

    private String abbreviation;
    private String color;
    private String desc;
    private int id;
    private String label;
    private String labelName;
    private int promotionType;
    private String url;

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getColor() {
        return color;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public String getUrl() {
        return url;
    }

    /**
     * No setter checks its value, so strings never set stay null and ints never set stay 0.
     */
    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
