/*
 * One ad entry: a picture, a title, a jump target, and start and end times kept as strings.
 */
package com.gardevan.yyg.bean.fee;

public class DaldeTraAd {
    public String endTime;
    public int id;
    public int jump;
    public String jumpParams;
    public String jumpUrl;
    public String pictureUrl;
    public String startTime;
    public String title;
}
