/*
 * Integer key with a text value; the no-argument constructor leaves 0 and null.
 */
package com.gardevan.yyg.bean.common;

public class LiveLabel {

    public int key;
    public String value;

    public LiveLabel() {
    }

    public LiveLabel(int key, String value) {
        this.key = key;
        this.value = value;
    }
}
