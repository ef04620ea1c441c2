/*
 * Holds one flash-sale time slot: date, time and start and end strings, a numeric now value, two
 * separate status ints and a list of TypeItem entries. Each TypeItem pairs a type code with a
 * TypeResult that carries that type's goods, purchase limit, its own times and its own status.
 * Every member is a plain stored value behind a getter and setter; nothing here derives one field
 * from another.
 */
package com.gardevan.yyg.bean.common;

import com.gardevan.yyg.bean.goods.FlashGoods;

import java.util.List;

public class SeckillItem {
    private String time;
    /**
     * A long while startTime and endTime are Strings, so comparing now with them needs those
     * strings parsed first; nothing here parses them.
     */
    private long now;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 秒杀当前状态
     */
    private int status_;

    private String date;
    private String remark;

    /**
     * Reads -1 until set, while status_ reads 0 until set; the two have separate accessors, so
     * reading the wrong one gives a default instead of the sent value.
     */
    private int status = -1;

    /**
     * Null when the payload has no type list.
     */
    private List<TypeItem> typeList;

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRemark() {
        return remark;
    }

    public long getNow() {
        return now;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getStatus_() {
        return status_;
    }

    public String getTime() {
        return time;
    }

    public List<TypeItem> getTypeList() {
        return typeList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_(int status_) {
        this.status_ = status_;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTypeList(List<TypeItem> typeList) {
        this.typeList = typeList;
    }

    /**
     * type and result are public and also reachable through accessors; this type and result.type
     * are separate fields that nothing keeps equal.
     */
    public static class TypeItem {
        public int type;
        public TypeResult result;

        public TypeResult getResult() {
            return result;
        }

        public int getType() {
            return type;
        }

        public void setResult(TypeResult result) {
            this.result = result;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    /**
     * Every field is public, so the getters and setters are one of two equal access paths;
     * startTimeDisplay is stored as sent, not computed from startTime.
     */
    public static class TypeResult {
        public String desc;
        public String endTime;
        public List<FlashGoods> goodsList;
        public int id;
        public String name;
        public String startTime;
        public String startTimeDisplay;
        public int limitedQuantity;//限购数量
        /**
         * now and status_ reuse the outer SeckillItem names but are this result's own values.
         */
        public long now;
        public int status_;
        public int type;

        public String getDesc() {
            return desc;
        }

        public List<FlashGoods> getGoodsList() {
            return goodsList;
        }

        public int getId() {
            return id;
        }

        public long getNow() {
            return now;
        }

        public int getStatus_() {
            return status_;
        }

        public int getType() {
            return type;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGoodsList(List<FlashGoods> goodsList) {
            this.goodsList = goodsList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNow(long now) {
            this.now = now;
        }

        public void setStatus_(int status_) {
            this.status_ = status_;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLimitedQuantity() {
            return limitedQuantity;
        }

        public void setLimitedQuantity(int limitedQuantity) {
            this.limitedQuantity = limitedQuantity;
        }

        public String getStartTimeDisplay() {
            return startTimeDisplay;
        }

        public void setStartTimeDisplay(String startTimeDisplay) {
            this.startTimeDisplay = startTimeDisplay;
        }
    }
}
