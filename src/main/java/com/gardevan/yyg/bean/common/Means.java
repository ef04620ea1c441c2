/*
 * Summarizes an account's funds: an amount, a credit line and credit amount, a total, points and a
 * coin balance, plus two lists of usage logs and credit repayments. The fields are public and also
 * have getters and setters, so both routes read and write the same values.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

public class Means {

    /**
     * Both lists stay null when unset, so callers must check before iterating.
     */
    public List<LogItem> useLogs;
    public List<RepaymentItem> creditRepaymentList;
    /**
     * These balances are doubles, so sums can carry rounding error: adding 0.1 and 0.2 gives
     * 0.30000000000000004. Compare amounts with a tolerance or round them before display.
     */
    public double amount;
    public double creditLine;
    public double creditAmount;
    public int total;
    public int points;
    public double inVogueCoin;

    public double getAmount() {
        return amount;
    }

    public double getCreditLine() {
        return creditLine;
    }

    public double getCreditAmount() {
        return creditAmount;
    }

    public int getTotal() {
        return total;
    }

    public List<LogItem> getUseLogs() {
        return useLogs;
    }

    public double getInVogueCoin() {
        return inVogueCoin;
    }

    public int getPoints() {
        return points;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreditLine(double creditLine) {
        this.creditLine = creditLine;
    }

    public void setCreditAmount(double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUseLogs(List<LogItem> useLogs) {
        this.useLogs = useLogs;
    }

    public void setInVogueCoin(double inVogueCoin) {
        this.inVogueCoin = inVogueCoin;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public List<RepaymentItem> getCreditRepaymentList() {
        return creditRepaymentList;
    }

    public void setCreditRepaymentList(List<RepaymentItem> creditRepaymentList) {
        this.creditRepaymentList = creditRepaymentList;
    }

    /**
     * A non-static inner class, so building one directly needs an enclosing Means, as in means.new
     * LogItem(). The static RepaymentItem needs none.
     */
    public class LogItem {
        public String createTime;  //yyyy-MM-dd HH:mm:ss
        /**
         * expireTime and expireDate have no getters or setters; they can only be reached through
         * the public fields.
         */
        public String expireTime;
        public String expireDate;
        public String orderId;
        public String remark;
        /**
         * Codes 0 to 10 are listed in the comment. Nothing here checks the value, and the default
         * 0 when unset matches the first code.
         */
        public int type;  // 0 下线分润 1 运营商发币 2 用户支出 3 经销商发币 4 上线分润 5后台充值 6金库挖矿发币 7兑换码发币 8ico募集币 9积分兑换币 10退换货


        /**
         * Kept as doubles like the balances above, with the same rounding behaviour.
         */
        public double afterValue;

        public double numericalValue;

        public double amount;
        /**
         * Points are a separate int and are not derived from amount or numericalValue.
         */
        public int point; // 积分

        public double getAfterValue() {
            return afterValue;
        }

        public double getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getNumericalValue() {
            return numericalValue;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getPoint() {
            return point;
        }

        public String getRemark() {
            return remark;
        }

        public int getType() {
            return type;
        }

        public void setAfterValue(double afterValue) {
            this.afterValue = afterValue;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setNumericalValue(double numericalValue) {
            this.numericalValue = numericalValue;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setType(int type) {
            this.type = type;
        }

    }

    public static class RepaymentItem {
        /**
         * The date stays as text in yyyy-MM-dd form and is not parsed or validated here.
         */
        public String repaymentDate;// 还款日期 yyyy-MM-dd
        public double repaymentAmount;// 还款金额

        public double getRepaymentAmount() {
            return repaymentAmount;
        }

        public String getRepaymentDate() {
            return repaymentDate;
        }

        public void setRepaymentAmount(double repaymentAmount) {
            this.repaymentAmount = repaymentAmount;
        }

        public void setRepaymentDate(String repaymentDate) {
            this.repaymentDate = repaymentDate;
        }

    }

}
