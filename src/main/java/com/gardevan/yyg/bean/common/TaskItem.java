/*
 * Holds a tiered sales task with its prize tiers, and compute derives each tier's progress and a
 * window of tiers to display. Progress is measured by orderQuantity when type is 1 and by
 * orderAmount otherwise, against each Prize's prizeAmount. compute must run after prize is filled;
 * it writes currentLevel, every Prize.degree, showStart and showCount, which read -1 before the
 * first call.
 */
package com.gardevan.yyg.bean.common;

import java.io.Serializable;
import java.util.List;

public class TaskItem implements Serializable {
    public int id, sequence, type, customizedLabel, saleStatus, showStart = -1, showCount = -1, orderQuantity, currentPrivilgeLevel, currentLevel = -1;
    public String name = "", goodsName = "", description = "", rule, remark, willGetPrice;
    public long saleStartDate, saleEndDate, currentDate;
    public double orderAmount, differenceAccount;
    public List<Prize> prize;
    public List<WinPrize> obtainedPrize;//已中得的奖品

    public void compute() {
        //找到当前等级
        double parentLevelVal, childLevelVal;
        // Scans from the last tier down and stops at the first one reached, so with ascending
        // prizeAmounts it picks the highest tier met; e.g. amounts 10, 20, 30 and orderAmount 25
        // give currentLevel 1. If no tier is reached, currentLevel keeps the value it had before
        // the call.
        for (int i = prize.size() - 1; i > -1; i--) {
            Prize item = prize.get(i);
            if (type == 1) {
                childLevelVal = item.prizeAmount;
                if (orderQuantity >= childLevelVal) {
                    currentLevel = i;
                    break;
                }
            } else {
                childLevelVal = item.prizeAmount;
                if (orderAmount >= childLevelVal) {
                    currentLevel = i;
                    break;
                }
            }
        }

        int parentLevel = currentLevel <= -1 ? 0 : currentLevel;
        int childLevel;
        //设置每个奖项的进度
        for (int i = 0; i < prize.size(); i++) {
            Prize item = prize.get(i);
            childLevel = currentLevel;
            // Tiers up to the current one get 1, only the next tier gets a fraction, the rest get
            // 0; in the example tier 2 gets (25-20)/(30-20) = 0.5. With no tier reached, tier 0 is
            // measured from 0.
            if (childLevel >= i) {
                item.degree = 1;
            } else if (i == (++childLevel)) {
                if (i > 0) {
                    parentLevelVal = prize.get(i - 1).prizeAmount;
                } else {
                    parentLevelVal = 0;
                }
                childLevelVal = prize.get(i).prizeAmount;
                if (type == 1) {
                    double degree = (orderQuantity - parentLevelVal) / (childLevelVal - parentLevelVal);
                    try {
                        item.degree = degree;
                    } catch (Exception e) {
                        item.degree = 0;
                    }
                } else {
                    double degree = (orderAmount - parentLevelVal) / (childLevelVal - parentLevelVal);
                    try {
                        item.degree = degree;
                    } catch (Exception e) {
                        item.degree = 0;
                    }
                }
            } else {
                item.degree = 0;
            }
        }

        // True when parentLevel is within two of the last index: then the last three tiers are
        // shown, or all if fewer than three, otherwise three from parentLevel. E.g. five tiers and
        // currentLevel 3 give showStart 2, and currentLevel 1 gives showStart 1. An empty list
        // gives showStart 0 and showCount 0.
        if ((parentLevel + 1) + 1 > prize.size() - 1) {
            if (prize.size() - 3 >= 0) {
                showStart = prize.size() - 3;
                showCount = 3;
            } else {
                showStart = 0;
                showCount = prize.size();
            }
        } else {
            showStart = parentLevel;
            showCount = 3;
        }
    }

    public static class Prize implements Serializable {
        public int salePrizeId, prizeQuantity, threshold;
        public double prizeAmount, degree;
        public String pictureUrl = "", prizeName = "";
    }

    public static class WinPrize implements Serializable {
        public String pictureUrl, prizeName;
        public int salePrizeId, prizeQuantity, threshold;
        public double prizeAmount;
    }

    public int mode;
    public int differenceQuantity;
}
