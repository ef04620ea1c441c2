package com.gardevan.yyg.module.waybill.bean;

import java.io.Serializable;

/**
 * 发票: one invoice file of an order or an outbound note; url is where its PDF (or XML) lies.
 */
public class FapiaoBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
