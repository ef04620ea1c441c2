/*
 * Public-field group record with a total, ids, codes, text dates and a GoodsItem list.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

public class MhGroup {
    public int total;
    public int infoId;
    public int type;
    public int mode;
    public String desc;
    public String threshold;
    public String startDate;
    public String endDate;
    public List<GoodsItem> result;
}
