package com.gardevan.yyg.bean.common;

/**
 * Title: 预约单提醒
 */
public class KbyRemind {
    /**
     * 渠道code
     */
    public String channelCode;
    /**
     * 额度取消的第三方申请编号
     */
    public String thirdApplyNo;
    /**
     * 过期提醒的额度项
     */
    public double expireAmount;
    /**
     * 临期提醒额度项
     */
    public int expireNumber;
    /**
     * 逾期的额度项
     */
    public double overdueAmount;
    /**
     * 临期占用专项
     */
    public int overdueNumber;
    /**
     * 预约单提醒内容
     */
    public String content;
}
