/*
 * Holds one goods line of the shopping cart, extending Goods, and works out its unit price, line
 * total and coupon price range for the quantity currently in the cart. When outsidePrice is set,
 * which is the default, pricing uses the flat price field and the priceFloor and priceCeil pair.
 * Otherwise every price method asks goodsPriceStruct, a PriceRule, for the price form at a
 * quantity, and it yields 0 or an empty string when that rule is null. The quantity comes from
 * cartTempNumber, which falls back to the server's cartNumber while it is -1, and
 * setCartTempNumber keeps the previous value in cartTempNumberOld so that isHint can compare the
 * two. The overridden Goods accessors read the fields declared in this class.
 */
package com.gardevan.yyg.main.cart.bean;

import com.gardevan.yyg.bean.base.LadderItem;
import com.gardevan.yyg.bean.base.PriceRule;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.bean.goods.GoodsLabel;

import app.util2.PriceFormatter;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoodsInfoVo extends Goods implements Serializable {

	public int id;
	public int isUseCoupons;
	public boolean alreadyExchange;
	public String groupId;
	public String groupType;
	public int restrictBuyNumber;
	public int quantity;
	public int minimum;
	public String name;
	public String manufacturerName;

	/**
	 * Private, reached only through the overridden getNationalDrugCode and setNationalDrugCode.
	 */
	private String nationalDrugCode;//国药准字号
	public double price;
	public int storeId;
	/**
	 * Backing field for getPicture, getThumbnail and getImg, which all return this same value.
	 */
	private String picture;
	private String sellingPrice;
	public String standard;
	public String specification;
	public String licenseNumber;
	public String marketingAuthorizationHolder;
	public double originalPrice;
	public List<GoodsLabel> ordinaryLabel;
	/**
	 * getCouponSectionPrice reads the discount bounds of goodsPriceStruct, not this field or
	 * discountFloor.
	 */
	public double discountCeil;
	public double discountFloor;
	public int packages;
	public int piece;
	public String unit;
	/**
	 * May be null; the pricing methods then return 0, the hint 0 and the coupon range an empty
	 * string, instead of dereferencing it.
	 */
	public PriceRule goodsPriceStruct;
	/**
	 * Read by getCouponSectionPrice only in outside-price mode, together with priceCeil.
	 */
	public double priceFloor;
	public double priceCeil;
	/**
	 * Starts true, so an item uses the flat price until setOutsidePrice(false) switches it to the
	 * rule in goodsPriceStruct.
	 */
	public boolean outsidePrice = true;
	public int goodsStatus;
	public String goodsStatusMsg;
	public int errCode;
	public String errMessage;
	public int exchangeSaleId;
	public String msg;
	public int chineseHerb;
	public String expirationDate;//过期时间
	public String endtime;
	public String shoppingCartId;
	public String tag;
	public int itemType;
	public int exceedLimit;
	private double firstClassPreferentialAmount;
	public double addedPrice;
	public String appIconUrl;
	public String casualDesc;
	public String casualDiscountDesc;

	private List<CouponInfoViewList> couponInfoViewList;
	public int notUseCoupon;
	public String notUseCouponView;
	public boolean expandCoupon;

	public int cartNumber;
	/**
	 * -1 means no local edit yet, and getCartTempNumber then falls back to cartNumber.
	 */
	public int cartTempNumber = -1;
	/**
	 * -1 means unset; getCartTempNumberOld then falls back to the raw cartTempNumber field.
	 */
	public int cartTempNumberOld = -1;

	public boolean canPurchase;
	public int isUpdateNumber;
	public int selection;
	public double preferentialAmount;
	public String warehouseId;
	public int isDisplayPreviewPrice;
	public double previewPrice;
	public double totalProvince;
	public boolean franchiseUserGoods;
	public String uniqueId;
	public boolean choice;
	private NewCartGoodsPriceDetailBean updateNumberPriceInfoVO;

	/** 价格模块UI显示判断 */
	public boolean showPriceRule() {
		// Outside-price items never show the rule panel, whatever the rule holds.
		if (outsidePrice) {
			return false;
		} else {
			if (goodsPriceStruct != null) {
				PriceRule.PriceForm priceForm = goodsPriceStruct.getRulePrice(getCartTempNumber());
				// Counts how many of the four price tiers hold units at the current quantity; the
				// panel shows only if two or more do. For example, newNum 2 and ladderNum 3 give n
				// = 2 and true, while originalNum 5 alone gives false.
				int n = 0;
				if (priceForm.newNum > 0) {
					n++;
				}
				if (priceForm.promoteNum > 0) {
					n++;
				}
				if (priceForm.ladderNum > 0) {
					n++;
				}
				if (priceForm.originalNum > 0) {
					n++;
				}
				if (n > 1) {
					return true;
				}
			}
			return false;
		}
	}

	/** 对应goodsPriceStruct.getRulePrice(number).getAveragePrice() */
	public double getNumPrice(int number) {
		if (outsidePrice) {// outside_price
			// The flat unit price, the same for any number.
			return price;
		} else {
			return goodsPriceStruct == null ? 0 : goodsPriceStruct.getRulePrice(number).getAveragePrice();
		}
	}

	/** 对应goodsPriceStruct.getRulePrice(number).getSumPrice() */
	public double getSumPrice(int number) {
		if (outsidePrice) {// outside_price
			// Plain product with no rounding, so 12.5 at number 4 gives 50.0.
			return price * number;
		} else {
			return goodsPriceStruct == null ? 0 : goodsPriceStruct.getRulePrice(number).getSumPrice();
		}
	}

	/** 对应goodsPriceStruct.isHint() */
	public int isHint() {
		if (outsidePrice) {// outside_price
			return 0;
		} else {
			// Passes the previous and current cart quantities, so the result depends on
			// setCartTempNumber having shifted the old value.
			return goodsPriceStruct == null ? 0 : goodsPriceStruct.isHint(getCartTempNumberOld(), getCartTempNumber());
		}
	}

	/** 根据StartQuantity排序 */
	public List<LadderItem> getOrderLadder(List<LadderItem> ladder) {
		// Sorts the caller's list in place and returns that same list, in ascending start
		// quantity. The subtraction comparator stays correct only while the differences between
		// start quantities fit in an int.
		Collections.sort(ladder, new Comparator<LadderItem>() {
			@Override
			public int compare(LadderItem o1, LadderItem o2) {
				return o1.getStartQuantity() - o2.getStartQuantity();
			}
		});
		return ladder;
	}

	/** 优惠券区间价：外部价格用价格区间，否则用折扣区间乘以当前数量的均价 */
	@Override
	public String getCouponSectionPrice() {
		if (outsidePrice) {
			// Values up to 0.009 count as unset, so amounts below one cent are treated as zero.
			if (!(priceFloor > 0.009) && !(priceCeil > 0.009)) {
				return "";
			}
			if (priceFloor > 0.009) {
				// Both bounds are shown when the floor is set, even if the ceiling is 0. A floor
				// of 5 and a ceiling of 8 give formatYuan(5) + "-" + formatYuan(8).
				return PriceFormatter.formatYuan(priceFloor) + "-" + PriceFormatter.formatYuan(priceCeil);
			}
			return PriceFormatter.formatYuan(priceCeil);
		}
		if (goodsPriceStruct != null) {
			// The average unit price is taken at the current cart quantity, so the range moves as
			// the quantity changes.
			double averagePrice = goodsPriceStruct.getRulePrice(getCartTempNumber()).getAveragePrice();
			if (!(goodsPriceStruct.discountFloor > 0.0) && !(goodsPriceStruct.discountCeil > 0.0)) {
				return "";
			}
			if (goodsPriceStruct.discountFloor > 0.0) {
				// Each bound is a discount factor times the average price. For example, 0.8 and
				// 0.9 at an average of 10 give formatYuan(8.0) + "-" + formatYuan(9.0).
				return PriceFormatter.formatYuan(goodsPriceStruct.discountFloor * averagePrice) + "-"
						+ PriceFormatter.formatYuan(goodsPriceStruct.discountCeil * averagePrice);
			}
			return PriceFormatter.formatYuan(goodsPriceStruct.discountCeil * averagePrice);
		}
		return "";
	}

	//最小添加数量
	@Override
	public int getMinNum() {
		return minimum;
	}

	//中间步增数量
	@Override
	public int getMiddleNum() {
		// The step is at least 1, so packages of 0 or below gives 1 and a step never stalls.
		return packages < 1 ? 1 : packages;
	}

	//最大添加数量
	@Override
	public int getMaxNum() {
		// A negative limit means unlimited and maps to 9999999; a limit of 0 is returned as 0.
		return restrictBuyNumber < 0 ? 9999999 : restrictBuyNumber;
	}

	//库存
	@Override
	public int getStockNum() {
		return quantity;
	}

	public int getCartNumber() {
		return cartNumber;
	}

	public int getIsUpdateNumber() {
		return isUpdateNumber;
	}

	public double getAddedPrice() {
		return addedPrice;
	}

	public double getPriceFloor() {
		return priceFloor;
	}

	public double getPriceCeil() {
		return priceCeil;
	}

	//图片
	@Override
	public String getImg() {
		return getThumbnail();
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public int getGoodsStatus() {
		return goodsStatus;
	}

	//名字
	@Override
	public String getName() {
		return name;
	}

	public double getPreferentialAmount() {
		return preferentialAmount;
	}

	public int getRestrictBuyNumber() {
		return restrictBuyNumber;
	}

	public int getSelection() {
		return selection;
	}

	public int getNotUseCoupon() {
		return notUseCoupon;
	}

	public String getTag() {
		return tag;
	}

	public boolean isCanPurchase() {
		return canPurchase;
	}

	/** 已加入购物车数量 */
	public int getCartTempNumber() {
		// A cartNumber of 3 with an untouched temp number gives 3; after setCartTempNumber(5) it
		// gives 5.
		return cartTempNumber < 0 ? cartNumber : cartTempNumber;
	}
	/** 已加入购物车数量 */
	public int getCartTempNumberOld() {
		// If both temp fields are still -1, this returns -1, not cartNumber, because it reads the
		// raw field rather than getCartTempNumber.
		return cartTempNumberOld < 0 ? cartTempNumber : cartTempNumberOld;
	}

	/**加入购物车数量*/
	public void setCartTempNumber(int number) {
		// Moves the current value into old before overwriting it, so isHint sees the previous and
		// the new quantity. If the previous value was -1, the server cart number is taken as the
		// old value. Calling setCartTempNumberOld afterwards overrides the shift.
		cartTempNumberOld=getCartTempNumber();
		// On a fresh item with cartNumber 3, setCartTempNumber(5) leaves old 3 and temp 5, and a
		// later setCartTempNumber(7) leaves old 5 and temp 7.
		cartTempNumber = number;
	}
	public void setCartTempNumberOld(int number) {
		this.cartTempNumberOld = number;
	}

	@Override
	public String getAppIconUrl() {
		return appIconUrl;
	}

	@Override
	public void setAppIconUrl(String appIconUrl) {
		this.appIconUrl = appIconUrl;
	}

	public String getThumbnail() {
		return picture;
	}

	public boolean isFranchiseUserGoods() {
		return franchiseUserGoods;
	}

	public void setFranchiseUserGoods(boolean franchiseUserGoods) {
		this.franchiseUserGoods = franchiseUserGoods;
	}

	@Override
	public String getManufacturerName() {
		return manufacturerName;
	}

	@Override
	public void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;
	}

	@Override
	public String getNationalDrugCode() {
		return nationalDrugCode;
	}

	@Override
	public void setNationalDrugCode(String nationalDrugCode) {
		this.nationalDrugCode = nationalDrugCode;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getExpirationDate() {
		return expirationDate;
	}

	@Override
	public int getChineseHerb() {
		return chineseHerb;
	}

	@Override
	public String getDateTime() {
		// Returns the same expirationDate value as getExpirationDate.
		return expirationDate;
	}

	@Override
	public int getGoodsId() {
		// Goes through getId, so it yields this class's id field.
		return getId();
	}

	@Override
	public int getItemType() {
		return itemType;
	}

	@Override
	public int getBuyMax() {
		// A fixed 0 regardless of any field.
		return 0;
	}

	@Override
	public String getBuyPrice() {
		// A fixed empty string regardless of any field.
		return "";
	}

	@Override
	public int getActiveMaxNum() {
		// Backed by exceedLimit, not by restrictBuyNumber, which getMaxNum uses.
		return exceedLimit;
	}

	@Override
	public String getSellingPrice() {
		return sellingPrice;
	}

	public String getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(String warehouseId) {
		this.warehouseId = warehouseId;
	}

	public String getGoodsStatusMsg() {
		return goodsStatusMsg;
	}

	public int getIsDisplayPreviewPrice() {
		return isDisplayPreviewPrice;
	}

	public double getTotalProvince() {
		return totalProvince;
	}

	@Override
	public double getPreviewPrice() {
		return previewPrice;
	}

	@Override
	public int getQuantity() {
		// Returns the same quantity value as getStockNum.
		return quantity;
	}

	@Override
	public int getMinimum() {
		return minimum;
	}

	@Override
	public String getUnit() {
		return unit;
	}

	@Override
	public String getSpecification() {
		return specification;
	}

	@Override
	public String getStandard() {
		return standard;
	}

	@Override
	public String getLicenseNumber() {
		return licenseNumber;
	}

	@Override
	public String getMarketingAuthorizationHolder() {
		return marketingAuthorizationHolder;
	}

	@Override
	public int getPackages() {
		return packages;
	}

	@Override
	public int getPiece() {
		return piece;
	}

	public boolean isOutsidePrice() {
		return outsidePrice;
	}

	@Override
	public void setSellingPrice(String sellingPrice) {
		this.sellingPrice = sellingPrice;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	@Override
	public void setPicture(String picture) {
		this.picture = picture;
	}

	@Override
	public void setStandard(String standard) {
		this.standard = standard;
	}

	@Override
	public void setSpecification(String specification) {
		this.specification = specification;
	}

	@Override
	public void setLicenseNumber(String licenseNumber) {
		this.licenseNumber = licenseNumber;
	}

	@Override
	public void setMarketingAuthorizationHolder(String marketingAuthorizationHolder) {
		this.marketingAuthorizationHolder = marketingAuthorizationHolder;
	}

	@Override
	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	@Override
	public void setPackages(int packages) {
		this.packages = packages;
	}

	@Override
	public void setPiece(int piece) {
		this.piece = piece;
	}

	@Override
	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setOutsidePrice(boolean outsidePrice) {
		// Setting false routes getNumPrice, getSumPrice, isHint, showPriceRule and
		// getCouponSectionPrice through goodsPriceStruct.
		this.outsidePrice = outsidePrice;
	}

	@Override
	public void setPreviewPrice(double previewPrice) {
		this.previewPrice = previewPrice;
	}

	@Override
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	@Override
	public void setMinimum(int minimum) {
		this.minimum = minimum;
	}

	@Override
	public void setChineseHerb(int chineseHerb) {
		this.chineseHerb = chineseHerb;
	}

	public List<CouponInfoViewList> getCouponInfoViewList() {
		return couponInfoViewList;
	}

	public double getDiscountCeil() {
		return discountCeil;
	}

	public double getDiscountFloor() {
		return discountFloor;
	}

	public String getEndtime() {
		return endtime;
	}

	public int getErrCode() {
		return errCode;
	}

	public String getErrMessage() {
		return errMessage;
	}

	public int getExchangeSaleId() {
		return exchangeSaleId;
	}

	public double getFirstClassPreferentialAmount() {
		return firstClassPreferentialAmount;
	}

	public PriceRule getGoodsPriceStruct() {
		return goodsPriceStruct;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getGroupType() {
		return groupType;
	}

	@Override
	public int getIsUseCoupons() {
		return isUseCoupons;
	}

	public String getNotUseCouponView() {
		return notUseCouponView;
	}

	public List<GoodsLabel> getOrdinaryLabel() {
		return ordinaryLabel;
	}

	public double getOriginalPrice() {
		return originalPrice;
	}

	@Override
	public String getPicture() {
		return picture;
	}

	@Override
	public int getPieceNum() {
		// When piece is 0 or below, this falls back to the purchase step: piece 0 with packages 6
		// gives 6, and piece 0 with packages 0 gives 1.
		return piece <= 0 ? getMiddleNum() : piece;
	}

	public double getPrice() {
		return price;
	}

	public String getShoppingCartId() {
		return shoppingCartId;
	}

	public int getStoreId() {
		return storeId;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public NewCartGoodsPriceDetailBean getUpdateNumberPriceInfoVO() {
		return updateNumberPriceInfoVO;
	}

	public boolean isAlreadyExchange() {
		return alreadyExchange;
	}

	public boolean isExpandCoupon() {
		return expandCoupon;
	}

	public void setAddedPrice(double addedPrice) {
		this.addedPrice = addedPrice;
	}

	public void setAlreadyExchange(boolean alreadyExchange) {
		this.alreadyExchange = alreadyExchange;
	}

	public void setCanPurchase(boolean canPurchase) {
		this.canPurchase = canPurchase;
	}

	public void setCartNumber(int cartNumber) {
		// Affects getCartTempNumber only while cartTempNumber is still -1.
		this.cartNumber = cartNumber;
	}

	public void setCouponInfoViewList(List<CouponInfoViewList> couponInfoViewList) {
		this.couponInfoViewList = couponInfoViewList;
	}

	public void setDiscountCeil(double discountCeil) {
		this.discountCeil = discountCeil;
	}

	public void setDiscountFloor(double discountFloor) {
		this.discountFloor = discountFloor;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}

	public void setErrMessage(String errMessage) {
		this.errMessage = errMessage;
	}

	public void setExchangeSaleId(int exchangeSaleId) {
		this.exchangeSaleId = exchangeSaleId;
	}

	public void setExpandCoupon(boolean expandCoupon) {
		this.expandCoupon = expandCoupon;
	}

	public void setFirstClassPreferentialAmount(double firstClassPreferentialAmount) {
		this.firstClassPreferentialAmount = firstClassPreferentialAmount;
	}

	public void setGoodsPriceStruct(PriceRule goodsPriceStruct) {
		// Replacing the rule changes the prices computed at the next call, since nothing is cached
		// here.
		this.goodsPriceStruct = goodsPriceStruct;
	}

	public void setGoodsStatus(int goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public void setGoodsStatusMsg(String goodsStatusMsg) {
		this.goodsStatusMsg = goodsStatusMsg;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	public void setIsDisplayPreviewPrice(int isDisplayPreviewPrice) {
		this.isDisplayPreviewPrice = isDisplayPreviewPrice;
	}

	public void setIsUpdateNumber(int isUpdateNumber) {
		this.isUpdateNumber = isUpdateNumber;
	}

	@Override
	public void setIsUseCoupons(int isUseCoupons) {
		this.isUseCoupons = isUseCoupons;
	}

	@Override
	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setNotUseCoupon(int notUseCoupon) {
		this.notUseCoupon = notUseCoupon;
	}

	public void setOrdinaryLabel(List<GoodsLabel> ordinaryLabel) {
		this.ordinaryLabel = ordinaryLabel;
	}

	public void setOriginalPrice(double originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setPreferentialAmount(double preferentialAmount) {
		this.preferentialAmount = preferentialAmount;
	}

	public void setPriceCeil(double priceCeil) {
		this.priceCeil = priceCeil;
	}

	public void setPriceFloor(double priceFloor) {
		this.priceFloor = priceFloor;
	}

	public void setRestrictBuyNumber(int restrictBuyNumber) {
		this.restrictBuyNumber = restrictBuyNumber;
	}

	public void setSelection(int selection) {
		this.selection = selection;
	}

	public void setShoppingCartId(String shoppingCartId) {
		this.shoppingCartId = shoppingCartId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setTotalProvince(double totalProvince) {
		this.totalProvince = totalProvince;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public void setUpdateNumberPriceInfoVO(NewCartGoodsPriceDetailBean updateNumberPriceInfoVO) {
		this.updateNumberPriceInfoVO = updateNumberPriceInfoVO;
	}

}
