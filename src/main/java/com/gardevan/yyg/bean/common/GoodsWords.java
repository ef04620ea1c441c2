/*
 * Collects search criteria such as keywords, sorting, brand, category, label and banner values in
 * public fields, and can snapshot and restore part of them. saveInitValue copies 24 fields into a
 * fresh GoodsWords kept in oldWords, reset copies those same 24 back, and initOldData drops the
 * snapshot, so saveInitValue must run before any reset. Fields the snapshot skips keep their
 * current values across reset: sortType, sortOrder, fromPage, title, newOnShelf, cateParentId,
 * oldString, the manufacturers and specifications lists, and bannerParams, bannerTargetType and
 * bannerUrl.
 */
package com.gardevan.yyg.bean.common;

import java.util.ArrayList;
import java.util.List;

public class GoodsWords {
    public String fromPage = "";
    public String manufacturer = "";
    public String dosageForm;
    /**
     * Snapshot slot: null at construction and after initOldData, set by saveInitValue and read by
     * reset. saveInitValue leaves the snapshot's own oldWords null.
     */
    public GoodsWords oldWords;
    public int columnType;
    public int vipGroup;
    public int searchType;
    public String keyWords; // 搜索关键字
    public int sortType = 0;
    public int sortOrder;
    public String brandId;
    public int containEphedra = 0; // 是否含麻
    public int pharmaCategoryId = -1;
    public String specification; // 规格
    public int specialSale = 0;
    public int label = -1;
    public int chineseHerb = -1;
    public String categoryLabel;
    public int clinicCategoryId = -1; // 专科用药
    public int customizedLabel = -1; // 专属标签id
    public int alignGoods;
    public String title;
    public int gift; //是否搜索礼品
    public int bannerId = -1;//活动位页面id

    public int medicDevCatalogId = -1;
    public int newCategoryLabelId = -1;
    public int classificationSort = 0; // 分类排序
    public int traceabilityCode = 0; // 是否扫码商品
    /**
     * Both lists start empty rather than null and are neither copied by saveInitValue nor restored
     * by reset.
     */
    public List<String> manufacturers = new ArrayList<>();
    public List<String> specifications = new ArrayList<>();
    public String bannerParams;
    public int newOnShelf = 0;
    public int bannerTargetType = -1;
    public String bannerUrl;

    //传递分类名称用
    public int cateParentId = 0;        //分类的父id
    public String cateName = "";        //分类名称
    /**
     * Only stored and returned by its accessors; nothing here derives it from the other fields,
     * and reset does not touch it.
     */
    private String oldString;

    /**
     * Prints oldWords through its own toString, so a saved snapshot appears nested.
     * classificationSort, traceabilityCode, bannerId, the two lists and the other banner fields
     * are not printed, so two instances that differ only there give the same text.
     */
    @Override
    public String toString() {
        return "GoodsWords{" +
                "oldWords=" + oldWords +
                ", columnType=" + columnType +
                ", vipGroup=" + vipGroup +
                ", searchType=" + searchType +
                ", keyWords='" + keyWords + '\'' +
                ", sortType=" + sortType +
                ", sortOrder=" + sortOrder +
                ", brandId='" + brandId + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", specification='" + specification + '\'' +
                ", dosageForm='" + dosageForm + '\'' +
                ", containEphedra=" + containEphedra +
                ", pharmaCategoryId=" + pharmaCategoryId +
                ", specialSale=" + specialSale +
                ", label=" + label +
                ", chineseHerb=" + chineseHerb +
                ", categoryLabel='" + categoryLabel + '\'' +
                ", customizedLabel=" + customizedLabel +
                ", clinicCategoryId=" + clinicCategoryId +
                ", medicDevCatalogId=" + medicDevCatalogId +
                ", newCategoryLabelId=" + newCategoryLabelId +
                ", alignGoods=" + alignGoods +
                ", gift=" + gift +
                ", cateParentId=" + cateParentId +
                ", cateName='" + cateName + '\'' +
                ", oldString='" + oldString + '\'' +
                ", title='" + title + '\'' +
                ", fromPage='" + fromPage + '\'' +
                '}';
    }

    public void initOldData() {
        oldWords = null;
    }

    /**
     * Each call replaces any earlier snapshot with a new object. Copying is field by field, so
     * string fields share the same String objects, which cannot be changed in place.
     */
    public void saveInitValue() {
        oldWords = new GoodsWords();
        oldWords.columnType = this.columnType;
        oldWords.vipGroup = this.vipGroup;
        oldWords.searchType = this.searchType;
        oldWords.keyWords = this.keyWords;
        oldWords.brandId = this.brandId;
        oldWords.manufacturer = this.manufacturer;
        oldWords.specification = this.specification;
        oldWords.dosageForm = this.dosageForm;
        oldWords.containEphedra = this.containEphedra;
        oldWords.pharmaCategoryId = this.pharmaCategoryId;
        oldWords.specialSale = this.specialSale;
        oldWords.label = this.label;
        oldWords.chineseHerb = this.chineseHerb;
        oldWords.categoryLabel = this.categoryLabel;
        oldWords.cateName = this.cateName;
        oldWords.customizedLabel = this.customizedLabel;
        oldWords.medicDevCatalogId = this.medicDevCatalogId;
        oldWords.newCategoryLabelId = this.newCategoryLabelId;
        oldWords.clinicCategoryId = this.clinicCategoryId;
        oldWords.alignGoods = this.alignGoods;
        oldWords.gift = this.gift;
        oldWords.classificationSort = this.classificationSort;
        oldWords.bannerId = this.bannerId;
        oldWords.traceabilityCode = this.traceabilityCode;
    }

    /**
     * Requires a snapshot: if saveInitValue has not run, or initOldData ran after it, oldWords is
     * null and the first line throws NullPointerException. oldWords is kept afterwards, so
     * repeated resets return to the same saved values.
     */
    public void reset() {
        this.columnType = oldWords.columnType;
        this.vipGroup = oldWords.vipGroup;
        this.searchType = oldWords.searchType;
        this.keyWords = oldWords.keyWords;
        this.brandId = oldWords.brandId;
        this.manufacturer = oldWords.manufacturer;
        this.specification = oldWords.specification;
        this.dosageForm = oldWords.dosageForm;
        this.containEphedra = oldWords.containEphedra;
        this.pharmaCategoryId = oldWords.pharmaCategoryId;
        this.specialSale = oldWords.specialSale;
        this.label = oldWords.label;
        this.chineseHerb = oldWords.chineseHerb;
        this.categoryLabel = oldWords.categoryLabel;
        this.cateName = oldWords.cateName;
        this.customizedLabel = oldWords.customizedLabel;
        this.medicDevCatalogId = oldWords.medicDevCatalogId;
        this.newCategoryLabelId = oldWords.newCategoryLabelId;
        this.clinicCategoryId = oldWords.clinicCategoryId;
        this.alignGoods = oldWords.alignGoods;
        this.gift = oldWords.gift;
        this.classificationSort = oldWords.classificationSort;
        this.bannerId = oldWords.bannerId;
        this.traceabilityCode = oldWords.traceabilityCode;
    }

    public String getOldString() {
        return oldString;
    }

    public void setOldString(String oldString) {
        this.oldString = oldString;
    }
}
