/*
 * Holds three strings, createTime, qualificationPdfFile and qualificationTypeName, as private
 * fields behind plain getters and setters with no parsing or checks. createTime stays a String, so
 * any date handling is up to the caller.
 */
package com.gardevan.yyg.bean.common;

public class GoodsQualification {

    private String createTime;
    private String qualificationPdfFile;
    private String qualificationTypeName;

    public String getCreateTime() {
        return createTime;
    }

    public String getQualificationPdfFile() {
        return qualificationPdfFile;
    }

    public String getQualificationTypeName() {
        return qualificationTypeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setQualificationPdfFile(String qualificationPdfFile) {
        this.qualificationPdfFile = qualificationPdfFile;
    }

    public void setQualificationTypeName(String qualificationTypeName) {
        this.qualificationTypeName = qualificationTypeName;
    }
}
