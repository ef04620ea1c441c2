/*
 * Pricing rule for one goods entry, holding a single-spec price or a multi-spec set of tiers, and
 * singlePrice takes precedence when both are set. getRulePrice splits a purchase quantity into a
 * PriceForm. For single spec the units go to the ladder or the plain price. For multi spec they
 * fill the first-purchase tier, then the promotion tier, each up to its restrictNum, and the
 * remainder goes to the ladder or ordinary price. endPriceType and isHint use the same
 * restrictions, and PriceForm totals the buckets with BigDecimal through multiply.
 */
package com.gardevan.yyg.bean.base;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PriceRule implements Serializable {

    /**
     * 单规格
     */
    public SinglePrice singlePrice;

    /**
     * 多规格
     */
    public MultiPrice multiPrice;

    public double discountFloor;
    public double discountCeil;
    public double franchiseePrice;
    public List<Integer> goodsRules;


    /**
     * Returns 1 only for multi-spec rules where the whole quantity fits within the first-purchase
     * restriction, or within the promotion restriction when no first-purchase tier exists. With
     * restrictNum 3, inputs 1 to 3 give 1 and 4 gives 0.
     */
    public int endPriceType(int inputNum) {
        if (inputNum < 1) return 0;
        if (singlePrice != null) return 0;
        if (multiPrice != null) {
            if (multiPrice.neverBuyPriceGoods != null) {
                int limit = multiPrice.neverBuyPriceGoods.restrictNum;
                int newNum = inputNum < limit ? inputNum : limit;
                if (inputNum - newNum <= 0) return 1;
            } else if (multiPrice.promotionInfo != null) {
                int limit = multiPrice.promotionInfo.restrictNum;
                int promotionNum = inputNum < limit ? inputNum : limit;
                if (inputNum - promotionNum <= 0) return 1;
            }
        }
        return 0;
    }

    /**
     * singlePrice is checked before multiPrice; with neither set the result is 0.
     */
    public int getMax() {
        if (singlePrice != null) {
            return singlePrice.maxRestrictNum;
        } else if (multiPrice != null) {
            return multiPrice.maxRestrictNum;
        }
        return 0;
    }

    /**
     * Returns 1 only when the quantity rises out of the restricted tier, meaning _last fits the
     * restriction and the larger current does not. With restrictNum 3, going from 3 to 4 gives 1,
     * from 2 to 3 gives 0, and from 4 to 3 gives 0.
     */
    public int isHint(int _last, int current) {
        if (_last >= current) return 0;
        int _hint = endPriceType(_last);
        int __hint = endPriceType(current);
        if (_hint == 1 && __hint == 0) {
            return 1;
        }
        return 0;
    }

    public PriceForm getRulePrice(int num) {
        PriceForm form = new PriceForm();
        // Every unit goes either through the ladder, with the spec price as the fallback, or
        // straight into the original bucket.
        if (singlePrice != null) {
            //单规格处理
            if (singlePrice.ladderPriceGoods != null) {
                //阶梯价格
                singlePrice.ladderPriceGoods.getLadderPrice(form, num, singlePrice.getPrice());
            } else {
                form.originalNum = num;
                form.originalPrice = singlePrice.getPrice();
            }
        } else if (multiPrice != null) {
            //多规格处理
            int num_lastCount = num;//剩余可用数量

            // Example: with num 10, a first-purchase restriction of 2 and a promotion restriction
            // of 3, the result is newNum 2, promoteNum 3, and 5 units left for the ladder or
            // ordinary price.
            if (multiPrice.neverBuyPriceGoods != null) {
                if (num >= 1) {
                    int limit = multiPrice.neverBuyPriceGoods.restrictNum;
                    form.newNum = num < limit ? num : limit;
                    form.newPrice = multiPrice.neverBuyPriceGoods.getPrice();
                    num_lastCount = num_lastCount - form.newNum;
                } else {
                    // When num is below 1 nothing is consumed, yet the tier price is still filled
                    // so the form carries it.
                    form.newNum = num;
                    form.newPrice = multiPrice.neverBuyPriceGoods.getPrice();
                }
            }
            if (multiPrice.promotionInfo != null) {
                if (num >= 1) {
                    int limit = multiPrice.promotionInfo.restrictNum;//促销限制数量
                    int promotionNum = num_lastCount < limit ? num_lastCount : limit;//实际促销数量

                    form.promoteNum = promotionNum;
                    form.promotePrice = multiPrice.promotionInfo.getPrice();
                    num_lastCount = num_lastCount - form.promoteNum;//剩余可用量
                } else {
                    form.promoteNum = num;
                    form.promotePrice = multiPrice.promotionInfo.getPrice();
                }
            }
            if (num >= 1) {
                // With both a ladder and an ordinary price, the remainder goes to the ladder
                // bucket if a tier matches, otherwise to the original bucket at the ordinary
                // price. With no ordinary price, the remainder is recorded at price 0.
                if (multiPrice.ladderPriceGoods != null) {
                    if (multiPrice.ordinaryPriceGoods == null) {
                        form.originalNum = num_lastCount;
                        form.originalPrice = 0;
                    } else {
                        //有分层价，也有普通价
                        multiPrice.ladderPriceGoods.getLadderPrice(form, num_lastCount, multiPrice.ordinaryPriceGoods.getPrice());//剩余量全用阶梯价
                    }
                } else {
                    if (multiPrice.ordinaryPriceGoods == null) {
                        form.originalNum = num_lastCount;
                        form.originalPrice = 0;
                    } else {
                        form.originalNum = num_lastCount;
                        form.originalPrice = multiPrice.ordinaryPriceGoods.getPrice();
                    }
                }
            } else {
                if (multiPrice.ordinaryPriceGoods == null) {
                    form.originalNum = num;
                    form.originalPrice = 0;
                } else {
                    form.originalNum = num_lastCount;
                    form.originalPrice = multiPrice.ordinaryPriceGoods.getPrice();
                }
            }
        }
        return form;
    }


    /**
     * Four quantity and unit-price buckets, all zero by default; only the buckets that
     * getRulePrice or getLadderPrice reach get filled.
     */
    public static class PriceForm implements Serializable {
        public double newPrice = 0;
        public int newNum = 0;

        public double promotePrice = 0;
        public int promoteNum = 0;


        public double ladderPrice = 0;
        public int ladderNum = 0;


        public double originalPrice = 0;
        public int originalNum = 0;

        /**
         * 获得总买价
         */
        public double getSumPrice() {
            // Each product goes through multiply, so decimal prices stay exact until the final
            // conversion. Example: 2 at 9.9 plus 3 at 8.5 gives 19.8 + 25.5 = 45.3.
            return multiply(newNum, newPrice).add(//
                    multiply(promotePrice, promoteNum)).add(//
                    multiply(ladderNum, ladderPrice)).add(//
                    multiply(originalNum, originalPrice)).doubleValue();
        }

        /**
         * 获得平均购买价（只计算有数量的部分）
         */
        public double getAveragePrice() {

            // The total is divided by the unit count, rounded up to two decimals, so 45.3 over 5
            // gives 9.06 and 10 over 3 gives 3.34.
            int sum = newNum + promoteNum + ladderNum + originalNum;
            if (sum > 0) {
                BigDecimal sumPrice = multiply(newNum, newPrice).add(//
                        multiply(promotePrice, promoteNum)).add(//
                        multiply(ladderNum, ladderPrice)).add(//
                        multiply(originalNum, originalPrice));
                return sumPrice.divide(new BigDecimal(sum), 2, BigDecimal.ROUND_UP).doubleValue();
            } else {
                // With no positive count, the result is newPrice or promotePrice if either is
                // above 0.009, else originalPrice; ladderPrice is never used.
                if (newPrice > 0.009) return newPrice;
                if (promotePrice > 0.009) return promotePrice;
            }
            return originalPrice;
        }
    }

    //---------------------------------------------------------------------------
    public static class SinglePrice implements Serializable {

        public double price;
        public double vipPrice;
        public int maxRestrictNum;
        public LadderPrice ladderPriceGoods;

        /**
         * A positive vipPrice replaces price; otherwise price is returned.
         */
        public double getPrice() {
            return vipPrice > 0.0 ? vipPrice : price;
        }
    }

    /**
     * Any of the tiers may be null. First-purchase and promotion are consumed first, and the
     * ladder and ordinary prices take the remainder.
     */
    public static class MultiPrice implements Serializable {

        public PriceItem neverBuyPriceGoods;//首次购买价格（首次购买）
        public PriceItem promotionInfo;//促销
        public LadderPrice ladderPriceGoods;
        public PriceItem ordinaryPriceGoods;//普通价（已经过首次购买和促销）
        public List<Integer> goodsRules;
        public int maxRestrictNum;


    }

    public static class PriceItem implements Serializable {

        public int goodsId;
        public int goodsQuantity;
        public double price;
        public double vipPrice;
        /**
         * Caps how many units get this tier's price in getRulePrice and endPriceType.
         */
        public int restrictNum;
        public long endTime;

        public double getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsQuantity(int goodsQuantity) {
            this.goodsQuantity = goodsQuantity;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setRestrictNum(int restrictNum) {
            this.restrictNum = restrictNum;
        }


        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }


        public int getGoodsId() {
            return goodsId;
        }

        public int getGoodsQuantity() {
            return goodsQuantity;
        }

        /**
         * Uses the same rule as SinglePrice: a positive vipPrice overrides price.
         */
        public double getPrice() {
            return vipPrice > 0.0 ? vipPrice : price;
        }

        public int getRestrictNum() {
            return restrictNum;
        }


        public long getEndTime() {
            return endTime;
        }

    }


    public static class LadderPrice implements Serializable {

        public List<LadderItem> ladderPriceRule;
        public int price;
        public int goodsId;
        public int goodsQuantity;
        public int restrictNum;
        public long startTime;
        public long endTime;
        public int status;


        /**
         * 获取阶梯价格，结果写入 price_form；无匹配阶梯时按原价计算
         *
         * @param price_form
         * @param num
         * @param sellingPrice
         */
        public void getLadderPrice(PriceForm price_form, int num, double sellingPrice) {

            // A null rule list ends up the same as an empty one, with all num units at
            // sellingPrice.
            if (ladderPriceRule == null) {
                price_form.originalNum = num;
                price_form.originalPrice = sellingPrice;
            }

            if (ladderPriceRule != null && ladderPriceRule.size() > 0) {
                //倒序查找，
                for (int index = ladderPriceRule.size() - 1; index >= 0; index--) {
                    // Scanning backwards means the later tier wins when ranges overlap. The first
                    // match puts all num units at that tier's price.
                    LadderItem item = ladderPriceRule.get(index);
                    if (item.isSection(num)) {
                        price_form.ladderNum = num;
                        price_form.ladderPrice = item.getSellingPrice();
                        return;
                    }
                }
            }
            // This is reached when no tier holds num, for example num 5 with tiers starting at 10.
            price_form.originalNum = num;
            price_form.originalPrice = sellingPrice;
        }
    }

    /**
     * Each double goes through its string form, so 0.1 becomes exactly 0.1 rather than its binary
     * expansion and the product is exact.
     */
    public static BigDecimal multiply(double val1, double val2) {
        BigDecimal b1 = new BigDecimal(val1 + "");
        BigDecimal b2 = new BigDecimal(val2 + "");
        return b1.multiply(b2);
    }

}
