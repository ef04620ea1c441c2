/*
 * Holds one data set split into three sections, each a bean with the same six fields: flashSale,
 * id, name, position, items and subTopic. The sections differ in which list has a concrete element
 * type: the banner section types items as GoodsItem, the category section types items as its
 * nested ItemsBean, and the topic-list section types subTopic as AdvUnit, leaving the other lists
 * as wildcards. Every getter returns the stored object itself and every setter replaces it with no
 * checks, so unset references read as null and unset ints as 0.
 */
package com.gardevan.yyg.module.Join.bean;

import com.gardevan.yyg.bean.common.AdvUnit;
import com.gardevan.yyg.bean.common.GoodsItem;

import java.util.List;

/**
 * Any of the three sections stays null until its setter runs; the class neither creates nor
 * validates them.
 */
public class JoinChildNewBean {

  private FranchiseHotSaleBannerBean franchiseHotSaleBanner;
  private FranchiseHotSaleCategoryBean franchiseHotSaleCategory;
  private FranchiseHotSaleTopicListBean franchiseHotSaleTopicList;

  /**
   * Returns the stored section rather than a copy, so changes made through it are seen by every
   * holder of this bean.
   */
  public FranchiseHotSaleBannerBean getFranchiseHotSaleBanner() {
    return franchiseHotSaleBanner;
  }

  public FranchiseHotSaleCategoryBean getFranchiseHotSaleCategory() {
    return franchiseHotSaleCategory;
  }

  public FranchiseHotSaleTopicListBean getFranchiseHotSaleTopicList() {
    return franchiseHotSaleTopicList;
  }

  public void setFranchiseHotSaleBanner(FranchiseHotSaleBannerBean franchiseHotSaleBanner) {
    this.franchiseHotSaleBanner = franchiseHotSaleBanner;
  }

  public void setFranchiseHotSaleCategory(FranchiseHotSaleCategoryBean franchiseHotSaleCategory) {
    this.franchiseHotSaleCategory = franchiseHotSaleCategory;
  }

  public void setFranchiseHotSaleTopicList(
      FranchiseHotSaleTopicListBean franchiseHotSaleTopicList) {
    this.franchiseHotSaleTopicList = franchiseHotSaleTopicList;
  }

  /**
   * Banner section; its items list uses the shared GoodsItem class rather than a nested type.
   */
  public static class FranchiseHotSaleBannerBean {

    private int flashSale;
    private int id;
    /**
     * Stored and returned as the same List instance, so adding to the list obtained from getItems
     * changes this bean.
     */
    private List<GoodsItem> items;
    private String name;
    private String position;
    /**
     * A wildcard list yields its elements only as Object, so callers must cast what they read, and
     * only null can be added through this type.
     */
    private List<?> subTopic;

    public int getFlashSale() {
      return flashSale;
    }

    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public String getPosition() {
      return position;
    }

    public List<GoodsItem> getItems() {
      return items;
    }

    public List<?> getSubTopic() {
      return subTopic;
    }

    public void setFlashSale(int flashSale) {
      this.flashSale = flashSale;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setPosition(String position) {
      this.position = position;
    }

    public void setItems(List<GoodsItem> items) {
      this.items = items;
    }

    public void setSubTopic(List<?> subTopic) {
      this.subTopic = subTopic;
    }

    /**
     * Static, so instances are created without any FranchiseHotSaleBannerBean; params and picture
     * are typed Object, so callers must check their class before casting.
     */
    public static class ItemsBeanX {

      private int adId;
      private String backgroundColor;
      private String desc;
      private String img;
      private String name;
      private int newTab;
      private Object params;
      private Object picture;
      /**
       * statistics, newTab and targetType are plain ints, so a value that was never set cannot be
       * told apart from 0.
       */
      private int statistics;
      private int targetType;
      private String url;

      public int getAdId() {
        return adId;
      }

      public String getBackgroundColor() {
        return backgroundColor;
      }

      public String getDesc() {
        return desc;
      }

      public String getImg() {
        return img;
      }

      public String getName() {
        return name;
      }

      public int getNewTab() {
        return newTab;
      }

      public Object getParams() {
        return params;
      }

      public Object getPicture() {
        return picture;
      }

      public int getStatistics() {
        return statistics;
      }

      public int getTargetType() {
        return targetType;
      }

      public String getUrl() {
        return url;
      }

      public void setAdId(int adId) {
        this.adId = adId;
      }

      public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
      }

      public void setDesc(String desc) {
        this.desc = desc;
      }

      public void setImg(String img) {
        this.img = img;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setNewTab(int newTab) {
        this.newTab = newTab;
      }

      public void setParams(Object params) {
        this.params = params;
      }

      public void setPicture(Object picture) {
        this.picture = picture;
      }

      public void setStatistics(int statistics) {
        this.statistics = statistics;
      }

      public void setTargetType(int targetType) {
        this.targetType = targetType;
      }

      public void setUrl(String url) {
        this.url = url;
      }
    }
  }

  /**
   * Category section; unlike the banner section, its items use the nested ItemsBean.
   */
  public static class FranchiseHotSaleCategoryBean {

    private int flashSale;
    private int id;
    private List<ItemsBean> items;
    private String name;
    private String position;
    private List<?> subTopic;

    public int getFlashSale() {
      return flashSale;
    }

    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public String getPosition() {
      return position;
    }

    public List<ItemsBean> getItems() {
      return items;
    }

    public List<?> getSubTopic() {
      return subTopic;
    }

    public void setFlashSale(int flashSale) {
      this.flashSale = flashSale;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setPosition(String position) {
      this.position = position;
    }

    public void setItems(List<ItemsBean> items) {
      this.items = items;
    }

    public void setSubTopic(List<?> subTopic) {
      this.subTopic = subTopic;
    }

    /**
     * One category entry; count and id read as 0 and icon, name and subList as null when never
     * set.
     */
    public static class ItemsBean {

      private int count;
      private String icon;
      private int id;
      private String name;
      /**
       * Wildcard list, so nested entries come back as Object and must be cast by the caller.
       */
      private List<?> subList;

      public int getCount() {
        return count;
      }

      public String getIcon() {
        return icon;
      }

      public int getId() {
        return id;
      }

      public String getName() {
        return name;
      }

      public List<?> getSubList() {
        return subList;
      }

      public void setCount(int count) {
        this.count = count;
      }

      public void setIcon(String icon) {
        this.icon = icon;
      }

      public void setId(int id) {
        this.id = id;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setSubList(List<?> subList) {
        this.subList = subList;
      }
    }
  }

  /**
   * Topic-list section; here subTopic carries the typed elements (AdvUnit) while items stays a
   * wildcard list, the reverse of the other two sections.
   */
  public static class FranchiseHotSaleTopicListBean {

    private int flashSale;
    private int id;
    private List<?> items;
    private String name;
    private String position;
    private List<AdvUnit> subTopic;

    public int getFlashSale() {
      return flashSale;
    }

    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public String getPosition() {
      return position;
    }

    public List<?> getItems() {
      return items;
    }

    /**
     * Returns the stored list itself, so a caller iterating it sees later changes made through
     * setSubTopic only if it calls the getter again.
     */
    public List<AdvUnit> getSubTopic() {
      return subTopic;
    }

    public void setFlashSale(int flashSale) {
      this.flashSale = flashSale;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setPosition(String position) {
      this.position = position;
    }

    public void setItems(List<?> items) {
      this.items = items;
    }

    public void setSubTopic(List<AdvUnit> subTopic) {
      this.subTopic = subTopic;
    }

    /**
     * Repeats the six-field section shape with both lists as wildcards; it is static and is not
     * the element type of the AdvUnit-typed subTopic list above.
     */
    public static class SubTopicBean {

      private int flashSale;
      private int id;
      private List<?> items;
      private String name;
      private String position;
      private List<?> subTopic;

      public int getFlashSale() {
        return flashSale;
      }

      public int getId() {
        return id;
      }

      public String getName() {
        return name;
      }

      public String getPosition() {
        return position;
      }

      public List<?> getItems() {
        return items;
      }

      public List<?> getSubTopic() {
        return subTopic;
      }

      public void setFlashSale(int flashSale) {
        this.flashSale = flashSale;
      }

      public void setId(int id) {
        this.id = id;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setPosition(String position) {
        this.position = position;
      }

      public void setItems(List<?> items) {
        this.items = items;
      }

      /**
       * Like every setter here, it stores the given list as it is, including null, without
       * copying.
       */
      public void setSubTopic(List<?> subTopic) {
        this.subTopic = subTopic;
      }
    }
  }
}
