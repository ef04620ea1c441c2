/*
 * Holds one membership offer as plain data: the outer bean carries prices, savings, a period and
 * several counters, and a list of nested fee options. Every member is a private field with a
 * getter and setter that store and return the value unchanged, with no validation and no derived
 * values. Both classes implement Serializable, so a whole offer, list included, can go through
 * Java serialization as long as the list implementation is serializable too. No call order is
 * needed; unset numbers read as zero and unset references as null.
 */
package com.gardevan.yyg.bean.common;

import java.io.Serializable;
import java.util.List;

/**
 * Amounts are doubles and carry binary floating-point rounding, so compare or add them with a
 * tolerance rather than exact equality.
 */
public class SuperMemberBean implements Serializable {

    private double annualFee;
    private String description;
    private double expectSaving;
    /**
     * The expiration date is kept as an unparsed String; no format is checked or enforced here.
     */
    private String expirationDate;
    private double memberShipFee;
    /**
     * period, restrict, superVip, thirtyDays, totalCount and type are plain ints with no range
     * checks; any meaning for their values comes from the code that fills the bean.
     */
    private int period;
    private int restrict;
    private double saving;
    private double sellingPrice;
    private int superVip;
    private int thirtyDays;
    private int totalCount;
    private int type;
    /**
     * Null until setMemberShipFeeTypes is called, so code that iterates it should check for null
     * first.
     */
    private List<MemberShipFeeTypesBean> memberShipFeeTypes;

    public double getAnnualFee() {
        return annualFee;
    }

    public void setAnnualFee(double annualFee) {
        this.annualFee = annualFee;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getExpectSaving() {
        return expectSaving;
    }

    public void setExpectSaving(double expectSaving) {
        this.expectSaving = expectSaving;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public double getMemberShipFee() {
        return memberShipFee;
    }

    public void setMemberShipFee(double memberShipFee) {
        this.memberShipFee = memberShipFee;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getRestrict() {
        return restrict;
    }

    public void setRestrict(int restrict) {
        this.restrict = restrict;
    }

    public double getSaving() {
        return saving;
    }

    public void setSaving(double saving) {
        this.saving = saving;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public int getSuperVip() {
        return superVip;
    }

    public void setSuperVip(int superVip) {
        this.superVip = superVip;
    }

    public int getThirtyDays() {
        return thirtyDays;
    }

    public void setThirtyDays(int thirtyDays) {
        this.thirtyDays = thirtyDays;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<MemberShipFeeTypesBean> getMemberShipFeeTypes() {
        return memberShipFeeTypes;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show up through
     * getMemberShipFeeTypes.
     */
    public void setMemberShipFeeTypes(List<MemberShipFeeTypesBean> memberShipFeeTypes) {
        this.memberShipFeeTypes = memberShipFeeTypes;
    }

    /**
     * One fee option; a list of these hangs off the outer bean.
     */
    public static class MemberShipFeeTypesBean implements Serializable {

        /**
         * Unlike the double price fields this is a String, so it is carried as given and no
         * arithmetic is done on it here.
         */
        private String averagePrice;
        private long createTime;
        private String description;
        private int id;
        private double memberShipFee;
        private int period;
        private double sellingPrice;
        private int type;
        /**
         * Starts false and changes only through setCheck.
         */
        private boolean isCheck;

        public String getAveragePrice() {
            return averagePrice;
        }

        public void setAveragePrice(String averagePrice) {
            this.averagePrice = averagePrice;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getMemberShipFee() {
            return memberShipFee;
        }

        public void setMemberShipFee(double memberShipFee) {
            this.memberShipFee = memberShipFee;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public double getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(double sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * The isCheck/setCheck pair follows the JavaBean boolean pattern for a property named
         * check, while the field is named isCheck; mappers that work by field name see isCheck,
         * those that work by accessor see check.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }


}
