package com.gardevan.yyg.bean.common;

/**
 * A category chip of the goods list: its label id (key) and name (value).
 */
public class CateName {
    public int key;
    public String value;

    public CateName() {
    }

    public CateName(int key, String value) {
        this.key = key;
        this.value = value;
    }
}
