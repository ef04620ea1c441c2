/*
 * Pairs a string with a position, which the constructor sets to -1, so a new object differs from
 * one at index 0.
 */
package com.gardevan.yyg.bean.common;

/**首字母 */
public class Zm {
    public int    position;
    public String zm;

    public Zm () {
        position = -1;
    }
}
