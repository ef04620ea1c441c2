/*
 * Pairs a name with an int position, both given to the constructor.
 */
package com.gardevan.yyg.bean.common;

public class FlashTag {
    public String name;
    public int position;

    public FlashTag(String name, int position) {
        this.name = name;
        this.position = position;
    }
}
