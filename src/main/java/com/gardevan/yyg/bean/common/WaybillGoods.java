/*
 * Holds one goods line of a delivery note (报货单) as a serializable data object. It carries product
 * identity, pricing, receiving-check counts and an optional problem-feedback record. Getters and
 * setters read and write the private fields as they are, with no validation or conversion, and the
 * only exception is getGroupNumber, which swaps a null for "-". Seven fields are public, and five
 * of those have no accessors at all. ProblemFeedbackBean and its ListBean entries nest the
 * feedback data, and every field type must be serializable at runtime for the whole object graph
 * to serialize.
 */
package com.gardevan.yyg.bean.common;

import java.io.Serializable;
import java.util.List;

/**
 * 报货单，商品信息【基础公共类】
 */
public class WaybillGoods implements Serializable {
    /**
     * The total amount is kept as a String, so this class does no arithmetic on it, and any
     * parsing or formatting happens in the caller.
     */
    private String amount;
    private String approvalNumber;
    private String barCode;
    private String batchNumber;
    /**
     * This field is typed Object, so it keeps whatever value is assigned without conversion, and
     * the value must itself be Serializable or serializing this object will fail.
     */
    private Object checkGoods;
    /**
     * The check quantities (this one, currentCheckQuantity, differenceQuantity and
     * uncheckedQuantity) are stored independently, and no method here derives one from another, so
     * keeping them consistent is the caller's job.
     */
    private int checkQuantity;
    private String compositePrice;
    /**
     * Consignee is an untyped Object, and the same serializability rule as checkGoods applies.
     */
    private Object consignee;
    private int currentCheckQuantity;
    private String deliveryAddress;
    private String deliveryDate;
    private String deliveryListId;
    /**
     * This int defaults to 0, so a difference that was never set reads the same as a real
     * difference of zero.
     */
    private int differenceQuantity;
    private String dosageForm;
    private String drugRegistration;
    private String expirationDate;
    private String feedbackPerson;
    /**
     * This int flag defaults to 0 when it is never set.
     */
    private int finish;
    /**
     * The goods id is a primitive int, so an unset id reads as 0 rather than null, and callers
     * cannot tell the two apart.
     */
    private int goodsId;
    /**
     * This field may stay null, and getGroupNumber hides that by returning "-" instead.
     */
    private String groupNumber;
    private String id;
    private int largePackage;
    private String manufacturer;
    /**
     * This field is public and also has an accessor pair, and both routes read and write the same
     * storage.
     */
    public String marketingAuthorizationHolder;
    private String name;//商品名称
    /**
     * This field is public and also exposed through get/setPreferentialPrice, all of which touch
     * this one double.
     */
    public double preferentialPrice;//优惠金额
    /**
     * The price per gram is a String, while discountPricePerGram below is a double, so comparing
     * or combining them needs an explicit parse.
     */
    private String pricePerGram;//价格/克
    /**
     * The nested feedback record is null until set, so callers must null-check it before reading
     * its fields.
     */
    private ProblemFeedbackBean problemFeedback;
    /**
     * This id defaults to 0 when no feedback exists, and it is stored separately from
     * problemFeedback.getId(), so the two are not kept in step here.
     */
    private int problemFeedbackId;
    private String productionDate;//生产日期
    private String productionLicense;
    private String quality;
    private int quantity;
    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * this object, and the list stays null if never set.
     */
    private List<String> receivingRecordPicture;//收货记录图片
    private int retail;
    private double sellingPrice;//售价
    private String serialNumber;
    private String shipmentNumber;
    private String signer;
    private String specification;//规格
    private String status;
    private String storageCondition;
    private String submissionTime;
    private int traceCode;
    /**
     * The trace code text is an untyped Object, held apart from the int traceCode, and nothing
     * here keeps the two in step.
     */
    private Object traceCodeStr;
    private int type;
    private int uncheckedGoods;
    private int uncheckedQuantity;
    private String unit;//单位
    private String picture;//商品图片
    /**
     * Origin and the next four fields are public with no getter or setter, so code reaches them
     * only by direct field access.
     */
    public String origin;//产地
    /**
     * The per-kilogram prices are doubles with no link to the String pricePerGram, and nothing
     * here converts between units.
     */
    public double pricePerKilogram;//单价/千克
    public double discountPricePerKilogram;//优惠价/千克
    public double discountPricePerGram;//优惠价/克
    /**
     * This selection flag defaults to false and lives only on this object, so it is UI or session
     * state rather than part of the goods data.
     */
    public boolean open;//是否选中
    /**
     * The piece count is an int defaulting to 0, held apart from quantity and largePackage.
     */
    private int piece;//件数

    public String getAmount() {
        return amount;
    }

    public String getApprovalNumber() {
        return approvalNumber;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public Object getCheckGoods() {
        return checkGoods;
    }

    public int getCheckQuantity() {
        return checkQuantity;
    }

    public String getCompositePrice() {
        return compositePrice;
    }

    public Object getConsignee() {
        return consignee;
    }

    public int getCurrentCheckQuantity() {
        return currentCheckQuantity;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryListId() {
        return deliveryListId;
    }

    public int getDifferenceQuantity() {
        return differenceQuantity;
    }

    public String getDosageForm() {
        return dosageForm;
    }

    public String getDrugRegistration() {
        return drugRegistration;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getFeedbackPerson() {
        return feedbackPerson;
    }

    public int getFinish() {
        return finish;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGroupNumber() {
        // A null stored value is replaced on read, so getGroupNumber never returns null, but an
        // empty string still passes through. For example, null gives "-", while "" gives "".
        if (groupNumber != null) {
            return groupNumber;
        }
        // The "-" placeholder is produced only here and is never written back, so the field itself
        // stays null.
        return "-";
    }

    public String getId() {
        return id;
    }

    public int getLargePackage() {
        return largePackage;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getMarketingAuthorizationHolder() {
        return marketingAuthorizationHolder;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public int getPiece() {
        return piece;
    }

    /**
     * 优惠总金额
     */
    public double getPreferentialPrice() {
        // This returns the same double as the public field preferentialPrice, with no calculation.
        return preferentialPrice;
    }

    public String getPricePerGram() {
        return pricePerGram;
    }

    public ProblemFeedbackBean getProblemFeedback() {
        return problemFeedback;
    }

    public int getProblemFeedbackId() {
        return problemFeedbackId;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public String getProductionLicense() {
        return productionLicense;
    }

    public String getQuality() {
        return quality;
    }

    public int getQuantity() {
        return quantity;
    }

    public List<String> getReceivingRecordPicture() {
        return receivingRecordPicture;
    }

    public int getRetail() {
        return retail;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public String getSigner() {
        return signer;
    }

    public String getSpecification() {
        return specification;
    }

    public String getStatus() {
        return status;
    }

    public String getStorageCondition() {
        return storageCondition;
    }

    public String getSubmissionTime() {
        return submissionTime;
    }

    public int getTraceCode() {
        return traceCode;
    }

    public Object getTraceCodeStr() {
        return traceCodeStr;
    }

    public int getType() {
        return type;
    }

    public int getUncheckedGoods() {
        return uncheckedGoods;
    }

    public int getUncheckedQuantity() {
        return uncheckedQuantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApprovalNumber(String approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setCheckGoods(Object checkGoods) {
        this.checkGoods = checkGoods;
    }

    public void setCheckQuantity(int checkQuantity) {
        this.checkQuantity = checkQuantity;
    }

    public void setCompositePrice(String compositePrice) {
        this.compositePrice = compositePrice;
    }

    public void setConsignee(Object consignee) {
        this.consignee = consignee;
    }

    public void setCurrentCheckQuantity(int currentCheckQuantity) {
        this.currentCheckQuantity = currentCheckQuantity;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryListId(String deliveryListId) {
        this.deliveryListId = deliveryListId;
    }

    public void setDifferenceQuantity(int differenceQuantity) {
        this.differenceQuantity = differenceQuantity;
    }

    public void setDosageForm(String dosageForm) {
        this.dosageForm = dosageForm;
    }

    public void setDrugRegistration(String drugRegistration) {
        this.drugRegistration = drugRegistration;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setFeedbackPerson(String feedbackPerson) {
        this.feedbackPerson = feedbackPerson;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGroupNumber(String groupNumber) {
        // The setter assigns the value unchanged, including null, and substitution happens only
        // later in the getter.
        this.groupNumber = groupNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLargePackage(int largePackage) {
        this.largePackage = largePackage;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMarketingAuthorizationHolder(String marketingAuthorizationHolder) {
        this.marketingAuthorizationHolder = marketingAuthorizationHolder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPiece(int piece) {
        this.piece = piece;
    }

    public void setPreferentialPrice(double preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public void setPricePerGram(String pricePerGram) {
        this.pricePerGram = pricePerGram;
    }

    public void setProblemFeedback(ProblemFeedbackBean problemFeedback) {
        this.problemFeedback = problemFeedback;
    }

    public void setProblemFeedbackId(int problemFeedbackId) {
        this.problemFeedbackId = problemFeedbackId;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public void setProductionLicense(String productionLicense) {
        this.productionLicense = productionLicense;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReceivingRecordPicture(List<String> receivingRecordPicture) {
        // The setter assigns the reference without copying, so this object and the caller share
        // one list.
        this.receivingRecordPicture = receivingRecordPicture;
    }

    public void setRetail(int retail) {
        this.retail = retail;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setShipmentNumber(String shipmentNumber) {
        this.shipmentNumber = shipmentNumber;
    }

    public void setSigner(String signer) {
        this.signer = signer;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStorageCondition(String storageCondition) {
        this.storageCondition = storageCondition;
    }

    public void setSubmissionTime(String submissionTime) {
        this.submissionTime = submissionTime;
    }

    public void setTraceCode(int traceCode) {
        this.traceCode = traceCode;
    }

    public void setTraceCodeStr(Object traceCodeStr) {
        this.traceCodeStr = traceCodeStr;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUncheckedGoods(int uncheckedGoods) {
        this.uncheckedGoods = uncheckedGoods;
    }

    public void setUncheckedQuantity(int uncheckedQuantity) {
        this.uncheckedQuantity = uncheckedQuantity;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The class is static, so it holds no reference to an enclosing WaybillGoods, and it is
     * Serializable so that it can be serialized as part of problemFeedback.
     */
    public static class ProblemFeedbackBean implements Serializable {
        private String cancellationReason;
        /**
         * This int is kept alongside the parent goods line, but nothing here checks that it
         * matches any field of the enclosing object.
         */
        private int checkGoodsId;
        private String content;
        private String createTime;
        private String date;
        private String description;
        /**
         * This difference count is separate from WaybillGoods.differenceQuantity, and the two are
         * not synchronized here.
         */
        private int differenceQuantity;
        private String feedbackPerson;
        private int id;
        /**
         * The list of ListBean entries is null until set, and the setter stores the given list
         * reference directly.
         */
        private List<ListBean> list;
        private String nullifier;
        /**
         * The picture list, like the other lists here, is stored by reference and must be a
         * serializable List for the bean to serialize.
         */
        private List<String> pictures;
        private String processingTime;
        /**
         * This int flag defaults to 0 when it is never set.
         */
        private int solve;

        public String getCancellationReason() {
            return cancellationReason;
        }

        public int getCheckGoodsId() {
            return checkGoodsId;

        }

        public String getContent() {
            return content;

        }

        public String getCreateTime() {
            return createTime;

        }

        public String getDate() {
            return date;

        }

        public String getDescription() {
            return description;
        }

        public int getDifferenceQuantity() {
            return differenceQuantity;
        }

        public String getFeedbackPerson() {
            return feedbackPerson;
        }

        public int getId() {
            return id;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getNullifier() {
            return nullifier;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public String getProcessingTime() {
            return processingTime;
        }

        public int getSolve() {
            return solve;
        }

        public void setCancellationReason(String cancellationReason) {
            this.cancellationReason = cancellationReason;
        }

        public void setCheckGoodsId(int checkGoodsId) {
            this.checkGoodsId = checkGoodsId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDifferenceQuantity(int differenceQuantity) {
            this.differenceQuantity = differenceQuantity;
        }

        public void setFeedbackPerson(String feedbackPerson) {
            this.feedbackPerson = feedbackPerson;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setList(List<ListBean> list) {
            // The list reference is stored as given, so adding to the caller's list afterwards
            // also changes this bean's entries.
            this.list = list;
        }

        public void setNullifier(String nullifier) {
            this.nullifier = nullifier;
        }

        public void setPictures(List<String> pictures) {
            // The pictures list is assigned without copying, so the caller and this bean share one
            // list.
            this.pictures = pictures;
        }

        public void setProcessingTime(String processingTime) {
            this.processingTime = processingTime;
        }

        public void setSolve(int solve) {
            this.solve = solve;
        }

        /**
         * Each entry stores ids as plain ints instead of object links, so nothing here connects it
         * to the enclosing feedback or goods line, and unset ids read as 0.
         */
        public static class ListBean implements Serializable {
            private int checkGoodsId;
            private String content;
            private int problemFeedbackId;
            /**
             * This int defaults to 0 when it is never set, and the class gives its values no
             * meaning.
             */
            private int type;

            public int getCheckGoodsId() {
                return checkGoodsId;
            }

            public String getContent() {
                return content;
            }

            public int getProblemFeedbackId() {
                return problemFeedbackId;
            }

            public int getType() {
                return type;
            }

            public void setCheckGoodsId(int checkGoodsId) {
                this.checkGoodsId = checkGoodsId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setProblemFeedbackId(int problemFeedbackId) {
                this.problemFeedbackId = problemFeedbackId;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
