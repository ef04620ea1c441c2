/*
 * Carries the answer to whether a credit limit can be used for payment. It holds an outer flag
 * plus a nested payment record with its own flag, error text, pay type and remaining total. The
 * two flags are separate fields, and setting one never changes the other.
 */
package com.gardevan.yyg.bean.common;

/**
 * Title: 信用额度支付判断
 */
public class KybPayType {

    /**
     * 额度是否放款成功，是否能使用该额度支付（是：true，否：false）
     */
    private boolean isGrantLoans;
    /**
     * Null until setPayMentVO is called, so callers must check it before reading the nested
     * fields.
     */
    private PayMentVODTO payMentVO;

    public PayMentVODTO getPayMentVO() {
        return payMentVO;
    }

    public boolean isIsGrantLoans() {
        return isGrantLoans;
    }

    public void setIsGrantLoans(boolean isGrantLoans) {
        this.isGrantLoans = isGrantLoans;
    }

    public void setPayMentVO(PayMentVODTO payMentVO) {
        this.payMentVO = payMentVO;
    }

    public static class PayMentVODTO {
        /**
         * 错误提示
         */
        private String grantLoansErrMsg;
        /**
         * A boxed Integer, so it stays null when unset, unlike the primitive fields that default
         * to 0 or false. Unboxing a null here throws.
         */
        private Integer payType;
        /**
         * 信用额度剩余总额
         */
        private double remainingSum;
        /**
         * Defaults to false and is set apart from the outer isGrantLoans.
         */
        private boolean grantLoans;

        public String getGrantLoansErrMsg() {
            return grantLoansErrMsg;
        }

        public Integer getPayType() {
            return payType;
        }

        public double getRemainingSum() {
            return remainingSum;
        }

        public boolean isGrantLoans() {
            return grantLoans;
        }

        public void setGrantLoans(boolean grantLoans) {
            this.grantLoans = grantLoans;
        }

        public void setGrantLoansErrMsg(String grantLoansErrMsg) {
            this.grantLoansErrMsg = grantLoansErrMsg;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        public void setRemainingSum(double remainingSum) {
            this.remainingSum = remainingSum;
        }
    }
}
