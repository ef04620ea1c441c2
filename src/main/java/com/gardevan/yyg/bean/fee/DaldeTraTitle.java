package com.gardevan.yyg.bean.fee;

/**
 * Same shape as DaldeTraLabel but a separate type. DaldeTra.getLabel never searches titles.
 */
public class DaldeTraTitle {
    public int id;
    public String name;
}
