/*
 * Holds waybill search criteria as public string fields plus paging, and is Serializable;
 * ScanBoxDialog sets only groupNumber before passing it to WaybillListActivity.start.
 */
package com.gardevan.yyg.module.waybill.bean;

import java.io.Serializable;

public class WaybillKeyBean implements Serializable {
    public String manufacturer;//上游生产商
    public String approvalNumber;//批准文号（生产批文）
    public String name;//产品名称
    public String invoiceNumber;//发票号
    public String shipmentNumber;//运单号
    public String groupNumber;//纸箱运单号
    public String orderNumber;//采购订单号
    public String startDate;//出库日期（发货）：开始日期
    public String endDate;//出库日期（发货）：结束日期
    public int pageNumber;
    public int pageSize = 20;
    public int offine = 0;
}
