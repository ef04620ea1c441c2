/*
 * Extends Goods with many display fields and four self-typed lists (goods, goodsList, items,
 * subTopic), so one GoodsItem can nest others to any depth. Most members just read or write a
 * field. The logic lies in hasData, which walks items and subTopic recursively; getSubTopicData,
 * which builds and caches a filtered copy of subTopic; and getBackgroundImg, which falls back to
 * defaultImg. Several accessors are overrides that read or write fields inherited from Goods
 * directly.
 */
package com.gardevan.yyg.bean.common;

import com.gardevan.yyg.bean.goods.Goods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用商城品项
 */
public class GoodsItem extends Goods implements  Serializable{
    /**
     * goods and goodsList are only reached through their accessors; hasData and getSubTopicData
     * look at items and subTopic, never at these two.
     */
    private List<GoodsItem> goods;
    private List<GoodsItem> goodsList;
    private List<GoodsItem> items;
    private List<GoodsItem> subTopic;
    /**
     * Has no setter: it is filled only by getSubTopicData, stays null until that first call, and
     * is then reused as the cached result.
     */
    private List<GoodsItem> topicData;
    public String apiParams;
    private String appCoverPictureUrl;
    private String backgroundColor;
    private String backgroundImg;
    private String createTime;
    private String desc;
    private String goodsName;
    public String price;
    private String remark;
    private String time;
    private String title;
    private String url;
    private int adId;
    private int carouselable;
    private int newTab;
    private double couponAfterPrice;
    private int cumulative;
    private String defaultImg;
    public int emptyData;
    private long endTime;
    private int index;
    private int isInCart;
    private int liveOnline;
    private String manufacturer;
    private long now;
    private int number;
    private String params;
    public String position;
    /**
     * Set to the current time in milliseconds when the object is constructed, independent of the
     * now field, which holds only what setNow stores.
     */
    public long localTime = System.currentTimeMillis();
    /**
     * Starts at -1 and has no accessor, so it can only be read or written directly as a field.
     */
    public int local1 = -1;
    public List<GoodsItem> localAsyncGoods;
    private int preferentialAmount;
    private int restriction;
    private long startTime;
    private int statistics;
    private int status;
    private int status_;
    private int targetType;

    public List<GoodsItem> getGoods() {
        return goods;
    }

    public List<GoodsItem> getGoodsList() {
        return goodsList;
    }

    public List<GoodsItem> getItems() {
        return items;
    }

    public List<GoodsItem> getSubTopic() {
        return subTopic;
    }

    /**
     * Computes its result once. On the first call it creates topicData and copies in each subTopic
     * entry whose own items list is non-null and non-empty; every later call returns that same
     * list. Example: subTopic [A with 2 items, B with items null, C with an empty list] yields
     * [A]. The cache is never cleared, so a later setSubTopic or a change to a child's items is
     * not reflected. A null subTopic at the first call gives an empty list rather than null.
     */
    public List<GoodsItem> getSubTopicData() {
        if (topicData == null) {
            topicData = new ArrayList<>();
            if (subTopic != null) {
                for (GoodsItem item : subTopic) {
                    // Only direct children are checked, through their own items field. Unlike
                    // hasData, this leaves out a child whose data sits only in deeper subTopic
                    // levels.
                    if (item.items != null && item.items.size() > 0) {
                        topicData.add(item);
                    }
                }
            }
        }
        return topicData;
    }

    public int getAdId() {
        return adId;
    }

    public String getAppCoverPictureUrl() {
        return appCoverPictureUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundImg() {
        // Prefers backgroundImg, then defaultImg. If both are null, the final line returns
        // backgroundImg, which is null.
        if (backgroundImg != null) {
            return backgroundImg;
        } else if (defaultImg != null) {
            return defaultImg;
        }
        return backgroundImg;
    }

    public int getCarouselable() {
        return carouselable;
    }

    /**
     * Reads the chineseHerb field inherited from Goods directly, and setChineseHerb below writes
     * the same field, as do the initializeMinimum and specification override pairs.
     */
    @Override
    public int getChineseHerb() {
        return chineseHerb;
    }

    public double getCouponAfterPrice() {
        return couponAfterPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCumulative() {
        return cumulative;
    }

    public String getDefaultImg() {
        return defaultImg;
    }

    public String getDesc() {
        return desc;
    }

    public int getEmptyData() {
        return emptyData;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public int getInitializeMinimum() {
        return initializeMinimum;
    }

    public int getIsInCart() {
        return isInCart;
    }

    public int getLiveOnline() {
        return liveOnline;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public int getNewTab() {
        return newTab;
    }

    public long getNow() {
        return now;
    }

    public int getNumber() {
        return number;
    }

    public String getParams() {
        return params;
    }

    public String getPosition() {
        return position;
    }

    public int getPreferentialAmount() {
        return preferentialAmount;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public int getRestriction() {
        return restriction;
    }

    @Override
    public String getSpecification() {
        return specification;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatistics() {
        return statistics;
    }

    public int getStatus() {
        return status;
    }

    public int getStatus_() {
        return status_;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Answers whether this node or any descendant has items. It returns true at once if items is
     * non-empty; otherwise it recurses into each subTopic child and stops at the first that
     * reports true. Example: a node with no items whose subTopic holds B (no items), whose
     * subTopic holds C (3 items), returns true through B. Recursion depth equals nesting depth, so
     * the subTopic links must not form a cycle for the call to end.
     */
    public boolean hasData() {
        if (items != null && items.size() > 0) {
            return true;
        } else {
            if (subTopic != null) {
                for (GoodsItem item : subTopic) {
                    if (item.hasData()) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setAppCoverPictureUrl(String appCoverPictureUrl) {
        this.appCoverPictureUrl = appCoverPictureUrl;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setCarouselable(int carouselable) {
        this.carouselable = carouselable;
    }

    @Override
    public void setChineseHerb(int chineseHerb) {
        this.chineseHerb = chineseHerb;
    }

    public void setCouponAfterPrice(double couponAfterPrice) {
        this.couponAfterPrice = couponAfterPrice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCumulative(int cumulative) {
        this.cumulative = cumulative;
    }

    public void setDefaultImg(String defaultImg) {
        this.defaultImg = defaultImg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEmptyData(int emptyData) {
        this.emptyData = emptyData;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGoods(List<GoodsItem> goods) {
        this.goods = goods;
    }

    public void setGoodsList(List<GoodsItem> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void setInitializeMinimum(int initializeMinimum) {
        this.initializeMinimum = initializeMinimum;
    }

    public void setIsInCart(int isInCart) {
        this.isInCart = isInCart;
    }

    public void setItems(List<GoodsItem> items) {
        this.items = items;
    }

    public void setLiveOnline(int liveOnline) {
        this.liveOnline = liveOnline;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setNewTab(int newTab) {
        this.newTab = newTab;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPreferentialAmount(int preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRestriction(int restriction) {
        this.restriction = restriction;
    }

    @Override
    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatistics(int statistics) {
        this.statistics = statistics;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_(int status_) {
        this.status_ = status_;
    }

    public void setSubTopic(List<GoodsItem> subTopic) {
        this.subTopic = subTopic;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
