package com.gardevan.yyg.bean.pay;

/**
 * One pay way of the order confirmation screen: its pay type and whether it is checked.
 */
public class PayselectBean {
    private int type;
    private boolean check;

    public PayselectBean(int type, boolean check) {
        this.type = type;
        this.check = check;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
