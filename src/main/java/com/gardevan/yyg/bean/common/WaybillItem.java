/*
 * Holds one waybill's header data, counters and goods lines as a serializable bean, with a nested
 * bean for each goods line. Values come in only through the setters and leave through the getters.
 * No method computes, checks or links one field to another, so counts and amounts stay at whatever
 * the caller last set. The goods lines live in goodsInfoList, while goodsIds and pictures are
 * separate lists that the class never matches against those lines. The getters hand back the
 * stored list references, so any code holding one shares the bean's state and can change it.
 */
package com.gardevan.yyg.bean.common;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and data written before the change then
 * fails to read back with an InvalidClassException. Writing an instance also requires every
 * non-transient field value to be serializable, and that includes the runtime List implementations
 * passed to the setters.
 */
public class WaybillItem implements Serializable {
    /**
     * No constructor or initializer sets any field. Every String and List field starts as null and
     * every int field starts as 0 until its setter runs, so readers must allow for null text and
     * null lists.
     */
    private String  businessAddress;                    /*收货单位*/
    private String  consignee;
    private String  content;
    private String  createTime;
    /**
     * This page value is text, but pageNumber and totalPage below are ints, so paging code that
     * compares them must convert it first. Integer.parseInt throws NumberFormatException on null,
     * empty or non-numeric text.
     */
    private String  currentPage;
    private String  customer;
    private String  deliveryAddress;                    /*收货地址*/
    private String  deliveryDate;                       /*签收日期*/
    private String  deliveryListId;                     /*物流状态值唯一标识*/
    private String  deliveryMethod;                     /*配送方式*/
    private String  deniedPerson;
    private String  description;                        /*货品说明*/
    private String  drawer;
    private String  end;
    private String  groupNumber;
    private String  id;
    private String  invoiceDate;                        /*开票日期*/
    private String  invoiceNumber;                      /*发票号码*/
    private String  lister;
    private String  orderId;
    private String  orderNumber;                        /*订单编号*/
    /**
     * This amount is kept as text, while payableAmount and subtotal are ints. Arithmetic between
     * the received and receivable amounts therefore needs a conversion step outside this class.
     */
    private String  paidAmount;                         /*已收金额*/
    /**
     * The two ToCN strings are stored on their own and are not derived from the numeric amounts.
     * Setting paidAmount or payableAmount leaves its ToCN partner unchanged.
     */
    private String  paidAmountToCN;                     /*已收金额中文*/
    private String  payableAmountToCN;                  /*应收金额中文*/
    private String  paymentMethod;                      /*付款方式*/
    private String  shipmentNumber;                     /*出货单号*/
    private String  warehouse;                          /*出货仓库*/
    /**
     * abnormal, normal and toCheck are plain counters. Nothing keeps their sum equal to
     * goodsNumber or to the size of goodsInfoList; for example, normal can be set to 3 while the
     * list is empty, and the bean accepts it.
     */
    private int     abnormal;                           /*异常单*/
    private int     goodsNumber;
    private int     normal;                             /*正常单*/
    private int     number;
    private int     pageNumber;
    private int     payableAmount;                      /*应收金额*/
    /**
     * setSignStatus stores any int without a range check, so a value outside the listed codes is
     * kept as is and reaches every reader.
     */
    private int     signStatus;                         /*签收状态 0 未签收 1 部分签收 2 全部签收*/
    private int     subtotal;                           /*应收小计*/
    private int     toCheck;                            /*待复核*/
    private int     totalPage;
    private int     totalPiece;
    /**
     * This list stays null until setGoodsInfoList runs. A waybill without goods may therefore
     * arrive as either null or an empty list, depending on the caller, and readers should handle
     * both.
     */
    private List<GoodsInfoListBean>  goodsInfoList;
    /**
     * The ids are boxed Integers, so unboxing a null element throws NullPointerException. The
     * class does not tie these ids to the goodsId of any GoodsInfoListBean.
     */
    private List<Integer>            goodsIds;          /*货品id */
    private List<String>             pictures;


    /**
     * As a static nested class it keeps no reference to an enclosing WaybillItem, so it can be
     * created, deserialized and moved between waybills on its own. Several of its members share
     * names with the outer class, such as consignee, deliveryAddress, shipmentNumber and id, but
     * they are separate fields and some have other types. For example, id is an int here and a
     * String on WaybillItem.
     */
    public static class GoodsInfoListBean implements Serializable {
        /**
         * Getters typed Object return whatever value was stored, with no fixed runtime type.
         * Callers must check it with instanceof before casting, or the cast throws
         * ClassCastException.
         */
        public Object getApprovalNumber ()           { return approvalNumber; }
        public Object getConsignee ()                { return consignee; }
        public Object getDeliveryAddress ()          { return deliveryAddress; }
        public Object getDeliveryDate ()             { return deliveryDate; }
        public Object getDosageForm ()               { return dosageForm; }
        public Object getDrugRegistration ()         { return drugRegistration; }
        public Object getExpirationDate ()           { return expirationDate; }
        public Object getMarketingAuthorizationHolder () { return marketingAuthorizationHolder; }
        public Object getProblemFeedback ()          { return problemFeedback; }
        public Object getProductionDate ()           { return productionDate; }
        public Object getProductionLicense ()        { return productionLicense; }
        public Object getShipmentNumber ()           { return shipmentNumber; }
        public Object getSigner ()                   { return signer; }
        public Object getStorageCondition ()         { return storageCondition; }
        public Object getSubmissionTime ()           { return submissionTime; }
        public Object getUnit ()                     { return unit; }
        public Object getBarCode ()                  { return barCode; }
        public Object getBatchNumber ()              { return batchNumber; }
        public Object getCheckGoods ()               { return checkGoods; }
        public Object getGroupNumber ()              { return groupNumber; }
        public Object getTraceCodeStr ()             { return traceCodeStr; }

        /**
         * The wildcard type lets a list of any element type be stored. Through this reference only
         * null can be added, and elements come back as Object.
         */
        public List<?> getReceivingRecordPicture () { return receivingRecordPicture; }
        public String  getDeliveryListId ()          { return deliveryListId; }
        public String  getManufacturer ()            { return manufacturer; }
        public String  getName ()                    { return name; }
        public String  getPicture ()                 { return picture; }
        public String  getQuality ()                 { return quality; }
        public String  getSellingPrice ()            { return sellingPrice; }
        public String  getSpecification ()           { return specification; }
        public String  getStatus ()                  { return status; }

        /**
         * An int getter returns 0 both for a real zero and for a field that was never set, so an
         * unset amount or quantity cannot be told apart from zero.
         */
        public int getAmount ()                { return amount; }
        public int getCheckQuantity ()         { return checkQuantity; }
        public int getCompositePrice ()        { return compositePrice; }
        /**
         * currentCheckQuantity, differenceQuantity and uncheckedQuantity are stored independently,
         * and none is computed from quantity or checkQuantity. With quantity 10 and checkQuantity
         * 7, differenceQuantity stays at whatever was last set rather than becoming 3.
         */
        public int getCurrentCheckQuantity ()  { return currentCheckQuantity; }
        public int getDifferenceQuantity ()    { return differenceQuantity; }
        public int getFinish ()                { return finish; }
        public int getGoodsId ()               { return goodsId; }
        public int getId ()                    { return id; }
        public int getLargePackage ()          { return largePackage; }
        public int getPiece ()                 { return piece; }
        public int getPreferentialPrice ()     { return preferentialPrice; }
        public int getPricePerGram ()          { return pricePerGram; }
        public int getProblemFeedbackId ()     { return problemFeedbackId; }
        public int getQuantity ()              { return quantity; }
        public int getRetail ()                { return retail; }
        public int getTraceCode ()             { return traceCode; }
        public int getUncheckedGoods ()        { return uncheckedGoods; }
        public int getUncheckedQuantity ()     { return uncheckedQuantity; }

        /**
         * Each setter assigns its argument directly with no validation. Negative counts or prices,
         * and any object type in the Object-typed fields, are accepted as given.
         */
        public void setAmount (int amount)                          { this.amount = amount; }
        public void setApprovalNumber (Object approvalNumber)       { this.approvalNumber = approvalNumber; }
        public void setBarCode (Object barCode)                     { this.barCode = barCode; }
        public void setBatchNumber (Object batchNumber)             { this.batchNumber = batchNumber; }
        public void setCheckGoods (Object checkGoods)               { this.checkGoods = checkGoods; }
        public void setCheckQuantity (int checkQuantity)            { this.checkQuantity = checkQuantity; }
        public void setCompositePrice (int compositePrice)          { this.compositePrice = compositePrice; }
        public void setConsignee (Object consignee)                 { this.consignee = consignee; }
        public void setCurrentCheckQuantity (int currentCheckQuantity) { this.currentCheckQuantity = currentCheckQuantity; }
        public void setDeliveryAddress (Object deliveryAddress)     { this.deliveryAddress = deliveryAddress; }
        public void setDeliveryDate (Object deliveryDate)           { this.deliveryDate = deliveryDate; }
        public void setDeliveryListId (String deliveryListId)       { this.deliveryListId = deliveryListId; }
        public void setDifferenceQuantity (int differenceQuantity)  { this.differenceQuantity = differenceQuantity; }
        public void setDosageForm (Object dosageForm)               { this.dosageForm = dosageForm; }
        public void setDrugRegistration (Object drugRegistration)   { this.drugRegistration = drugRegistration; }
        public void setExpirationDate (Object expirationDate)       { this.expirationDate = expirationDate; }
        public void setFinish (int finish)                          { this.finish = finish; }
        public void setGoodsId (int goodsId)                        { this.goodsId = goodsId; }
        public void setGroupNumber (Object groupNumber)             { this.groupNumber = groupNumber; }
        public void setId (int id)                                  { this.id = id; }
        public void setLargePackage (int largePackage)              { this.largePackage = largePackage; }
        public void setManufacturer (String manufacturer)           { this.manufacturer = manufacturer; }
        public void setMarketingAuthorizationHolder (Object marketingAuthorizationHolder) { this.marketingAuthorizationHolder = marketingAuthorizationHolder; }
        public void setName (String name)                           { this.name = name; }
        public void setPicture (String picture)                     { this.picture = picture; }
        public void setPiece (int piece)                            { this.piece = piece; }
        public void setPreferentialPrice (int preferentialPrice)    { this.preferentialPrice = preferentialPrice; }
        public void setPricePerGram (int pricePerGram)              { this.pricePerGram = pricePerGram; }
        public void setProblemFeedback (Object problemFeedback)     { this.problemFeedback = problemFeedback; }
        public void setProblemFeedbackId (int problemFeedbackId)    { this.problemFeedbackId = problemFeedbackId; }
        public void setProductionDate (Object productionDate)       { this.productionDate = productionDate; }
        public void setProductionLicense (Object productionLicense) { this.productionLicense = productionLicense; }
        public void setQuality (String quality)                     { this.quality = quality; }
        public void setQuantity (int quantity)                      { this.quantity = quantity; }
        /**
         * The caller's list is stored without copying, so later changes made through the caller's
         * reference show up through getReceivingRecordPicture.
         */
        public void setReceivingRecordPicture (List<?> receivingRecordPicture) { this.receivingRecordPicture = receivingRecordPicture; }
        public void setRetail (int retail)                          { this.retail = retail; }
        public void setSellingPrice (String sellingPrice)           { this.sellingPrice = sellingPrice; }
        public void setShipmentNumber (Object shipmentNumber)       { this.shipmentNumber = shipmentNumber; }
        public void setSigner (Object signer)                       { this.signer = signer; }
        public void setSpecification (String specification)         { this.specification = specification; }
        public void setStatus (String status)                       { this.status = status; }
        public void setStorageCondition (Object storageCondition)   { this.storageCondition = storageCondition; }
        public void setSubmissionTime (Object submissionTime)       { this.submissionTime = submissionTime; }
        public void setTraceCode (int traceCode)                    { this.traceCode = traceCode; }
        public void setTraceCodeStr (Object traceCodeStr)           { this.traceCodeStr = traceCodeStr; }
        public void setUncheckedGoods (int uncheckedGoods)          { this.uncheckedGoods = uncheckedGoods; }
        public void setUncheckedQuantity (int uncheckedQuantity)    { this.uncheckedQuantity = uncheckedQuantity; }
        public void setUnit (Object unit)                           { this.unit = unit; }

        /**
         * These Object fields may hold values of any type. If one holds an object that is not
         * serializable, writing this bean, or a WaybillItem that contains it, throws
         * NotSerializableException.
         */
        private Object consignee;
        private Object deliveryAddress;
        private Object deliveryDate;
        private Object dosageForm;
        private Object drugRegistration;
        private Object expirationDate;
        private Object marketingAuthorizationHolder;            //上市许可持有人
        private Object problemFeedback;
        private Object productionDate;
        private Object productionLicense;                       //许可证编号
        private Object signer;
        private Object storageCondition;                        //贮藏条件
        private Object submissionTime;
        private Object unit;
        private Object barCode;
        private Object batchNumber;
        private Object checkGoods;
        private Object groupNumber;
        private Object traceCodeStr;

        /**
         * For serialization to succeed, this must be a serializable List implementation whose
         * elements are also serializable.
         */
        private List<?>  receivingRecordPicture;

        private String  deliveryListId;
        private String  manufacturer;                           //生产厂家
        private String  name;
        private String  picture;
        private String  quality;                                //质量
        private String  sellingPrice;                           //价格
        private String  specification;
        /**
         * The category is held as free text and is not linked to finish, to the check quantities
         * or to the outer abnormal, normal and toCheck counters.
         */
        private String  status;                                 //归类 待复核/异常/正常

        /**
         * These int fields default to 0 and change only through their setters.
         */
        private int     amount;
        private int     checkQuantity;
        private int     compositePrice;
        private int     currentCheckQuantity;
        private int     differenceQuantity;
        private int     finish;
        private int     goodsId;
        private int     id;
        private int     largePackage;                           //规格中间位置
        private int     piece;                                  //规格后面位置
        private int     preferentialPrice;
        private int     pricePerGram;
        private int     problemFeedbackId;
        private int     quantity;
        /**
         * retail and the other prices are ints, while sellingPrice above is text, so combining
         * them needs a conversion step outside this class.
         */
        private int     retail;                                 //零售单价
        private int     traceCode;
        private int     uncheckedGoods;
        private int     uncheckedQuantity;

        /**
         * approvalNumber and shipmentNumber are typed Object here, while the outer shipmentNumber
         * is a String, so copying between the two needs a check and conversion.
         */
        private Object  approvalNumber;                         //批准文号
        private Object  shipmentNumber;
    }


    /**
     * Each getter returns the stored value or reference directly, without computing anything or
     * copying it.
     */
    public int getAbnormal ()                   { return abnormal; }
    public String getBusinessAddress ()         { return businessAddress; }
    public String getConsignee ()               { return consignee; }
    public String getContent ()                 { return content; }
    public String getCreateTime ()              { return createTime; }
    public String getCurrentPage ()             { return currentPage; }
    public String getCustomer ()                { return customer; }
    public String getDeliveryAddress ()         { return deliveryAddress; }
    public String getDeliveryDate ()            { return deliveryDate; }
    public String getDeliveryListId ()          { return deliveryListId; }
    public String getDeliveryMethod ()          { return deliveryMethod; }
    public String getDeniedPerson ()            { return deniedPerson; }
    public String getDescription ()             { return description; }
    public String getDrawer ()                  { return drawer; }
    public String getEnd ()                     { return end; }
    /**
     * This returns the live list, so adding or removing elements through it changes this bean's
     * goodsIds.
     */
    public List<Integer> getGoodsIds ()         { return goodsIds; }
    /**
     * This is the same list object that setGoodsInfoList received. Changes made through the
     * returned reference alter this waybill's goods lines.
     */
    public List<GoodsInfoListBean> getGoodsInfoList ()  { return goodsInfoList; }
    public int  getGoodsNumber ()               { return goodsNumber; }
    public String getGroupNumber ()             { return groupNumber; }
    /**
     * The waybill id is text, unlike the int id on each GoodsInfoListBean, so comparing or joining
     * the two requires a conversion.
     */
    public String getId ()                      { return id; }
    public String getInvoiceDate ()             { return invoiceDate; }
    public String getInvoiceNumber ()           { return invoiceNumber; }
    public String getLister ()                  { return lister; }
    public int  getNormal ()                    { return normal; }
    public int getNumber ()                     { return number; }
    public String getOrderId ()                 { return orderId; }
    public String getOrderNumber ()             { return orderNumber; }
    public int  getPageNumber ()                { return pageNumber; }
    public String getPaidAmount ()              { return paidAmount; }
    public String getPaidAmountToCN ()          { return paidAmountToCN; }
    /**
     * This returns an int, while getPaidAmount returns a String, so the two amounts cannot be
     * compared directly.
     */
    public int getPayableAmount ()              { return payableAmount; }
    public String getPayableAmountToCN ()       { return payableAmountToCN; }
    public String getPaymentMethod ()           { return paymentMethod; }
    public List<String> getPictures ()          { return pictures; }
    public String getShipmentNumber ()          { return shipmentNumber; }
    public int  getSignStatus ()                { return signStatus; }
    public int getSubtotal ()                   { return subtotal; }
    public int getToCheck ()                    { return toCheck; }
    public int  getTotalPage ()                 { return totalPage; }
    public int getTotalPiece ()                 { return totalPiece; }
    public String getWarehouse ()               { return warehouse; }

    /**
     * The outer setters likewise store the argument with no check, and they allow null for text
     * and lists.
     */
    public void setAbnormal (int abnormal)                  { this.abnormal = abnormal; }
    public void setBusinessAddress (String businessAddress) { this.businessAddress = businessAddress; }
    public void setConsignee (String consignee)             { this.consignee = consignee; }
    public void setContent (String content)                 { this.content = content; }
    public void setCreateTime (String createTime)           { this.createTime = createTime; }
    public void setCurrentPage (String currentPage)         { this.currentPage = currentPage; }
    public void setCustomer (String customer)               { this.customer = customer; }
    public void setDeliveryAddress (String deliveryAddress) { this.deliveryAddress = deliveryAddress; }
    public void setDeliveryDate (String deliveryDate)       { this.deliveryDate = deliveryDate; }
    public void setDeliveryListId (String deliveryListId)   { this.deliveryListId = deliveryListId; }
    public void setDeliveryMethod (String deliveryMethod)   { this.deliveryMethod = deliveryMethod; }
    public void setDeniedPerson (String deniedPerson)       { this.deniedPerson = deniedPerson; }
    public void setDescription (String description)         { this.description = description; }
    public void setDrawer (String drawer)                   { this.drawer = drawer; }
    public void setEnd (String end)                         { this.end = end; }
    /**
     * The list reference is kept as given. The caller and the bean share it afterward, and the
     * previous list is no longer reachable from this bean.
     */
    public void setGoodsIds (List<Integer> goodsIds)        { this.goodsIds = goodsIds; }
    /**
     * Replacing the goods list does not update goodsNumber, totalPiece or the abnormal, normal and
     * toCheck counters. Those must be set separately if they need to match.
     */
    public void setGoodsInfoList (List<GoodsInfoListBean> goodsInfoList) { this.goodsInfoList = goodsInfoList; }
    public void setGoodsNumber (int goodsNumber)            { this.goodsNumber = goodsNumber; }
    public void setGroupNumber (String groupNumber)         { this.groupNumber = groupNumber; }
    public void setId (String id)                           { this.id = id; }
    public void setInvoiceDate (String invoiceDate)         { this.invoiceDate = invoiceDate; }
    public void setInvoiceNumber (String invoiceNumber)     { this.invoiceNumber = invoiceNumber; }
    public void setLister (String lister)                   { this.lister = lister; }
    public void setNormal (int normal)                      { this.normal = normal; }
    public void setNumber (int number)                      { this.number = number; }
    public void setOrderId (String orderId)                 { this.orderId = orderId; }
    public void setOrderNumber (String orderNumber)         { this.orderNumber = orderNumber; }
    public void setPageNumber (int pageNumber)              { this.pageNumber = pageNumber; }
    public void setPaidAmount (String paidAmount)           { this.paidAmount = paidAmount; }
    public void setPaidAmountToCN (String paidAmountToCN)   { this.paidAmountToCN = paidAmountToCN; }
    public void setPayableAmount (int payableAmount)        { this.payableAmount = payableAmount; }
    public void setPayableAmountToCN (String payableAmountToCN) { this.payableAmountToCN = payableAmountToCN; }
    public void setPaymentMethod (String paymentMethod)     { this.paymentMethod = paymentMethod; }
    public void setPictures (List<String> pictures)         { this.pictures = pictures; }
    public void setShipmentNumber (String shipmentNumber)   { this.shipmentNumber = shipmentNumber; }
    public void setSignStatus (int signStatus)              { this.signStatus = signStatus; }
    public void setSubtotal (int subtotal)                  { this.subtotal = subtotal; }
    public void setToCheck (int toCheck)                    { this.toCheck = toCheck; }
    public void setTotalPage (int totalPage)                { this.totalPage = totalPage; }
    public void setTotalPiece (int totalPiece)              { this.totalPiece = totalPiece; }
    public void setWarehouse (String warehouse)             { this.warehouse = warehouse; }
}
