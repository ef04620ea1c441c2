/*
 * Answers label-membership questions for goods and turns a Goods item's price fields into display
 * text. Every price method first asks PriceFormatter whether the selling price string is of the
 * fixed or ally type and shows a placeholder word for those. Otherwise it picks among the selling
 * price, the tiered selling price and the coupon floor prices by price type, coupon flag and
 * ladder flag, formatting through PriceFormatter.
 */
package app.util2;

import android.text.TextUtils;

import com.gardevan.yyg.bean.common.LowPrice;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.bean.goods.GoodsLabel;

import java.util.List;

public class GoodsUtils2 {
    /**
     * 判断商品是否有某个id的标签
     */
    public static boolean hasLabel(Goods goods, String labelid) {
        // A null goods, a null label list or an empty id all return false. Ids are compared as
        // strings, so label id 12 matches "12".
        if (goods != null && goods.getLabel() != null && !TextUtils.isEmpty(labelid)) {
            for (GoodsLabel next : goods.getLabel()) {
                if (labelid.equals(next.getId() + "")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断集合中是否包含某个id的标签
     */
    public static boolean containsLabel(List<GoodsLabel> list, int id) {
        // Expects a non-null list, which iterating a null list would turn into a
        // NullPointerException; ids are compared as ints.
        for (GoodsLabel item : list) {
            if (id == item.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取价格
     */
    public static LowPrice lowPrice(Goods goods) {
        String price = goods.getSellingPrice();
        LowPrice wrapped;
        // Placeholder types win over every other field, and the LowPrice flag is true only on the
        // two coupon-floor branches below.
        if (PriceFormatter.getPriceType(price) == PriceFormatter.TYPE_FIXED) {
            wrapped = new LowPrice(false, "定价中");
        } else if (PriceFormatter.getPriceType(price) == PriceFormatter.TYPE_ALLY) {
            wrapped = new LowPrice(false, "加盟可见");
        } else if (goods.getPriceType() == 2 || goods.getPriceType() == 3) {
            wrapped = new LowPrice(false, PriceFormatter.formatTwoDecimalsOrZero(price));
        } else {
            if (goods.getCoupon() == 1) {
                if (goods.isLadder()) {
                    // Floors below 0.01 count as absent. For example, 0.005 falls back to the
                    // tiered selling price with flag false, while 0.01 shows the coupon floor with
                    // flag true.
                    if (goods.getTieredCouponFloorPrice() > 0.009) {
                        wrapped = new LowPrice(true, PriceFormatter.formatPrice(goods.getTieredCouponFloorPrice()));
                    } else {
                        wrapped = new LowPrice(false, PriceFormatter.formatPrice(goods.getTieredSellingPrice()));
                    }
                } else {
                    if (goods.getCouponFloorPrice() > 0.009) {
                        wrapped = new LowPrice(true, PriceFormatter.formatPrice(goods.getCouponFloorPrice()));
                    } else {
                        wrapped = new LowPrice(false, PriceFormatter.normalizePrice(price));
                    }
                }
            } else {
                if (goods.isLadder()) {
                    wrapped = new LowPrice(false, PriceFormatter.formatPrice(goods.getTieredSellingPrice()));
                } else {
                    wrapped = new LowPrice(false, PriceFormatter.normalizePrice(price));
                }
            }
        }
        return wrapped;
    }


    /**
     * Like lowPrice without any coupon handling. Types 4, 5 and 9 show the tiered selling price
     * for ladder items, and every other case shows the selling price with two decimals.
     */
    public static String priceText(Goods item) {
        String price = "";
        String sellingPrice = item.getSellingPrice();
        if (PriceFormatter.getPriceType(sellingPrice) == PriceFormatter.TYPE_FIXED) {
            price = "定价中";
        } else if (PriceFormatter.getPriceType(sellingPrice) == PriceFormatter.TYPE_ALLY) {
            price = "加盟可见";
        } else {
            if (item.getPriceType() == 2 || item.getPriceType() == 3) {
                price = PriceFormatter.formatTwoDecimalsOrZero(sellingPrice);
            } else {
                if (item.getPriceType() == 4) {
                    if (item.isLadder()) {
                        price = PriceFormatter.formatPrice(item.getTieredSellingPrice());
                    } else {
                        price = PriceFormatter.formatTwoDecimalsOrZero(sellingPrice);
                    }
                } else {
                    if (item.getPriceType() == 5) {
                        if (item.isLadder()) {
                            price = PriceFormatter.formatPrice(item.getTieredSellingPrice());
                        } else {
                            price = PriceFormatter.formatTwoDecimalsOrZero(sellingPrice);
                        }
                    } else {
                        if (item.getPriceType() == 9) {
                            if (item.isLadder()) {
                                price = PriceFormatter.formatPrice(item.getTieredSellingPrice());
                            } else {
                                price = PriceFormatter.formatTwoDecimalsOrZero(sellingPrice);
                            }
                        } else {
                            price = PriceFormatter.formatTwoDecimalsOrZero(sellingPrice);
                        }
                    }
                }
            }
        }
        return price;
    }

    public static String sellingPriceText(Goods item) {
        String sellingPriceText = "";
        String sellingPrice = item.getSellingPrice();
        if (PriceFormatter.getPriceType(sellingPrice) == PriceFormatter.TYPE_FIXED) {
            sellingPriceText = "定价中";
        } else if (PriceFormatter.getPriceType(sellingPrice) == PriceFormatter.TYPE_ALLY) {
            sellingPriceText = "加盟可见";
        } else {
            // Unlike priceText, the raw selling price string is returned without any formatting.
            sellingPriceText = item.getSellingPrice();
        }
        return sellingPriceText;
    }
}
