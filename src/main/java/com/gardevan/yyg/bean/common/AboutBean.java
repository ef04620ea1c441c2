/*
 * Aggregate holder grouping contact, asset, personal-info and level data in nested objects, plus a
 * few flags and strings. Most top-level fields are public and also have plain getters and setters,
 * so reads and writes through either route hit the same field. The nested MyAssetsBean and
 * LevelCondition expose fields only. No method computes anything: object fields are null until
 * assigned, while the two defaulted fields start at false and -1.
 */
package com.gardevan.yyg.bean.common;

import com.gardevan.yyg.bean.base.NameVal;
import com.gardevan.yyg.bean.supermember.VipIcon;

import java.util.List;

public class AboutBean {

    public CustomerServiceBean customerService;
    public MyAssetsBean myAssets;
    public String shortCode;
    /**
     * Named with a capital P, unlike every other field; getPersonalBasicInfo and
     * setPersonalBasicInfo map to it, but code that touches the field directly must use the
     * capitalised name.
     */
    public PersonalBasicInfoBean PersonalBasicInfo;
    public String processData;
    public String processReceipt;
    /**
     * Starts false, so an instance whose value is never set reports false here.
     */
    public boolean multipleMembers = false;
    /**
     * Starts at -1 rather than the int default 0, so a value that was never assigned can be told
     * apart from an explicit 0.
     */
    public int deliveryListWhiteList = -1;
    /**
     * Stays null until assigned; getMyLicence hands back this same list reference, so changes made
     * through it show up here.
     */
    public List<NameVal> myLicence;
    /**
     * The only top-level field with no getter or setter, so it is read and written directly.
     */
    public LevelCondition levelCondition;

    /**
     * Level figures as public fields only: keep and meet amounts, difference values and statuses,
     * the current and next level ids and names, and display pictures, points and icons.
     */
    public static class LevelCondition {
        public double keepAmount;
        public double keepDifferenceValue;
        public int keepStatus;
        public int levelId;
        public String levelName;
        public double meetAmount;
        public double meetDifferenceValue;
        public int meetStatus;
        public int nextLevelId;
        public String nextLevelName;
        public String icon;
        public String privilegePicture;
        public int privilegePoints;
        /**
         * Null until assigned.
         */
        public List<VipIcon> vipIcons;
    }

    /**
     * Contact values as public fields with matching getters and setters; both routes touch the
     * same field.
     */
    public static class CustomerServiceBean {
        public String mobile;
        public String qq;
        public String telephone;
        public String username;
        public String wechat;

        public String getMobile() {
            return mobile;
        }

        public String getQq() {
            return qq;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUsername() {
            return username;
        }

        public String getWechat() {
            return wechat;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }

    /**
     * Asset figures as public fields with no accessors; the class mixes int and double fields, and
     * only the double ones can hold a fractional value.
     */
    public static class MyAssetsBean {

        public double availableCredit;
        public double balance;
        public String channelCode;
        public int contact;
        public double expiringSoonRedPacketAmount;
        public int goldCoin;
        public int id;
        public double inVogueCoin;
        public int isShowCelebrationValue;
        public int isShowCelebrationValueSignIn;
        public int overdueNumber;
        public int pingAnAmountStatus;
        public double pingAnAvailableAmount;
        public double pingAnBalance;
        public String pingAnRepayRecord;
        public int pingAnWhiteList;
        public double pingAnWithdrawCashAmount;
        public int point;
        public int qualityPoints;
        public double recharge;
        public int rechargeDisplay;
        public double redPacket;
        public String reminder;
        public String thirdApplyNo;
        public int type;
        public double unpaid;
        public int userCoupon;
        public List<String> pingAnRepayRecordList;
    }

    /**
     * Personal details as public fields with getters and setters; franchise, review, superVip,
     * type and vip are plain ints with no checked range.
     */
    public static class PersonalBasicInfoBean {

        public int franchise;
        public String mercharName;
        public String mobile;
        public int review;
        public int superVip;
        public int type;
        public String username;
        public int vip;

        public int getFranchise() {
            return franchise;
        }

        public String getMercharName() {
            return mercharName;
        }

        public String getMobile() {
            return mobile;
        }

        public int getReview() {
            return review;
        }

        public int getSuperVip() {
            return superVip;
        }

        public int getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        public int getVip() {
            return vip;
        }

        public void setFranchise(int franchise) {
            this.franchise = franchise;
        }

        public void setMercharName(String mercharName) {
            this.mercharName = mercharName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setReview(int review) {
            this.review = review;
        }

        public void setSuperVip(int superVip) {
            this.superVip = superVip;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }

    /**
     * Boolean accessor with the is prefix, which gives the JavaBeans property name
     * multipleMembers.
     */
    public boolean isMultipleMembers() {
        return multipleMembers;
    }

    /**
     * Returns -1 when no value was ever assigned, because of the field's starting value.
     */
    public int getDeliveryListWhiteList() {
        return deliveryListWhiteList;
    }

    public void setDeliveryListWhiteList(int deliveryListWhiteList) {
        this.deliveryListWhiteList = deliveryListWhiteList;
    }

    public void setMultipleMembers(boolean multipleMembers) {
        this.multipleMembers = multipleMembers;
    }

    public CustomerServiceBean getCustomerService() {
        return customerService;
    }

    public MyAssetsBean getMyAssets() {
        return myAssets;
    }

    public String getShortCode() {
        return shortCode;
    }

    public PersonalBasicInfoBean getPersonalBasicInfo() {
        return PersonalBasicInfo;
    }

    public String getProcessData() {
        return processData;
    }

    public String getProcessReceipt() {
        return processReceipt;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<NameVal> getMyLicence() {
        return myLicence;
    }

    public void setCustomerService(CustomerServiceBean customerService) {
        this.customerService = customerService;
    }

    public void setMyAssets(MyAssetsBean myAssets) {
        this.myAssets = myAssets;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    /**
     * Assigns the capitalised field without this., since the lowercase parameter does not shadow
     * it.
     */
    public void setPersonalBasicInfo(PersonalBasicInfoBean personalBasicInfo) {
        PersonalBasicInfo = personalBasicInfo;
    }

    public void setProcessData(String processData) {
        this.processData = processData;
    }

    public void setProcessReceipt(String processReceipt) {
        this.processReceipt = processReceipt;
    }

    public void setMyLicence(List<NameVal> myLicence) {
        this.myLicence = myLicence;
    }
}
