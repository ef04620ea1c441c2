/*
 * Pairs a display name with an int icon, both set by the constructor.
 */
package com.gardevan.yyg.bean.ai;

public class AiBottomItem {

    public String name;
    public int icon;

    public AiBottomItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
