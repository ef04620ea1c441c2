/*
 * Describes a page popup: a custom data string and a PopupWindowBean holding where the popup
 * jumps, its cover, display area, how long it stays, its priority and its name and description.
 * Both classes only store values through getters, setters and a few public fields; nothing here
 * validates or interprets them.
 */
package com.gardevan.yyg.bean.common;

/**
 * 页面弹窗对象
 */
public class PagePopupBean {

    /**
     * customData : {}
     * popupWindow : {"jump":1,"url":"https://page.example/1","coverPhoto":"https://cover.example/1.png","link":"1","params":"{}","position":1,"durationTime":3000,"priority":1,"specificDistrict":1,"name":"name","description":"desc"}
     */

    private String customData;// 存放任意对象;默认是一个空结构的JSON对象
    /**
     * getPopupWindow returns null until setPopupWindow is called, so callers must check it before
     * reading the popup's fields.
     */
    private PopupWindowBean popupWindow;

    public String getCustomData() {
        return customData;
    }

    public PopupWindowBean getPopupWindow() {
        return popupWindow;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void setPopupWindow(PopupWindowBean popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * Holds one popup's jump, cover and display settings; the sample above lists the keys, and the
     * private fields carry the same names.
     */
    public static class PopupWindowBean {
        /**
         * jump : 1
         * url : https://page.example/1
         * coverPhoto : https://cover.example/1.png
         * link : 1
         * params : {}
         * position : 1
         * durationTime : 3000
         * priority : 1
         * specificDistrict : 1
         * name : name
         * description : desc
         */

        public String appCoverPictureUrl;
        /**
         * appCoverPictureUrl and luckyDrawId are public with no accessors, unlike the other
         * fields, and do not appear in the sample above.
         */
        public int luckyDrawId;

        private int jump;// 跳转类型
        /**
         * url and link are separate string fields; setting one leaves the other unchanged.
         */
        private String url;// 跳转URL
        private String coverPhoto;// 封面
        private String link;// 跳转链接
        private String params;// 参数
        private int position;// 显示区域
        /**
         * The value is in milliseconds, so the sample's 3000 means three seconds.
         */
        private int durationTime;// 停留时间(单位:ms)
        /**
         * Stored as given; nothing in this class orders popups by it.
         */
        private int priority;// 优先级
        private int specificDistrict;// 显示区域
        private String name;// 名称
        private String description;// 描述

        /**
         * Starts at 0, so a popup whose target type is never set reports 0; it has no key in the
         * sample above.
         */
        private int targetType = 0;

        public String getCoverPhoto() {
            return coverPhoto;
        }

        public String getDescription() {
            return description;
        }

        public int getDurationTime() {
            return durationTime;
        }

        public int getJump() {
            return jump;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public String getParams() {
            return params;
        }

        public int getPosition() {
            return position;
        }

        public int getPriority() {
            return priority;
        }

        public int getSpecificDistrict() {
            return specificDistrict;
        }

        public int getTargetType() {
            return targetType;
        }

        public String getUrl() {
            return url;
        }

        public void setCoverPhoto(String coverPhoto) {
            this.coverPhoto = coverPhoto;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDurationTime(int durationTime) {
            this.durationTime = durationTime;
        }

        public void setJump(int jump) {
            this.jump = jump;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setSpecificDistrict(int specificDistrict) {
            this.specificDistrict = specificDistrict;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
