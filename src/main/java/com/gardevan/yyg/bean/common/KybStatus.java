package com.gardevan.yyg.bean.common;

/**
 * Title: 额度审核状态
 */
public class KybStatus {
    /**
     * 渠道CODE
     */
    public String channelCode;
    /**
     * 渠道方进件提供的唯一编号
     */
    public String thirdApplyNo;
    /**
     * 状态数据时间(yyyy-MM-dd HH:mm:ss)
     */
    public String dataTime;
    /**
     * 审批结果描述
     */
    public String description;
    /**
     * 申请状态(0：初次申请已提交 1：再次申请已提交 2：审批中 3：通过 4：未通过 5：欲拒绝接标 6：专项过期过期 7：专项临期 8：订单申请中)
     */
    public int status;
    /**
     * 额度显示状态（0，1）
     */
    public int yyg;
    /**
     * 预支额度状态
     */
    public String approvalStatus;
}
