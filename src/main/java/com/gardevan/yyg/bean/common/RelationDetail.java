/*
 * Holds a combination-sale detail: one info object describing the sale and the list of its goods,
 * each set and read through a plain getter and setter with no checks or derived values.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

public class RelationDetail {
    private CombinationSaleInfoBean combinationSaleInfo;
    /**
     * Stays null until set or filled from the payload; getGoodsList returns the stored list
     * itself.
     */
    private List<GoodsItem> goodsList;

    public CombinationSaleInfoBean getCombinationSaleInfo() {
        return combinationSaleInfo;
    }

    public List<GoodsItem> getGoodsList() {
        return goodsList;
    }

    public void setCombinationSaleInfo(CombinationSaleInfoBean combinationSaleInfo) {
        this.combinationSaleInfo = combinationSaleInfo;
    }

    public void setGoodsList(List<GoodsItem> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * The sample below shows the picture URL fields arriving as empty strings, so a non-null value
     * does not mean a picture is present.
     */
    public static class CombinationSaleInfoBean {
        /**
         * id : 17
         * name : 组合购买13456
         * description : 组合购买13456
         * appCoverPictureUrl :
         * webCoverPictureUrl :
         * appAdvertisementPictureUrl :
         * webAdvertisementPictureUrl :
         * startDate : 1569028740000
         * endDate : 1569038400000
         * type : 2
         * status : 2
         * systemCurrentTime : 1569047892285
         */

        private int id;
        private String name;
        private String description;
        private String appCoverPictureUrl;
        private String webCoverPictureUrl;
        private String appAdvertisementPictureUrl;
        private String webAdvertisementPictureUrl;
        /**
         * startDate, endDate and systemCurrentTime are long because sample values such as
         * 1569028740000 exceed int's maximum of 2147483647; narrowing any of them to int would
         * overflow.
         */
        private long startDate;
        private long endDate;
        /**
         * type and status are ints here, unlike the String status in RelationBean.
         */
        private int type;
        private int status;
        private long systemCurrentTime;

        public String getAppAdvertisementPictureUrl() {
            return appAdvertisementPictureUrl;
        }

        public String getAppCoverPictureUrl() {
            return appCoverPictureUrl;
        }

        public String getDescription() {
            return description;
        }

        public long getEndDate() {
            return endDate;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getStartDate() {
            return startDate;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Shares its long form with startDate and endDate, so the three compare directly; in the
         * sample, systemCurrentTime minus endDate is 9492285.
         */
        public long getSystemCurrentTime() {
            return systemCurrentTime;
        }

        public int getType() {
            return type;
        }

        public String getWebAdvertisementPictureUrl() {
            return webAdvertisementPictureUrl;
        }

        public String getWebCoverPictureUrl() {
            return webCoverPictureUrl;
        }

        public void setAppAdvertisementPictureUrl(String appAdvertisementPictureUrl) {
            this.appAdvertisementPictureUrl = appAdvertisementPictureUrl;
        }

        public void setAppCoverPictureUrl(String appCoverPictureUrl) {
            this.appCoverPictureUrl = appCoverPictureUrl;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSystemCurrentTime(long systemCurrentTime) {
            this.systemCurrentTime = systemCurrentTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWebAdvertisementPictureUrl(String webAdvertisementPictureUrl) {
            this.webAdvertisementPictureUrl = webAdvertisementPictureUrl;
        }

        public void setWebCoverPictureUrl(String webCoverPictureUrl) {
            this.webCoverPictureUrl = webCoverPictureUrl;
        }
    }
}
