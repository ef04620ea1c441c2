package com.gardevan.yyg.bean.common;

/**
 * The customer service contact of a waybill: the mobile number the write-off screen dials.
 */
public class CustomerBean {
    public String mobile;

    public String getMobile() {
        return mobile;
    }
}
