/*
 * Describes one goods label as private fields with a getter and setter for each, following the
 * sample payload in the comment below. Values are stored without checks: type, sorted and saleId
 * are plain ints and showFlag a boolean, so mapping type codes to display styles or ordering
 * labels is left to the code that reads them.
 */
package com.gardevan.yyg.bean.goods;

import java.io.Serializable;

/*商品标签*/
public class GoodsLabel implements Serializable {

    /*"id":1,//标签id
        "type":1,//类型： 0:预约 1:授权分销专享   2:赠品 3:换购 4:秒杀  5 独家 6 自营 7 转运
        "abbreviation":'',//简称：预约
        "labelName":'',//标签名称：预约标签
        "color":'',//颜色
        "showFlag":1,//展示位置： 0:不展示 1:展示
        "desc":'',//描述
        "sorted":0,//排序
        "saleId":''//商户号
    */
    private String abbreviation;
    private String color;
    private String desc;
    private int id;
    private String labelName;
    private int saleId;
    /**
     * Its getter is isShowFlag, the bean naming form for boolean properties, not getShowFlag.
     */
    private boolean showFlag;
    /**
     * Only stored here; nothing in this class orders labels by it.
     */
    private int sorted;
    private int type;

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getColor() {
        return color;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getSaleId() {
        return saleId;
    }

    public int getSorted() {
        return sorted;
    }

    public int getType() {
        return type;
    }

    public boolean isShowFlag() {
        return showFlag;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setSaleId(int saleId) {
        this.saleId = saleId;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }

    public void setSorted(int sorted) {
        this.sorted = sorted;
    }

    public void setType(int type) {
        this.type = type;
    }
}
