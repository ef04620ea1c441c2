package com.gardevan.yyg.bean.home;

import com.gardevan.yyg.bean.common.AdvUnit;

/**
 * Ad positions of a page fetched by name ("top", "FirstClass").
 */
public class HomeNewDataBean {
    public AdvUnit hotWords;
    public AdvUnit firstClassBanner;

    public AdvUnit getHotWords() {
        return hotWords;
    }

    public AdvUnit getFirstClassBanner() {
        return firstClassBanner;
    }
}
