/*
 * Plain holder of an int id with url, name and params strings.
 */
package com.gardevan.yyg.bean.ai;

public class AiHomeLike {
    public int id;
    public String url;
    public String name;
    public String params;
}
