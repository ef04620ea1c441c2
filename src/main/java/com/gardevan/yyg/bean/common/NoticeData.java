/*
 * Holds one notice: title, content, string timestamps, read flags, a display label, a target type
 * with an optional url, an activity status and a notice type. It implements Serializable, and
 * since every field is a String or an int, the whole record can be written out as a serialized
 * object. All members are plain getters and setters with no checks.
 */
package com.gardevan.yyg.bean.common;

import java.io.Serializable;

public class NoticeData implements Serializable {
    private String title;
    private String content;
    private String creatTime;// yyyy-MM-dd HH:mm:ss
    /**
     * Unlike NewItem, the id is a String here, so compare ids with equals rather than ==.
     */
    private String id;
    /**
     * Only 1 counts as read; 0 (unset) and every other value count as unread.
     */
    private int readMessage;// 1：已读，非1未读
    private int readType;
    /**
     * Values 0 to 2 are documented. The default 0 when unset matches label 0, so a missing value
     * cannot be told apart from a real 0.
     */
    private int displayLabel;// 0,1：未结束（结束时间不为空），2：未结束（开始时间不为空，结束时间空）
    private String endTime;
    private String startTime;
    private String picture;
    /**
     * Codes 1 to 5 are documented; an unset field reads 0, which matches none of them.
     */
    private int targetType;// 1,关联商品  2,关联优惠券 3,链接地址  4,主题公告  5,无需关联
    private String url;
    private String activityStatus;// 优惠券领取到用完为止，商品购买为规定时间
    /**
     * Per the comment, 3 and 4 are for display only, while 0 to 2 are real notice types; 0 is also
     * the value when unset.
     */
    private int type;//	公告类型 0动态公告,1 系统公告,2活动公告,（3回复消息，4问询消息，仅展示用）

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getContent() {
        return content;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public int getDisplayLabel() {
        return displayLabel;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public int getReadMessage() {
        return readMessage;
    }

    public int getReadType() {
        return readType;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setDisplayLabel(int displayLabel) {
        this.displayLabel = displayLabel;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setReadMessage(int readMessage) {
        this.readMessage = readMessage;
    }

    public void setReadType(int readType) {
        this.readType = readType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
