/*
 * Describes the available payment choices: a list of bank cards, several promotion texts, a
 * payable amount, int status codes, and a nested status record.
 */
package com.gardevan.yyg.bean.pay;

import java.util.List;

public class PayTypeBean {

    public List<BankBean> jdBindBankList;

    public String iouPayPromotionDesc;

    public double payableAmount;

    public String aliPayPromotionDesc;

    public int aggPayStatus;//1：可用，2：不可用 3：隐藏

    public String weChatPayPromotionDesc;

    public String jdBindPayPromotionDesc;

    public int jdPayStatus;//1：可用，2：不可用

    public YYGBtStatus whetherIouStatus;

    /**
     * Static nested record holding a credit amount, an overdue amount and an int status;
     * whetherIouStatus stays null until assigned.
     */
    public static class YYGBtStatus {

        public double iouAmount;

        public double overdueAmount;

        public int status;
    }
}
