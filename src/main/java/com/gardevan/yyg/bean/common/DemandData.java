/*
 * Carries one record as plain state: public fields that callers may read or write directly, plus
 * getters and setters that only return or assign the same field, so both routes see identical
 * values. The class and its ImageItem entries implement Serializable, so a DemandData can be
 * passed around as a serialized object. No method validates or converts anything. List setters
 * keep the caller's list object rather than copying it, and numeric fields start at 0 and string
 * and list fields at null until set.
 */
package com.gardevan.yyg.bean.common;

import java.io.Serializable;
import java.util.List;

public class DemandData implements Serializable{
    public String createTime;
    public String expirationTime;
    /**
     * Holds ImageItem entries. Because ImageItem is a non-static inner class, each entry also
     * references an enclosing DemandData instance, and creating one in code needs an existing
     * DemandData (outer.new ImageItem()).
     */
    public List<ImageItem> forms;
    public int id;
    public String leaveMessage;
    public String manufacturer;
    public String name;
    /**
     * Stored as the caller's list, and getPictures returns that same object, so changes made
     * through either side are visible to the other.
     */
    public List<String> pictures;
    public double price;
    public int quantity;
    public int readMessage;
    public String reply;
    public String specification;
    public String updateTime;
    public int userId;

    public String getCreateTime() {
        return createTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public List<ImageItem> getForms() {
        return forms;
    }

    public int getId() {
        return id;
    }

    public String getLeaveMessage() {
        return leaveMessage;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getName() {
        return name;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getReadMessage() {
        return readMessage;
    }

    public String getReply() {
        return reply;
    }

    public String getSpecification() {
        return specification;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setForms(List<ImageItem> forms) {
        this.forms = forms;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeaveMessage(String leaveMessage) {
        this.leaveMessage = leaveMessage;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReadMessage(int readMessage) {
        this.readMessage = readMessage;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
    /**
     * As an inner rather than static class, each instance carries a hidden reference to the
     * DemandData it was created from, and Java serialization writes that enclosing object along
     * with the item.
     */
    public  class ImageItem implements Serializable{

        private String originalPicture;
        private int relationId;
        /**
         * thumbnail and watermarkPicture are typed Object, so any value is accepted and callers
         * must check its runtime type before casting.
         */
        private Object thumbnail;
        private int type;
        private Object watermarkPicture;

        public String getOriginalPicture() {
            return originalPicture;
        }

        public int getRelationId() {
            return relationId;
        }

        public Object getThumbnail() {
            return thumbnail;
        }

        public int getType() {
            return type;
        }

        public Object getWatermarkPicture() {
            return watermarkPicture;
        }

        public void setOriginalPicture(String originalPicture) {
            this.originalPicture = originalPicture;
        }

        public void setRelationId(int relationId) {
            this.relationId = relationId;
        }

        public void setThumbnail(Object thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWatermarkPicture(Object watermarkPicture) {
            this.watermarkPicture = watermarkPicture;
        }
    }
}
