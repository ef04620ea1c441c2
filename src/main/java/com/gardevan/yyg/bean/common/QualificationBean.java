/*
 * Holds a qualification-review result: an AuthenticationBean with the applicant's
 * identity-document images and review state, plus four lists of ItemBean, one per qualification
 * category, each read from the JSON key given by its @JSONField name. Each ItemBean carries a
 * category id and name, a count, and its pictures in three forms: plain URL strings, PictureItem
 * url-and-watermark pairs, and ImgItem entries that can also hold a locally picked LocalMedia.
 * Every method only stores or returns a field; none validates input or keeps the picture forms in
 * step.
 */
package com.gardevan.yyg.bean.common;

import com.alibaba.fastjson.annotation.JSONField;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 资质审核Bean
 */
public class QualificationBean {

    /**
     * authentication : 资质审核
     * business : 商业公司
     * pharmacy : 药店资质
     * clinic : 诊所资质
     * chain : 连锁公司
     */

    public AuthenticationBean authentication;

    /*
     *接口中字段为汉字 @JSONField(name = "商业公司")修饰
     */
    @JSONField(name = "商业公司")
    private List<ItemBean> business;
    /**
     * fastjson binds this field only to the exact key in the annotation, not to the field name or
     * to the label in the comment above, so editing that string stops the list from being filled.
     */
    @JSONField(name = "药店")
    private List<ItemBean> pharmacy;
    /**
     * Same binding rule as above: only the annotated key fills this list, and it stays null when
     * the key is absent.
     */
    @JSONField(name = "诊所")
    private List<ItemBean> clinic;
    /**
     * Same binding rule: absent key leaves this list null, not empty.
     */
    @JSONField(name = "连锁公司")
    private List<ItemBean> chain;
    /**
     * This String type is unrelated to the int AuthenticationBean.type; nothing converts between
     * them.
     */
    private String type;
    /**
     * An int, so it reads as 0 whenever the payload omits it.
     */
    private int submitButton;
    /**
     * Starts at -1 and changes only by direct assignment, so -1 tells that no value was set apart
     * from an explicit 0.
     */
    public int agreeChangeESignature = -1;

    public AuthenticationBean getAuthentication() {
        return authentication;
    }

    public List<ItemBean> getBusiness() {
        return business;
    }

    public List<ItemBean> getChain() {
        return chain;
    }

    public List<ItemBean> getClinic() {
        return clinic;
    }

    public List<ItemBean> getPharmacy() {
        return pharmacy;
    }

    public int getSubmitButton() {
        return submitButton;
    }

    public String getType() {
        return type;
    }

    public void setAuthentication(AuthenticationBean authentication) {
        this.authentication = authentication;
    }

    public void setBusiness(List<ItemBean> business) {
        this.business = business;
    }

    public void setChain(List<ItemBean> chain) {
        this.chain = chain;
    }

    public void setClinic(List<ItemBean> clinic) {
        this.clinic = clinic;
    }

    public void setPharmacy(List<ItemBean> pharmacy) {
        this.pharmacy = pharmacy;
    }

    public void setSubmitButton(int submitButton) {
        this.submitButton = submitButton;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Each document image is held twice, as one String and as a List of String; each setter writes
     * only its own field, so the single value and the list can differ, and code that reads both
     * must set both.
     */
    public static class AuthenticationBean {
        private String applicant;// 资质拥有者
        private int type;// 身份证件方式
        private String agentHeadFile;// 被委托人身份证正面
        private List<String> agentHeadFileList;// 被委托人身份证正面
        private String agentBackFile;// 被委托人身份证反面
        private List<String> agentBackFileList;// 被委托人身份证反面
        private String agentEntrustFile;// 被委托人委托书
        private List<String> agentEntrustFileList;// 被委托人委托书
        private String legalHeadFile;// 法人身份证正面
        private List<String> legalHeadFileList;// 法人身份证正面
        private String legalBackFile;// 法人身份证反面
        private List<String> legalBackFileList;// 法人身份证反面
        /**
         * The int status and the String state are kept separately; nothing here derives one from
         * the other.
         */
        private int status;// 审核状态
        private int userType;
        private String state;
        private String refuseReason;// 原因

        public String getAgentBackFile() {
            return agentBackFile;
        }

        public List<String> getAgentBackFileList() {
            return agentBackFileList;
        }

        public String getAgentEntrustFile() {
            return agentEntrustFile;
        }

        public List<String> getAgentEntrustFileList() {
            return agentEntrustFileList;
        }

        public String getAgentHeadFile() {
            return agentHeadFile;
        }

        public List<String> getAgentHeadFileList() {
            return agentHeadFileList;
        }

        public String getApplicant() {
            return applicant;
        }

        public String getLegalBackFile() {
            return legalBackFile;
        }

        public List<String> getLegalBackFileList() {
            return legalBackFileList;
        }

        public String getLegalHeadFile() {
            return legalHeadFile;
        }

        public List<String> getLegalHeadFileList() {
            return legalHeadFileList;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public String getState() {
            return state;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getUserType() {
            return userType;
        }

        public void setAgentBackFile(String agentBackFile) {
            this.agentBackFile = agentBackFile;
        }

        public void setAgentBackFileList(List<String> agentBackFileList) {
            this.agentBackFileList = agentBackFileList;
        }

        public void setAgentEntrustFile(String agentEntrustFile) {
            this.agentEntrustFile = agentEntrustFile;
        }

        public void setAgentEntrustFileList(List<String> agentEntrustFileList) {
            this.agentEntrustFileList = agentEntrustFileList;
        }

        public void setAgentHeadFile(String agentHeadFile) {
            this.agentHeadFile = agentHeadFile;
        }

        public void setAgentHeadFileList(List<String> agentHeadFileList) {
            this.agentHeadFileList = agentHeadFileList;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        public void setLegalBackFile(String legalBackFile) {
            this.legalBackFile = legalBackFile;
        }

        public void setLegalBackFileList(List<String> legalBackFileList) {
            this.legalBackFileList = legalBackFileList;
        }

        public void setLegalHeadFile(String legalHeadFile) {
            this.legalHeadFile = legalHeadFile;
        }

        public void setLegalHeadFileList(List<String> legalHeadFileList) {
            this.legalHeadFileList = legalHeadFileList;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }

    /**
     * One qualification category with its pictures; picture and pictureList default to null when
     * absent, while imgItems starts as an empty list.
     */
    public static class ItemBean {
        private int number;
        private int typeId;
        private String typeName;
        private List<String> picture;
        //图片item
        private List<ImgItem> imgItems = new ArrayList<>();
        private List<PictureItem> pictureList;

        /**
         * Returns the live list, never null unless setImgItems was given null, so callers can add
         * to it directly.
         */
        public List<ImgItem> getImgItems() {
            return imgItems;
        }

        public int getNumber() {
            return number;
        }

        /**
         * Typed as List of unknown element, so callers can read elements only as Object and cannot
         * add through this reference, though setPicture takes a List of String.
         */
        public List<?> getPicture() {
            return picture;
        }

        public List<PictureItem> getPictureList() {
            return pictureList;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setImgItems(List<ImgItem> imgItems) {
            this.imgItems = imgItems;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPicture(List<String> picture) {
            this.picture = picture;
        }

        public void setPictureList(List<PictureItem> pictureList) {
            this.pictureList = pictureList;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * One picture as a url with its watermark text, both public and unchecked.
     */
    public static class PictureItem {
        public String url;//图片url
        public String watermark;
    }

    //图片bean
    public static class ImgItem {
        /**
         * url and localMedia can each carry the image; nothing in this class requires exactly one
         * of them to be set.
         */
        public String url;
        public LocalMedia localMedia;
        public int typeId;//资质Id
        public int span;
        public String water;//水印
        public int status;//审核状态
    }
}
