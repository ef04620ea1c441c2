/*
 * Holds one product record for lists, carts and promotions, with most fields public and mutable
 * and plain accessor pairs beside them, and derives the few values the IGood interface asks for.
 * Quantity rules come from maximum, minimum, packages and piece. Fallbacks keep the step and the
 * piece count at least 1, and a negative maximum reads as 9999999. Display values are picked by
 * precedence: the image comes from picture, then img, then the first Img entry, and promotions are
 * split by the sign of their numeric label. Coupon price ranges for ordinary, tiered and
 * Activit119 prices all pass through one private static formatter, so the same threshold and
 * tolerance rules apply to each.
 */
package com.gardevan.yyg.bean.goods;

import android.text.TextUtils;

import com.gardevan.yyg.bean.base.Label;
import com.gardevan.yyg.bean.base.LadderItem;
import com.gardevan.yyg.bean.common.PromotionItem;
import com.gardevan.yyg.bean.coupon.ReceiveCoupon;

import app.util2.PriceFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable with no custom hooks, so Java serialization writes every non-transient
 * field, and each object held in those fields at that time must itself be Serializable; the nested
 * Activit119 and Img declare it as well. On deserialization, field initializers such as maximum =
 * -1 and localTime are not rerun, and the stored values are restored instead.
 */
public class Goods implements IGood, Serializable {

    public String description;
    public String name;
    public String logo;
    /**
     * Second choice for getImg, read only when picture is null or empty.
     */
    public String img;
    /**
     * 过期时间
     */
    public String expirationDate;
    /**
     * 活动id
     */
    public int relationId;
    public String origin;
    /**
     * Boxed Double, unlike most prices here, so it is null when no value was set; unboxing it into
     * a double without a null check throws NullPointerException.
     */
    public Double marketPrice;
    /**
     * 实际包装盒数(例如：200表示4x50）
     */
    public int realityPackages;

    /**
     * Only the first entry is read, by getImg, and only when picture and img are both empty; its
     * URL comes from Img.getThumbnail, which itself falls back to the watermark.
     */
    public List<Img> list;
    public List<GoodsLabel> label;
    public NeverBuyPriceGoods neverBuyPriceGoods;
    /**
     * Private, so code outside the class reaches it only through getLiveRoomId and setLiveRoomId;
     * it starts at 0.
     */
    private int liveRoomId;

    public int getLiveRoomId() {
        return liveRoomId;
    }

    //直播间药品从直播间过来id
    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }
    /**
     *  判断列表来源（0代表搜索 1代表分类 2代表专区）
     */
    public int srcType = 0;
    /** 上次调用时间 每次调用请求操作 设置一次时间 */
    public long localTime = System.currentTimeMillis();
    /**
     * 119活动实体
     */
    public Activit119 activity119Entity;

    /**
     * 两小时119的活动id
     */
    public int activity119Ing;

    /**
     * 是否是预售中的商品
     */
    public int previewOnSaleexists;

    public double previewOnSalePrice;
    public double previewPrice;
    public long previewPriceReviewStartTime;
    public long previewTimeRemaining;
    /**
     * 预售合作商品描述
     */
    public String previewOnSaleDesc;
    /**
     * 是否是购买过的常购药品
     */
    public boolean oftenBuy;

    /**
     * 商品数量--支持多种方式
     */
    public int quantity;

    /**
     * Builds the text by concatenation, so a null sellingPrice comes back as the string "null"
     * rather than null, and a value such as "12.50" passes through unchanged; no parsing or
     * rounding happens here.
     */
    @Override
    public String getBuyPrice() {
        return sellingPrice + "";
    }

    /**
     * 是否是摇一摇商品
     */
    private int isSpecialSale;
    /**
     * 点击直接使用优惠券
     */
    public int isUseCoupons;
    /**
     * 否为摇一摇弹窗显示控制
     */
    public boolean ShowToast;

    /**
     * 促销标签商品，最高限购数量
     */
    public int exceedLimit;

    /**
     * 不能超过的数量
     */
    public int maximum = -1;

    @Override
    public int getActiveMaxNum() {
        // Returns exceedLimit as stored, with no fallback, so 0 or a negative value reaches the
        // caller unchanged, unlike getMaxNum.
        return exceedLimit;
    }

    @Override
    public int getMaxNum() {
        // A negative maximum is read as no cap and replaced by 9999999; since the field starts at
        // -1, a record that never sets it reports 9999999. Examples: -1 gives 9999999, 20 gives
        // 20, and 0 stays 0.
        return maximum < 0 ? 9999999 : maximum;
    }

    @Override
    public int getMinNum() {
        // Returns minimum with no floor, so 0 comes back when none was set.
        return minimum;
    }

    @Override
    public int getMiddleNum() {
        // Uses packages as the quantity step, falling back to 1 when it is 0 or negative, so the
        // result is always at least 1 and callers dividing or stepping by it never get 0. Example:
        // packages 10 gives 10, packages 0 gives 1.
        return packages > 0 ? packages : 1;
    }

    @Override
    public int getBuyMax() {
        // Returns maximum raw, including the -1 starting value, whereas getMaxNum maps negatives
        // to 9999999; callers of this method must handle the negative case themselves.
        return maximum;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int itemType;

    /**
     * 促销标签列表
     */
    public List<PromotionItem> promotions;

    /**
     * 促销描述
     */
    public String promotionDescription;

    /**
     * 商品图片
     */
    public String picture;

    /**
     * 优惠卷金额、赠送优惠券的优惠券金额、兑优惠券的优惠券金额
     */

    public String promotionPrice;

    /**
     * 促销价格
     */
    public String sellingPrice;

    /**
     * 品牌id
     */
    public int brandId;

    /**
     * 品牌名称(BrandId不为0的时候才会有值)
     */
    public String brandName;

    /**
     * 品牌logo(BrandId不为0的时候才会有值)
     */
    private String appIconUrl;

    /**
     *  现价(限时优惠   摇摇)
     */
    public double onlinePrice;

    /**
     * 最多能购买数量
     */
    public int restrictNumber;

    /***是否购买过 Yes-购买过 No-未购买 (摇摇)***/
    public int isUserShoppingCart;

    /*****元宝数(摇摇)*******/
    public double inVogueCoin;

    public String inVogueDesc;

    /**
     * 存储赠品分类
     */
    public int casualId;

    public int getCasualId() {
        return casualId;
    }


    public void setCasualId(int casualId) {
        this.casualId = casualId;
    }

    /**
     * 满减商品中适用的赠品
     */
    public String giftDesc;

    public int giftExists;
    public double giftPrice;

    /**
     * 赠送优惠卷url
     */
    public String appPromotionPictureUrl;

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * 剂型名称
     */
    public String dosageForm;


    @Override
    public String getDateTime() {
        // Reports expirationDate, the same field as getExpirationDate, not expirationTime.
        return expirationDate;
    }

    /**
     * 优惠券截止时间
     */
    public String expirationTime;

    /**
     * Collects promotions whose label parses as a positive integer, in their original order.
     * Labels that are null, blank, decimal or non-numeric throw inside parseInt and are skipped by
     * the catch, as is a null item, whose getLabel call throws there too. A label of 0 lands in
     * neither this list nor getPreviewPromotions. Example: labels "3", "-1", "0", "x" give ["3"]
     * here and ["-1"] from getPreviewPromotions.
     */
    public List<PromotionItem> getGoingPromotions() {
        // A fresh list on each call, so callers may change it without touching promotions; it
        // stays empty when promotions is null.
        List<PromotionItem> goingPromotions = new ArrayList<>();
        if (promotions != null) {
            for (PromotionItem item : promotions) {
                try {
                    if (Integer.parseInt(item.getLabel()) > 0) {
                        goingPromotions.add(item);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return goingPromotions;
    }

    /**
     * Mirror of getGoingPromotions that keeps labels parsing to a negative integer; the same parse
     * failures are skipped silently, and 0 is again excluded.
     */
    public List<PromotionItem> getPreviewPromotions() {
        List<PromotionItem> previewPromotions = new ArrayList<>();
        if (promotions != null) {
            for (PromotionItem item : promotions) {
                try {
                    if (Integer.parseInt(item.getLabel()) < 0) {
                        previewPromotions.add(item);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return previewPromotions;
    }

    /**
     * 药品编号
     */
    public String serialNumber;

    /**
     * 购物车cartId
     */
    public int id;

    /**
     * 厂商名称
     */
    public String manufacturerName;

    /**
     * 厂商简称
     */
    public String manufacturerShortName;

    /**
     * 片  例如:1（表示1片）
     */
    public int piece;

    /**
     * 套  例如:4
     */
    public int packages;

    /**
     * 最小起售量
     */
    public int minimum;

    /**
     * 初始最小起售量
     */
    public int initializeMinimum;

    /**
     * Private like liveRoomId; only the accessor pair below reads or writes it.
     */
    private int flashSaleId;


    public int getFlashSaleId() {
        return flashSaleId;
    }

    public void setFlashSaleId(int flashSaleId) {
        this.flashSaleId = flashSaleId;
    }

    /**
     * 执行标准
     */
    public String standard;

    /**
     * 国药准字
     */
    public String nationalDrugCode;

    /**
     * 类目ID (1:西药 2:OTC 3:医疗器械 4:处方药 5:保健品 6:果蔬、粮油)
     */
    public int category;

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    @Override
    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String specification;
    public int numberType;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }


    @Override
    public int getPieceNum() {
        // Uses piece when positive, else getMiddleNum, which in turn falls back from packages to
        // 1, so the result is always at least 1. Examples: piece 2 gives 2; piece 0 with packages
        // 4 gives 4; piece 0 with packages 0 gives 1.
        return piece > 0 ? piece : getMiddleNum();
    }

    public int getPackages() {
        return packages;
    }

    public void setPackages(int packages) {
        this.packages = packages;
    }

    public int getPiece() {
        return piece;
    }

    public void setPiece(int piece) {
        this.piece = piece;
    }

    public int getMinimum() {
        return minimum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public String getManufacturerShortName() {
        return manufacturerShortName;
    }

    public void setManufacturerShortName(String manufacturerShortName) {
        this.manufacturerShortName = manufacturerShortName;
    }

    @Override
    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    @Override
    public int getGoodsId() {
        // Returns the same id field as getId, so the interface view and the bean view always
        // agree.
        return id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * 组合销售类活动
     */
    public int combinationSaleId;

    /**
     * 组合销售名称
     */
    public String combinationSaleName;

    /**
     * 组合销售描述
     */
    public String combinationSaleDescription;

    /**
     * 获取促销价
     *
     * @return
     */
    public String getPromotionPrice() {
        return promotionPrice;
    }
    public String licenseNumber;//批准文号

    public String supplementaryFeature;//补充特征
    public double preferentialPercent;//优惠比例
    public String expiringSoonRedPacketAmount;//即将过期红包金额
    public String returnRedPacketDesc;//返红包说明
    public int fistClassCoupon;//是否是一类优惠券
    public String discountSubsidy;
    public double fistClassPrice;
    public double celebrationRate;

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public int coupon;//是否显示优惠劵

    // 获取批准文号
    public String getLicenseNumber() {
        return licenseNumber;
    }

    /**
     * 设置批准文号
     *
     */
    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    /**
     * 获取关注状态:  0 表示未关注   1 表示已关注
     *
     * @return
     */
    public int getFavoriteStatus() {
        return favoriteStatus;
    }

    public int favoriteStatus;

    public void setFavoriteStatus(int favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    /**
     * 描述
     *
     * @return string
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 大图路径
     *
     * @return string
     */
    @Override
    public String getImg() {
        // Picks the first non-empty source in a fixed order: picture, then img, then the thumbnail
        // of the first list entry, and finally an empty string when list is null or empty.
        if (!TextUtils.isEmpty(picture)) {
            return picture;
        }
        if (!TextUtils.isEmpty(img)) {
            return img;
        }
        // Only index 0 is consulted; if that entry has neither thumbnail nor watermark, its
        // getThumbnail result is returned as is, so the method can return null or empty here even
        // when later entries hold a URL.
        if (list != null && list.size() > 0) {
            return list.get(0).getThumbnail();
        }
        return "";
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * 商品名称
     *
     * @return
     */
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 品牌logo(BrandId不为0的时候才会有值)
     ** @return
     */
    public String getAppIconUrl() {
        return appIconUrl;
    }

    public void setAppIconUrl(String appIconUrl) {
        this.appIconUrl = appIconUrl;
    }

    /**
     * 品牌名称(BrandId不为0的时候才会有值)
     *
     * @return
     */
    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * 品牌id
     *
     * @return
     */
    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    //预售开始倒计时字段
    public int previewOnSaleStartType;
    //预售开始倒计时跳转到登陆的链接
    public String previewOnSaleUrl;



    /**
     * 现价 divert接口中用于判断
     *
     * @return
     */
    public Double getRetailPrice() {
        // Boxed like marketPrice, so a missing value comes back as null and unboxing it throws
        // NullPointerException.
        return retailPrice;
    }

    public void setRetailPrice(Double retailPrice) {
        this.retailPrice = retailPrice;
    }

    /**
     * 获取折扣 0.9
     *
     * @return 折扣
     */
    public double getDiscountRate() {
        return discountRate;
    }

    /**
     * 获取折扣 0.9
     *
     * @param discountRate 折扣
     */
    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public double discountRate;
    public Double retailPrice;

    public double franchisePrice;//加盟价

    public String keyFeature;
    public String secondaryFeature;

    /**
     * 获取加盟价
     *
     * @return
     */
    public double getFranchisePrice() {
        return franchisePrice;
    }

    public void setFranchisePrice(double franchisePrice) {
        this.franchisePrice = franchisePrice;
    }


    public int getChineseHerb() {
        return chineseHerb;
    }

    public void setChineseHerb(int chineseHerb) {
        this.chineseHerb = chineseHerb;
    }

    /**
     * 是否为中药饮片商品 0代表普通商品 1代表中药饮片商品
     */
    public int chineseHerb;

    /**
     * 中药图片地址
     */
    public String chineseHerbGradeIconUrl;

    /**
     * Read by getCouponSectionPrice as the two ends of the coupon price range; either may be the
     * larger, since the formatter sorts them.
     */
    public double couponFloorPrice;//最小交付价格
    public double couponCeilingPrice; //最大交付价格

    /**
     * Read by getLadderCouponSectionPrice, under the same formatting rules as the plain pair
     * above.
     */
    public double tieredCouponFloorPrice; //阶梯价后最小交付价格
    public double tieredCouponCeilingPrice; //阶梯价后最大交付价格


    /**
     * 1类药价格最低最高
     */
    public double fistClassFloorPrice;
    public double fistClassCeilingPrice;
    public int fistClassVisible;


    public int getIsUseCoupons() {
        return isUseCoupons;
    }

    public void setIsUseCoupons(int isUseCoupons) {
        this.isUseCoupons = isUseCoupons;
    }

    public String drugCodeDesc;


    /**
     * 获取视频地址
     *
     * @return
     */
    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * 获取是否带有视频 (0:无视频   1:有视频)
     *
     * @return
     */
    public int getHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(int hasVideo) {
        this.hasVideo = hasVideo;
    }

    public String video;
    public int hasVideo;

    public String marketingAuthorizationHolder; //上市许可持有人

    public NeverBuyPriceGoods getNeverBuyPriceGoods() {
        return neverBuyPriceGoods;
    }

    public void setNeverBuyPriceGoods(NeverBuyPriceGoods neverBuyPriceGoods) {
        this.neverBuyPriceGoods = neverBuyPriceGoods;
    }

    /**
     * 最多能购买数量
     *
     * @return
     */
    public int getRestrictNumber() {
        return restrictNumber;
    }

    public void setRestrictNumber(int restrictNumber) {
        this.restrictNumber = restrictNumber;
    }

    /**
     * 购买状态 0 表示正常（默认） 1 表示暂停销售 2 表示 参加活动已下架 3 表示 癌因滴眼液售罄
     */
    public int ordinaryRestrictType;

    public int getOrdinaryRestrictType() {
        return ordinaryRestrictType;
    }

    public void setOrdinaryRestrictType(int ordinaryRestrictType) {
        this.ordinaryRestrictType = ordinaryRestrictType;
    }

    public int isPreviewGift;

    public int getIsPreviewGift() {
        return isPreviewGift;
    }

    public void setIsPreviewGift(int isPreviewGift) {
        this.isPreviewGift = isPreviewGift;
    }


    /**
     * 赠品类型 0 表示普通赠品 1 表示 活动赠品 2 表示 优惠券
     */
    public int giftType;

    /**
     * 获取赠品类型 0 表示普通赠品 1 表示 活动赠品 2 表示 优惠券
     *
     * @return
     */
    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getCombinationSaleDescription() {
        return combinationSaleDescription;
    }

    public void setCombinationSaleDescription(String combinationSaleDescription) {
        this.combinationSaleDescription = combinationSaleDescription;
    }

    public int getCombinationSaleId() {
        return combinationSaleId;
    }

    public void setCombinationSaleId(int combinationSaleId) {
        this.combinationSaleId = combinationSaleId;
    }

    public String getCombinationSaleName() {
        return combinationSaleName;
    }

    public void setCombinationSaleName(String combinationSaleName) {
        this.combinationSaleName = combinationSaleName;
    }

    public String getCombinationSaleStatus() {
        return combinationSaleStatus;
    }

    public void setCombinationSaleStatus(String combinationSaleStatus) {
        this.combinationSaleStatus = combinationSaleStatus;
    }

    public String combinationSaleStatus;



    /**
     * 价格区间文本：两个价格都不大于0.009时为空，相等时只显示一个价格
     *
     * @param x 一端价格
     * @param y 另一端价格
     * @return 价格区间
     */
    private static String getCouponPriceSection(double x,double y){
        // Argument order does not matter, since the pair is swapped so x is the lower end.
        // Examples: (0, 0) gives ""; (12.5, 10) becomes x 10, y 12.5 and gives both formatted
        // prices joined by "-"; (10, 10.005) differ by under 0.01 and give only the higher one;
        // (0, 8) gives only 8 because the lower end is under the threshold; (-5, 3) likewise gives
        // only 3.
        if(x>0.009||y>0.009){
            if(x>y){
                // Swap so the later checks can treat x as the floor and y as the ceiling.
                double temp=x;
                x=y;
                y=temp;
            }
            // Prices within a cent of each other are shown once, using the higher value, so
            // floating-point noise never yields a range whose two ends look the same.
            if(Math.abs(x-y)<0.01){
                return PriceFormatter.formatYuan(y);
            }else {
                // A lower end of a cent or less is treated as missing, leaving only the upper
                // price rather than a range starting at zero.
                if(x>0.009){
                    return PriceFormatter.formatYuan(x)+"-"+PriceFormatter.formatYuan(y);
                }else{
                    return PriceFormatter.formatYuan(y);
                }
            }
        }else{
            // Both ends are at or below 0.009, negatives included, so callers get an empty string
            // they can test for.
            return "";
        }
    }

    public String getCouponSectionPrice(){
        // Formats the plain coupon range from couponFloorPrice and couponCeilingPrice; the tiered
        // pair goes through getLadderCouponSectionPrice instead.
        return getCouponPriceSection(couponFloorPrice,couponCeilingPrice);
    }

    public double getCouponFloorPrice() {
        return couponFloorPrice;
    }

    public void setCouponFloorPrice(double couponFloorPrice) {
        this.couponFloorPrice = couponFloorPrice;
    }

    public double getCouponCeilingPrice() {
        return couponCeilingPrice;
    }

    public void setCouponCeilingPrice(double couponCeilingPrice) {
        this.couponCeilingPrice = couponCeilingPrice;
    }

    //是否赠送优惠券  角标依据
    public List<ReceiveCoupon> sendCoupon;
    public int showDiscountRate;

    /**
     * 是否显示“最优惠券后价”标识
     *
     * @return
     */
    public int getShowDiscountRate() {
        return showDiscountRate;
    }

    public void setShowDiscountRate(int showDiscountRate) {
        this.showDiscountRate = showDiscountRate;
    }

    public List<ReceiveCoupon> getSendCoupon() {
        return sendCoupon;
    }

    public void setSendCoupon(List<ReceiveCoupon> sendCoupon) {
        this.sendCoupon = sendCoupon;
    }


    public int getFistClassVisible() {
        return fistClassVisible;
    }

    public void setFistClassVisible(int fistClassVisible) {
        this.fistClassVisible = fistClassVisible;
    }

    public double getFistClassCeilingPrice() {
        return fistClassCeilingPrice;
    }

    public void setFistClassCeilingPrice(double fistClassCeilingPrice) {
        this.fistClassCeilingPrice = fistClassCeilingPrice;
    }

    public double getFistClassFloorPrice() {
        return fistClassFloorPrice;
    }


    public void setFistClassFloorPrice(double fistClassFloorPrice) {
        this.fistClassFloorPrice = fistClassFloorPrice;
    }


    public int getFistClassCoupon() {
        return fistClassCoupon;
    }

    public void setFistClassCoupon(int fistClassCoupon) {
        this.fistClassCoupon = fistClassCoupon;
    }


    public double getFistClassPrice() {
        return fistClassPrice;
    }

    public void setFistClassPrice(double fistClassPrice) {
        this.fistClassPrice = fistClassPrice;
    }

    public String getOnSalePictureURL() {
        return onSalePictureURL;
    }

    public void setOnSalePictureURL(String onSalePictureURL) {
        this.onSalePictureURL = onSalePictureURL;
    }

    public String onSalePictureURL;

    /**
     * 阶梯价--说明
     */
    public List<LadderItem> tieredPricingRules;

    public List<LadderItem> getOnSaleTieredPriceList() {
        return onSaleTieredPriceList;
    }

    public void setOnSaleTieredPriceList(List<LadderItem> onSaleTieredPriceList) {
        this.onSaleTieredPriceList = onSaleTieredPriceList;
    }

    public List<LadderItem> onSaleTieredPriceList;



    /**
     * 阶梯价--说明
     *
     * @return
     */
    public List<LadderItem> getTieredPricingRules() {
        return tieredPricingRules;
    }

    public void setTieredPricingRules(List<LadderItem> tieredPricingRules) {
        this.tieredPricingRules = tieredPricingRules;
    }

    /**
     * 补货价（Good.getSellingPrice或者getPromotionalPrice）、阶梯价（PCUGood.getSellingPrice）
     */
    public double matchPrice;

    /**
     * 模拟价
     */
    public double matchPriceMode;

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    /**
     * Only 4, 5 and 9 let isLadder go on to check sellingPrice; any other value makes it return
     * false at once.
     */
    public int priceType;



    public double getTieredSellingPrice() {
        return tieredSellingPrice;
    }

    public void setTieredSellingPrice(double tieredSellingPrice) {
        this.tieredSellingPrice = tieredSellingPrice;
    }

    /**
     * 阶梯价价格
     */
    public double tieredSellingPrice;


    public Activit119 getActivity119Entity() {
        return activity119Entity;
    }

    public void setActivity119Entity(Activit119 activity119Entity) {
        this.activity119Entity = activity119Entity;
    }

    public String getPromotionDescription() {
        return promotionDescription;
    }

    public void setPromotionDescription(String promotionDescription) {
        this.promotionDescription = promotionDescription;
    }

    public Label getGoodsLabelVoList() {
        return goodsLabelVoList;
    }

    public void setGoodsLabelVoList(Label goodsLabelVoList) {
        this.goodsLabelVoList = goodsLabelVoList;
    }

    public Label goodsLabelVoList;

    public long newSerivceTime;//当前服务器的时间

    public long getNewSerivceTime() {
        return newSerivceTime;
    }

    public void setNewSerivceTime(long newSerivceTime) {
        this.newSerivceTime = newSerivceTime;
    }

    public String getPreviewOnSaleDesc() {
        return previewOnSaleDesc;
    }

    public void setPreviewOnSaleDesc(String previewOnSaleDesc) {
        this.previewOnSaleDesc = previewOnSaleDesc;
    }

    public double getPreviewOnSalePrice() {
        return previewOnSalePrice;
    }

    public void setPreviewOnSalePrice(double previewOnSalePrice) {
        this.previewOnSalePrice = previewOnSalePrice;
    }

    public int getPreviewOnSaleStartType() {
        return previewOnSaleStartType;
    }

    public void setPreviewOnSaleStartType(int previewOnSaleStartType) {
        this.previewOnSaleStartType = previewOnSaleStartType;
    }

    public String getPreviewOnSaleUrl() {
        return previewOnSaleUrl;
    }

    public void setPreviewOnSaleUrl(String previewOnSaleUrl) {
        this.previewOnSaleUrl = previewOnSaleUrl;
    }

    public int getPreviewOnSaleexists() {
        return previewOnSaleexists;
    }

    public void setPreviewOnSaleexists(int previewOnSaleexists) {
        this.previewOnSaleexists = previewOnSaleexists;
    }

    public boolean isActivityIng() {
        return activityIng;
    }

    public void setActivityIng(boolean activityIng) {
        this.activityIng = activityIng;
    }

    public boolean activityIng;//是否在活动中

    public int getInitializeMinimum() {
        return initializeMinimum;
    }

    public void setInitializeMinimum(int initializeMinimum) {
        this.initializeMinimum = initializeMinimum;
    }

    public boolean isOftenBuy() {
        return oftenBuy;
    }

    public void setOftenBuy(boolean oftenBuy) {
        this.oftenBuy = oftenBuy;
    }

    public int getActivity119Ing() {
        return activity119Ing;
    }

    public void setActivity119Ing(int activity119Ing) {
        this.activity119Ing = activity119Ing;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int getStockNum() {
        // Reports quantity, the same field as getQuantity and setQuantity, so a change through
        // either is seen by both.
        return quantity;
    }

    public double getInVogueCoin() {
        return inVogueCoin;
    }

    public void setInVogueCoin(double inVogueCoin) {
        this.inVogueCoin = inVogueCoin;
    }

    public String getInVogueDesc() {
        return inVogueDesc;
    }

    public void setInVogueDesc(String inVogueDesc) {
        this.inVogueDesc = inVogueDesc;
    }

    public int getInVogueQuantity() {
        return inVogueQuantity;
    }

    public void setInVogueQuantity(int inVogueQuantity) {
        this.inVogueQuantity = inVogueQuantity;
    }

    /**
     * 赠送元宝数
     */
    public int inVogueQuantity;



    public double getOnlinePrice() {
        return onlinePrice;
    }

    public void setOnlinePrice(double onlinePrice) {
        this.onlinePrice = onlinePrice;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String cover;


    /**
     * 商品间隔时间，单位：分钟 可以为负数
     *
     * @return
     */
    public long getPreviewPriceReviewStartTime() {
        return previewPriceReviewStartTime;
    }

    public void setPreviewPriceReviewStartTime(long previewPriceReviewStartTime) {
        this.previewPriceReviewStartTime = previewPriceReviewStartTime;
    }

    /**
     * 剩余多少时间结束预售
     *
     * @return
     */
    public long getPreviewTimeRemaining() {
        return previewTimeRemaining;
    }

    public void setPreviewTimeRemaining(long previewTimeRemaining) {
        this.previewTimeRemaining = previewTimeRemaining;
    }

    public double getPreviewPrice() {
        return previewPrice;
    }

    public void setPreviewPrice(double previewPrice) {
        this.previewPrice = previewPrice;
    }


    /**
     * Plain holder for nested activity data; Serializable so a Goods holding one in
     * activity119Entity can still be serialized.
     */
    public static class Activit119 implements Serializable {
        public int activityType;
        public String giftDesc;
        public int isGift;
        public double preferentialPercent;
        public double previewPrice;
        public double priceCeil;
        public double priceFloor;
        public double tieredPrice;
        public String tradeInPrice;

        public String getCouponSectionPrice() {
            // Reuses the enclosing class's private static formatter, which a nested class may
            // call, with priceFloor and priceCeil as the ends, so its output follows the same
            // threshold and one-cent rules as getCouponSectionPrice.
            return Goods.getCouponPriceSection(priceFloor, priceCeil);
        }
    }


    /**
     * Image entry whose two URLs stand in for each other when one is missing.
     */
    public static class Img implements Serializable {

        public String thumbnail;
        public String watermark;

        public String getThumbnail() {
            // Prefers thumbnail and falls back to watermark when thumbnail is null or empty; if
            // both are missing, whatever watermark holds, null or empty, is returned.
            return TextUtils.isEmpty(thumbnail) ? watermark : thumbnail;
        }

        public String getWatermark() {
            // Reverse preference of getThumbnail: watermark first, then thumbnail.
            return TextUtils.isEmpty(watermark) ? thumbnail : watermark;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setWatermark(String watermark) {
            this.watermark = watermark;
        }
    }

    public String getDosageForm() {
        return dosageForm;
    }

    public void setDosageForm(String dosageForm) {
        this.dosageForm = dosageForm;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public int getIsSpecialSale() {
        return isSpecialSale;
    }

    public void setIsSpecialSale(int isSpecialSale) {
        this.isSpecialSale = isSpecialSale;
    }

    public boolean isShowToast() {
        return ShowToast;
    }

    public void setShowToast(boolean showToast) {
        // The parameter differs from the field ShowToast only by case, so the plain assignment
        // writes the field without needing this.
        ShowToast = showToast;
    }

    public List<Img> getList() {
        return list;
    }

    public void setList(List<Img> list) {
        this.list = list;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Reads category; the setter paired with it is setCategory.
     */
    public int getCattegory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public double getMatchPrice() {
        return matchPrice;
    }

    public void setMatchPrice(double matchPrice) {
        this.matchPrice = matchPrice;
    }

    /**
     * 是否是阶梯价  price_type为4或5或9 且 sellingPrice为-2
     *
     * @return
     */
    public boolean isLadder() {
        // Checks the price type before parsing, so sellingPrice is only read for types 4, 5 and 9.
        // Example: type 5 with "-2" gives true; type 9 with "-2.00" gives true; type 9 with "12.5"
        // gives false; type 1 with "-2" gives false without parsing.
        if (getPriceType() != 4 && getPriceType() != 5 && getPriceType() != 9) {
            return false;
        }
        double price = PriceFormatter.parsePrice(getSellingPrice());
        // Uses the open interval from -2.01 to -1.99 rather than an exact comparison, so a parsed
        // value that is not exactly -2.0 still counts; -1.995 counts, -1.98 does not.
        return price > -2.01D && price < -1.99D;
    }

    public double getMatchPriceMode() {
        return matchPriceMode;
    }

    public void setMatchPriceMode(double matchPriceMode) {
        this.matchPriceMode = matchPriceMode;
    }

    public String getLadderCouponSectionPrice(){
        // Same formatter as getCouponSectionPrice, fed the tiered floor and ceiling, so a record
        // with neither set above 0.009 gives an empty string.
        return getCouponPriceSection(tieredCouponFloorPrice,tieredCouponCeilingPrice);
    }

    public double getReceivedPrice() {
        return receivedPrice;
    }

    public void setReceivedPrice(double receivedPrice) {
        this.receivedPrice = receivedPrice;
    }

    public  double receivedPrice;

    /**
     * 中药提示信息
     */
    public String chineseHerbOrigin;

    public int priceGuarantee;
    public String priceGuaranteeDesc;
    public String unit;

    /**
     * Same field that getActiveMaxNum returns.
     */
    public int getExceedLimit() {
        return exceedLimit;
    }

    public void setExceedLimit(int exceedLimit) {
        this.exceedLimit = exceedLimit;
    }

    public String getGiftDesc() {
        return giftDesc;
    }

    public void setGiftDesc(String giftDesc) {
        this.giftDesc = giftDesc;
    }

    public int getGiftExists() {
        return giftExists;
    }

    public void setGiftExists(int giftExists) {
        this.giftExists = giftExists;
    }

    public double getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(double giftPrice) {
        this.giftPrice = giftPrice;
    }

    public int getIsUserShoppingCart() {
        return isUserShoppingCart;
    }

    public void setIsUserShoppingCart(int isUserShoppingCart) {
        this.isUserShoppingCart = isUserShoppingCart;
    }

    public List<GoodsLabel> getLabel() {
        return label;
    }

    public void setLabel(List<GoodsLabel> label) {
        this.label = label;
    }

    public Double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(Double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getMarketingAuthorizationHolder() {
        return marketingAuthorizationHolder;
    }

    public void setMarketingAuthorizationHolder(String marketingAuthorizationHolder) {
        this.marketingAuthorizationHolder = marketingAuthorizationHolder;
    }

    /**
     * Returns the raw value, like getBuyMax; only getMaxNum turns negatives into 9999999.
     */
    public int getMaximum() {
        return maximum;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public String getNationalDrugCode() {
        return nationalDrugCode;
    }

    public void setNationalDrugCode(String nationalDrugCode) {
        this.nationalDrugCode = nationalDrugCode;
    }

    public double getPreferentialPercent() {
        return preferentialPercent;
    }

    public void setPreferentialPercent(double preferentialPercent) {
        this.preferentialPercent = preferentialPercent;
    }

    public int getPriceGuarantee() {
        return priceGuarantee;
    }

    public void setPriceGuarantee(int priceGuarantee) {
        this.priceGuarantee = priceGuarantee;
    }

    public String getPriceGuaranteeDesc() {
        return priceGuaranteeDesc;
    }

    public void setPriceGuaranteeDesc(String priceGuaranteeDesc) {
        this.priceGuaranteeDesc = priceGuaranteeDesc;
    }

    public List<PromotionItem> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<PromotionItem> promotions) {
        this.promotions = promotions;
    }

    public int getRealityPackages() {
        return realityPackages;
    }

    public void setRealityPackages(int realityPackages) {
        this.realityPackages = realityPackages;
    }

    public int getRelationId() {
        return relationId;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    /**
     * Stored as text; getBuyPrice concatenates it and isLadder parses it through PriceFormatter.
     */
    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public double getTieredCouponCeilingPrice() {
        return tieredCouponCeilingPrice;
    }

    public void setTieredCouponCeilingPrice(double tieredCouponCeilingPrice) {
        this.tieredCouponCeilingPrice = tieredCouponCeilingPrice;
    }

    public double getTieredCouponFloorPrice() {
        return tieredCouponFloorPrice;
    }

    public void setTieredCouponFloorPrice(double tieredCouponFloorPrice) {
        this.tieredCouponFloorPrice = tieredCouponFloorPrice;
    }

    @Override
    public String getUnit() {
        // Returns unit as stored, with no fallback, so it is null when none was set.
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
