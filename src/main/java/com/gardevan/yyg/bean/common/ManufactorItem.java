/*
 * Groups manufacturer names under one first-letter string.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

/**
 * Title: 厂家字母
 */
public class ManufactorItem {

    private String firstLetter;
    /**
     * Stored as given, with no copying, sorting or check that names start with firstLetter; stays
     * null when unset.
     */
    private List<String> manufacturers;

    public String getFirstLetter() {
        return firstLetter;
    }

    public List<String> getManufacturers() {
        return manufacturers;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setManufacturers(List<String> manufacturers) {
        this.manufacturers = manufacturers;
    }
}
