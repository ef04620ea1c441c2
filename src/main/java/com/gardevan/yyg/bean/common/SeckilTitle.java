package com.gardevan.yyg.bean.common;

public class SeckilTitle {
    public int type;
    public String desc;
    public int num;

    /**
     * The parameters come in the order type, num, desc, which is not the field order.
     */
    public SeckilTitle(int t, int n, String d) {
        this.type = t;
        this.num = n;
        this.desc = d;
    }
}
