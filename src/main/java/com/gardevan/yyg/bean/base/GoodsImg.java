/*
 * Holds one goods image as several string variants plus two int codes, relationId and type. Each
 * field is public and also has a getter and a setter that only read or assign it, so both kinds of
 * access reach the same value.
 */
package com.gardevan.yyg.bean.base;

public class GoodsImg {
    /**
     * String fields stay null and int fields stay 0 until assigned, and no method here derives one
     * variant from another.
     */
    public String original;
    public String originalPicture;
    public int relationId;
    public String thumbnail;
    public int type;
    public String watermark;
    public String watermarkPicture;

    public String getOriginal() {
        return this.original;
    }

    public String getOriginalPicture() {
        return this.originalPicture;
    }

    public int getRelationId() {
        return this.relationId;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public int getType() {
        return this.type;
    }

    public String getWatermark() {
        return this.watermark;
    }

    public String getWatermarkPicture() {
        return this.watermarkPicture;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setOriginalPicture(String originalPicture) {
        this.originalPicture = originalPicture;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    public void setWatermarkPicture(String watermarkPicture) {
        this.watermarkPicture = watermarkPicture;
    }
}
