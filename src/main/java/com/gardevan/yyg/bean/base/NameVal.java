/*
 * A mutable pair of string fields, name and value, with getters and setters and no checks on
 * either.
 */
package com.gardevan.yyg.bean.base;

public class NameVal {

    public String name;
    public String value;

    /**
     * Leaves both fields null.
     */
    public NameVal() {
    }

    public NameVal(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
