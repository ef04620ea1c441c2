/*
 * Holds one flash-sale item as public fields, most named after the keys in the sample payload kept
 * in the block comment, with getters and setters over most of them. Prices come in two forms: the
 * sale price as a String and the original and out-of-province prices as doubles, so price must be
 * parsed before any arithmetic with the others. Img wraps one thumbnail string and list carries
 * those images. A few fields, such as clickTime and cacheEndTime, do not appear in the sample, and
 * nothing in this class sets them.
 */
package com.gardevan.yyg.bean.goods;

import java.util.List;

/**
 * 秒杀商品
 */
public class FlashGoods {

    /**
     * Wraps a single thumbnail string so that list can mirror an array of image objects rather
     * than plain strings.
     */
    public static class Img {
        public String thumbnail;
    }

    /*
     * "id":3,//id
     * "name":"某某商品名",
     * "picture":"",//封面图，如果有切图，则显示切图，没有则显示第一张原图
     * "goodsId":1700,//商品id
     * "specification":"10mg"商品规格
     * "piece":10//片数
     * "price":"24.00",//秒杀价格
     * "quantity":999,//总秒杀数量 residueMaximum(剩余秒杀数量)
     * "goingStatus":1,//商品销售状态 0：即将秒杀 1：正在秒杀 2：已抢光
     * "expirationTime":"12对5、60周岁以上老人9折，送皮尺一支",
     * "url":"",//商品详情
     * "desc":"这是描述",
     * //如果id有，则goingStatus字段没有""。
     * "id":'',//id
     * "name":"某某商品名",//名称
     * "picture":"",//封面图
     * "goodsId":1700,//商品id
     * "specification":"10mg规格"
     * "piece":10//片数
     * "originalPrice":30.00//原价
     * "price":24.00 //秒杀价
     * "minimum":1//最小数
     * "maximum":10000//最大数
     * "numberType":1//
     * "manufacturerName":'生产单位',
     * "outOfProvinceOriginalPrice":'',//超省市价格
     * "total":10 //商品总秒杀数量，
     * "sequence":100//商品秒杀序号
     * "legalityStatus":1//是否限行政区域内销售 1:是 0：否
     * "flashSaleInfoId":1//秒杀活动ID
     * "cartBasketStatus":0;//是否已经添加购物车 0表示未添加 1表示已添加
     * */

    public long clickTime;//点击时间
    public String desc;//描述
    public String expirationDate;//2019-12-02
    /**
     * Starts at -1, outside the 0, 1 and 2 codes, so an item whose status never arrived or was
     * never set can be told apart from one about to start.
     */
    public int goingStatus = -1;//商品销售状态 0：即将秒杀 1：正在秒杀 2：已抢光
    public String expirationTime;//提示语
    public int goodsId;//商品id
    public int id;//id
    public int flashSaleInfoId;//秒杀活动ID
    /**
     * A long like clickTime; the class neither sets nor compares it, so its unit and reference
     * point come from whoever writes it.
     */
    public long cacheEndTime;//缓存的结束时间
    public List<Img> list;
    public int maximum;//最大购买数量
    public int minimum;//最小购买数量
    public String manufacturerName;
    public double originalPrice;//原价
    public String name;//商品名称
    /**
     * The sample gives no meaning for its codes, and this field has no accessor, so it is read
     * through the public field.
     */
    public int numberType;//商品计数类型
    public String picture;//图片
    public String specification;//规格
    /**
     * Has accessors but no key in the sample payload, where only piece is listed.
     */
    public int packages;
    public int piece;//原盒装
    public int quantity;//总设定数量
    public String url;
    /**
     * Kept as text such as "24.00" while originalPrice is a double, so compare the two only after
     * parsing this value.
     */
    public String price;//秒杀价格
    public int total;//设定总数量
    public int cartBasketStatus;//是否已经添加购物车 0表示未添加 1表示已添加

    public int legalityStatus;//是否限行政区域内销售 1:是 0：否
    /**
     * Like minimum, numberType, cacheEndTime, sequence and residueMaximum, this field has no
     * getter or setter and is reached only through the public field.
     */
    public double outOfProvinceOriginalPrice;//省外市价
    public int sequence;//商品秒杀序号
    /**
     * Remaining count held beside quantity, the configured total; nothing in this class keeps the
     * two in step.
     */
    public int residueMaximum;// 剩余秒杀数


    public int getCartBasketStatus() {
        return cartBasketStatus;
    }

    public long getClickTime() {
        return clickTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public int getFlashSaleInfoId() {
        return flashSaleInfoId;
    }

    /**
     * Returns -1 until a status is set, so a switch on it needs a default branch for that value.
     */
    public int getGoingStatus() {
        return goingStatus;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getLegalityStatus() {
        return legalityStatus;
    }

    public List<Img> getList() {
        return list;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public int getMaximum() {
        return maximum;
    }

    public String getName() {
        return name;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public int getPackages() {
        return packages;
    }

    public String getPicture() {
        return picture;
    }

    public int getPiece() {
        return piece;
    }

    public String getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSpecification() {
        return specification;
    }

    public int getTotal() {
        return total;
    }

    public String getUrl() {
        return url;
    }

    public void setCartBasketStatus(int cartBasketStatus) {
        this.cartBasketStatus = cartBasketStatus;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setFlashSaleInfoId(int flashSaleInfoId) {
        this.flashSaleInfoId = flashSaleInfoId;
    }

    public void setGoingStatus(int goingStatus) {
        this.goingStatus = goingStatus;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setLegalityStatus(int legalityStatus) {
        this.legalityStatus = legalityStatus;
    }

    public void setList(List<Img> list) {
        this.list = list;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPackages(int packages) {
        this.packages = packages;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPiece(int piece) {
        this.piece = piece;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
