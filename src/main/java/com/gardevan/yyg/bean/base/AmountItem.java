package com.gardevan.yyg.bean.base;

/**
 * One row of a price breakdown: type 0 shows the amount bare, below 0 as "- ", above 0 as "+ ".
 */
public class AmountItem {

    public String name;
    public int type;
    public double value;

    public AmountItem(String name, int type, double value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public double getValue() {
        return value;
    }
}
