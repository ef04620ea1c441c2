/*
 * Holds a shipment number and a list of pdf strings, and nests further WaybillPdf entries, so one
 * object can form a tree.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

public class WaybillPdf {
    private String                  shipmentNumber;
    /**
     * Each entry in this self-typed list has its own nested list. Code walking it must stop at
     * null or empty lists, and a list that contains an ancestor would make recursion loop without
     * end.
     */
    private List<WaybillPdf>        otherDeliveryLists;
    private List<String>            pdf;


    public List<WaybillPdf> getOtherDeliveryLists ()    { return otherDeliveryLists; }
    public List<String> getPdf ()                       { return pdf; }
    public String getShipmentNumber ()                  { return shipmentNumber; }

    public void setOtherDeliveryLists (List<WaybillPdf> otherDeliveryLists)  { this.otherDeliveryLists = otherDeliveryLists; }
    public void setPdf (List<String> pdf)               { this.pdf = pdf; }
    public void setShipmentNumber (String shipmentNumber) { this.shipmentNumber = shipmentNumber; }
}
