/*
 * Works out purchase quantities for a good from its minimum, middle-pack, piece, stock and max
 * counts, and tags each adjustment with a code. increase and decrease add or subtract a stepSize
 * first. applyQuantity then hands the raw value to adjustQuantity, which picks adjustSingleUnit or
 * adjustByPiece from the minimum, and shows a toast chosen by the code when the quantity changed.
 * The piece-rounding rules share the static percent threshold, while checkStockLimit and
 * initialQuantity bound results from above and below.
 */
package app.util2;

import android.content.Context;

import com.gardevan.yyg.bean.goods.IGood;
import app.framework.core.ui.toast.ToastUtils2;

public class QuantityCalculator {

    //零散数量达到件装量的该百分比时按整件处理
    public static int percent = 70;

    /**
     * 根据事先的规则计算，并将提示应用于界面
     * @param ctx 上下文
     * @param good 产品信息
     * @param num 原有数量
     * @return 计算结果
     */
    public static QuantityCalculator.QuantityResult increase(Context ctx, IGood good, int num) {
        return applyQuantity(ctx, good,num+ stepSize(num, good, 1), 1);
    }

    /**
     * 计算减少后的数量
     * @param ctx 上下文
     * @param good 产品信息
     * @param num 原有数量
     * @return 计算结果
     */
    public static QuantityCalculator.QuantityResult decrease(Context ctx, IGood good, int num) {
        return applyQuantity(ctx, good, num-stepSize(num, good, -1), -1);
    }

    /**
     * 更改后应用到界面上
     * @param ctx 上下文
     * @param good 产品信息
     * @param num 变更后的数量
     * @param direction 方向（正数为+，负数为-）
     * @return 计算结果
     */
    public static QuantityCalculator.QuantityResult applyQuantity(Context ctx, IGood good,int num, int direction){
        QuantityCalculator.QuantityResult result = QuantityCalculator.adjustQuantity(good, num, direction);
        try {
            // Only a changed quantity raises a message, and a changed value with code 0 stays
            // silent. Any exception from the toast calls is dropped, so the result is still
            // returned.
            if (result.quantity != num){
                switch (result.code) {
                    case 1:
                        ToastUtils2.showWarning(ctx, "该商品最大购买数量" + good.getStockNum());
                        break;
                    case 2:
                        ToastUtils2.showWarning(ctx, "该产品购买量不能高于" + good.getMaxNum());
                        break;
                    case 3:
                        ToastUtils2.showWarning(ctx, "商品数量不为中包装整数倍");
                        break;
                    case 4:
                        ToastUtils2.showWarning(ctx, "购买量不得低于最低购买量");
                        break;
                    case 5:
                        ToastUtils2.showInfo(ctx, "您所选择的数量已接近件装量，为避免拆零引起运输破损，系统自动调整为整件。");
                        break;
                }
            }
        }catch (Exception e){}
        return result;
    }

    /**
     * 根据规则决定数量增加步长
     * @param current 当前数量
     * @param prod 产品信息
     * @param direction 方向（正数为+，负数为-）
     * @return 增加数量步长
     */
    public static int stepSize(int current, IGood prod, int direction) {
        // With a minimum of 1 the step is one unit below the middle-pack count and a whole middle
        // pack above it. For example, with middle 10, up from 9 gives 10, up from 10 gives 20,
        // down from 10 gives 9 and down from 11 gives 1. A minimum above 1 steps by the minimum,
        // and anything else steps by the middle pack.
        if (prod.getMinNum() == 1) {
            if (direction > 0) {
                if (current < prod.getMiddleNum()) {
                    return prod.getMinNum();
                } else {
                    return prod.getMiddleNum();
                }
            } else {
                if (current <= prod.getMiddleNum()) {
                    return prod.getMinNum();
                } else {
                    return prod.getMiddleNum();
                }
            }
        } else if (prod.getMinNum() > 1) {
            return prod.getMinNum();
        } else {
            return prod.getMiddleNum();
        }
    }

    /**
     * 返回起始购买数量
     * @param prod 产品信息
     * @return 起始购买数量
     */
    public static int initialQuantity(IGood prod) {
        int computed;
        // A minimum of 0 starts at one middle pack, and otherwise the start is the minimum. It is
        // then capped by stock and then by max, so minimum 0, middle 12 and stock 5 gives 5.
        if (prod.getMinNum() == 0) {
            computed = prod.getMiddleNum();
        } else if (prod.getMinNum() == 1) {
            computed = prod.getMinNum();
        } else {
            computed = prod.getMinNum();
        }
        if (computed > prod.getStockNum()) computed = prod.getStockNum();
        if (computed > prod.getMaxNum()) return prod.getMaxNum();
        return computed;
    }

    /**
     * 计算低于件装量percent%的最接近数量
     * @param prod 产品
     * @return 低于件装量percent%（不含）且为购买单位整数倍的最大数量
     */
    public static int alignedPackCount(IGood prod) {
        int total = prod.getPieceNum();
        int seventy = (total * percent) / 100;
        int alignedPiecePart;

        if (prod.getMinNum() > 1) {
            // The unit is the minimum when it is above 1 and the middle pack otherwise. The result
            // is the largest unit multiple strictly below percent of a piece. With piece 30 and
            // percent 70 the threshold is 21: unit 5 floors to 20, but unit 7 divides 21 exactly,
            // so one more unit is taken off to give 14.
            if (seventy % prod.getMinNum() > 0 || seventy * 100 < total * percent) {
                alignedPiecePart = (seventy / prod.getMinNum()) * prod.getMinNum();
            } else {
                alignedPiecePart = (seventy / prod.getMinNum()) * prod.getMinNum() - prod.getMinNum();
            }
        } else {
            if (seventy % prod.getMiddleNum() > 0 || seventy * 100 < total * percent) {
                alignedPiecePart = (seventy / prod.getMiddleNum()) * prod.getMiddleNum();
            } else {
                alignedPiecePart = (seventy / prod.getMiddleNum()) * prod.getMiddleNum() - prod.getMiddleNum();
            }
        }

        return alignedPiecePart;
    }

    /**
     * 检查数量是否超过限购量或库存
     * @return 超出时返回修正结果，否则返回null
     */
    public static QuantityCalculator.QuantityResult checkStockLimit(int quantity, IGood prod) {
        QuantityCalculator.QuantityResult result = new QuantityCalculator.QuantityResult();
        // Clamps to the smaller of the two limits and reports which one applied. Max 50, stock 30
        // and quantity 40 gives code 1 with 30, while max 20 and stock 30 gives code 2 with 20.
        // Null means the quantity fits both.
        if (quantity > prod.getMaxNum() || quantity > prod.getStockNum()) {
            if (prod.getMaxNum() >= prod.getStockNum()) {
                result.code = 1;
                result.quantity = prod.getStockNum();
            } else {
                result.code = 2;
                result.quantity = prod.getMaxNum();
            }
            return result;
        }
        return null;
    }

    /**
     * 按整件加购买单位的倍数调整数量
     */
    public static QuantityCalculator.QuantityResult adjustByPiece(IGood prod, int quantity, int direction, int minOrderQuantity) {
        int pieceSize = prod.getPieceNum();
        int fullPieces = quantity / pieceSize;
        int decimalPart = quantity % pieceSize;
        int incrementSteps = decimalPart / minOrderQuantity;
        int remainder = decimalPart % minOrderQuantity;

        if (direction > 0) {
            // Checked before rounding, after rounding up and after the whole-piece step, because
            // each step can only raise the value and any of them can cross stock or max.
            QuantityCalculator.QuantityResult error = checkStockLimit(quantity, prod);
            if (error != null) return error;

            int adjustedDecimal = (remainder != 0) ? (incrementSteps + 1) * minOrderQuantity : incrementSteps * minOrderQuantity;

            error = checkStockLimit(fullPieces * pieceSize + adjustedDecimal, prod);
            if (error != null) return error;

            int codeType = 0;
            // A rounded loose part at or above percent of a piece becomes one more whole piece
            // with code 5. With piece 20 and unit 3, quantity 13 rounds to 15 and 1500 >= 1400
            // gives 20, while quantity 7 rounds to 9 and stays.
            if (adjustedDecimal * 100 >= pieceSize * percent) {
                fullPieces += 1;
                adjustedDecimal = 0;
                codeType = 5;
            }

            int finalQuantity = fullPieces * pieceSize + adjustedDecimal;
            error = checkStockLimit(finalQuantity, prod);
            if (error != null) return error;

            return new QuantityCalculator.QuantityResult(finalQuantity, codeType);
        } else {
            // Going down, the loose part is floored to whole units instead, so 41 with piece 20
            // and unit 3 becomes 40.
            int totalSale = fullPieces * pieceSize + incrementSteps * minOrderQuantity;

            if (totalSale < initialQuantity(prod)) {
                return new QuantityCalculator.QuantityResult(initialQuantity(prod), 4);
            }

            if (totalSale < initialQuantity(prod)) {
                return new QuantityCalculator.QuantityResult(initialQuantity(prod), 4);
            }

            int adjustedIncrement = incrementSteps;
            // A loose part still at or above the threshold is cut to the aligned count below it.
            // With piece 20 and unit 3, quantity 35 keeps 15 loose, so alignedPackCount gives 12
            // and the result is 32.
            if (incrementSteps * minOrderQuantity * 100 >= pieceSize * percent) {
                adjustedIncrement = alignedPackCount(prod) / minOrderQuantity;
            }

            int finalQuantity = fullPieces * pieceSize + adjustedIncrement * minOrderQuantity;
            if (finalQuantity < initialQuantity(prod)) {
                return new QuantityCalculator.QuantityResult(initialQuantity(prod), 4);
            }

            return new QuantityCalculator.QuantityResult(finalQuantity, 0);
        }
    }

    /**
     * 最小购买量为1时调整数量：不足一个中包装时按60%阈值处理，否则按中包装调整
     */
    public static QuantityCalculator.QuantityResult adjustSingleUnit(IGood prod, int quantity, int direction) {
        int unitAmount = prod.getMiddleNum();
        int pieceSize = prod.getPieceNum();
        int fullPieces = quantity / pieceSize;
        int decimalPart = quantity % pieceSize;
        int mediumPackCount = decimalPart / unitAmount;
        int unusedPart = decimalPart % unitAmount;

        // Once the quantity holds a middle pack or a whole piece, adjustByPiece takes over with
        // the middle pack as unit. Only a loose part below one middle pack is handled here.
        if (mediumPackCount != 0 || fullPieces != 0) {
            return adjustByPiece(prod, quantity, direction, prod.getMiddleNum());
        }

        int adjustedUnit = unitAmount;
        if (direction > 0) {
            // Going up, a loose part of at least six tenths of a middle pack becomes one middle
            // pack, so middle 10 turns 6 into 10 and leaves 5 as 5.
            if (unusedPart * 10 >= adjustedUnit * 6) {
                mediumPackCount = 1;
                unusedPart = 0;
            }

            int adjustedValue = (fullPieces * pieceSize) + (mediumPackCount * adjustedUnit) + unusedPart;

            QuantityCalculator.QuantityResult error = checkStockLimit(adjustedValue, prod);
            if (error != null) return error;

            return new QuantityCalculator.QuantityResult(adjustedValue, 0);
        } else {
            // Going down, the loose part is capped just under six tenths of a middle pack. With
            // middle 10, 8 becomes 6, which still meets the limit, so it becomes 5. With middle 7,
            // 5 becomes 4, which is already under 4.2.
            int minThreshold = adjustedUnit * 6;
            int reducedUnused = unusedPart;

            if (reducedUnused * 10 >= minThreshold) {
                reducedUnused = minThreshold / 10;
                if (reducedUnused * 10 >= minThreshold) {
                    reducedUnused -= 1;
                }
            }

            // Falling under the starting quantity, such as 0 after decreasing from 1, returns the
            // start with code 4.
            if (reducedUnused < initialQuantity(prod)) {
                return new QuantityCalculator.QuantityResult(initialQuantity(prod), 4);
            }

            return new QuantityCalculator.QuantityResult(reducedUnused, 0);
        }
    }


    public static QuantityCalculator.QuantityResult adjustQuantity(IGood prod, int quantity, int direction) {
        // The minimum picks the rule: 0 rounds by middle packs within a piece, 1 uses the
        // single-unit rule, and any other value rounds by multiples of the minimum.
        if (prod.getMinNum() == 0) {
            return adjustByPiece(prod, quantity, direction, prod.getMiddleNum());
        } else if (prod.getMinNum() == 1) {
            return adjustSingleUnit(prod, quantity, direction);
        } else {
            return adjustByPiece(prod, quantity, direction, prod.getMinNum());
        }
    }

    /**
     * Adjusted quantity plus the code applyQuantity reads: 0 silent, 1 stock limit, 2 max limit, 4
     * raised to the start, 5 rounded up to a whole piece.
     */
    public static class QuantityResult {
        public int quantity = 0;
        public int code = 0;

        public QuantityResult(int quantity, int code) {
            this.quantity = quantity;
            this.code = code;
        }

        public QuantityResult() {
        }
    }
}
