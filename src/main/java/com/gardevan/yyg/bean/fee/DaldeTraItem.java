/*
 * Plain data for one entry, with its times kept as strings and int codes for mode, status and
 * type.
 */
package com.gardevan.yyg.bean.fee;

public class DaldeTraItem {
    public String backgroundUrl;
    public String coverUrl;
    public String description;
    public String endTime;
    public int id;
    public int mode;
    public String name;
    public int number;
    public String previewTime;
    public String startTime;
    public int status;
    public int threshold;
    public int type;

}
