package com.gardevan.yyg.bean.fee;

public class DaldeTraLabel {
    public int id;
    public String name;

    /**
     * Leaves id at 0 and name null, so DaldeTra.getLabel(0) would match such a label.
     */
    public DaldeTraLabel() {
    }

    public DaldeTraLabel(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
