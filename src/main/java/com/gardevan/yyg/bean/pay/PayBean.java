/*
 * Serializable container for two sub-records, one credit and one loan, each with a balance, a
 * limit, description and error texts and an int visibility flag; the credit record adds a payment
 * day and the loan record a coupon flag. Both sub-records are static nested classes that also
 * implement Serializable, so a PayBean serializes together with them. Accessors only read and
 * write fields: nothing compares balance with limit or interprets isShow.
 */
package com.gardevan.yyg.bean.pay;

import java.io.Serializable;

public class PayBean implements Serializable{


    /**
     * creditVO : {"balanceMoney":3000,"description":"信用付，利息极低","errDescription":"","errMsg":"","isShow":1,"limitMoney":3000,"paymentDay":4}
     * loanVO : {"balanceMoney":3000,"description":"专业借贷，利息极低","errDescription":"","errMsg":"","isShow":1,"isUseCoupon":false,"limitMoney":3000}
     */

    private CreditVOBean creditVO;
    /**
     * Either sub-record stays null until its setter runs, so reading a nested value through
     * getCreditVO or getLoanVO needs a null check first.
     */
    private LoanVOBean loanVO;

    public CreditVOBean getCreditVO() {
        return creditVO;
    }

    public void setCreditVO(CreditVOBean creditVO) {
        this.creditVO = creditVO;
    }

    public LoanVOBean getLoanVO() {
        return loanVO;
    }

    public void setLoanVO(LoanVOBean loanVO) {
        this.loanVO = loanVO;
    }

    /**
     * Static nested, so it holds no reference to the enclosing PayBean and can be created and
     * serialized on its own.
     */
    public static class CreditVOBean implements Serializable {
        /**
         * balanceMoney : 3000
         * description : 信用付，利息极低
         * errDescription :
         * errMsg :
         * isShow : 1
         * limitMoney : 3000
         * paymentDay : 4
         */

        private double balanceMoney;
        private String description;
        /**
         * The sample carries empty strings for both error fields, so both empty and null values
         * can reach callers.
         */
        private String errDescription;
        private String errMsg;
        /**
         * An int rather than a boolean; the sample shows 1, and this class gives no meaning to any
         * value.
         */
        private int isShow;
        /**
         * Amounts are doubles stored exactly as given; nothing requires balanceMoney to stay at or
         * below limitMoney, as in the sample where both are 3000.
         */
        private double limitMoney;
        /**
         * Plain int with no range check; the sample value is 4.
         */
        private int paymentDay;

        public double getBalanceMoney() {
            return balanceMoney;
        }

        public void setBalanceMoney(double balanceMoney) {
            this.balanceMoney = balanceMoney;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getErrDescription() {
            return errDescription;
        }

        public void setErrDescription(String errDescription) {
            this.errDescription = errDescription;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public double getLimitMoney() {
            return limitMoney;
        }

        public void setLimitMoney(double limitMoney) {
            this.limitMoney = limitMoney;
        }

        public int getPaymentDay() {
            return paymentDay;
        }

        public void setPaymentDay(int paymentDay) {
            this.paymentDay = paymentDay;
        }
    }

    /**
     * Same shape as CreditVOBean without paymentDay and with isUseCoupon added; the two share no
     * base type, so a change to a common field must be made in both.
     */
    public static class LoanVOBean implements Serializable {
        /**
         * balanceMoney : 3000
         * description : 专业借贷，利息极低
         * errDescription :
         * errMsg :
         * isShow : 1
         * isUseCoupon : false
         * limitMoney : 3000
         */

        private double balanceMoney;
        private String description;
        private String errDescription;
        private String errMsg;
        private int isShow;
        /**
         * Bean introspection derives the property name useCoupon from the accessors isUseCoupon
         * and setUseCoupon, while field-based mapping sees isUseCoupon, so tools can disagree on
         * the name.
         */
        private boolean isUseCoupon;
        private double limitMoney;

        public double getBalanceMoney() {
            return balanceMoney;
        }

        public void setBalanceMoney(double balanceMoney) {
            this.balanceMoney = balanceMoney;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getErrDescription() {
            return errDescription;
        }

        public void setErrDescription(String errDescription) {
            this.errDescription = errDescription;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public boolean isUseCoupon() {
            return isUseCoupon;
        }

        /**
         * Assigns without this. because the parameter is named useCoupon and does not shadow the
         * field.
         */
        public void setUseCoupon(boolean useCoupon) {
            isUseCoupon = useCoupon;
        }

        public double getLimitMoney() {
            return limitMoney;
        }

        public void setLimitMoney(double limitMoney) {
            this.limitMoney = limitMoney;
        }
    }
}
