package com.gardevan.yyg.bean.common;

import com.gardevan.yyg.bean.bt.BillBean;

public class YygBtInfo {

//由后台赊欠转换过来
    public YygBtAmountInfo iouAmountInfo;

    /**
     * A non-static inner class, so creating one needs an enclosing instance, as in info.new
     * YygBtAmountInfo().
     */
    public class YygBtAmountInfo{
        public String repaymentDate; // 还款日期文字描述
        public double repaidAmount; // 已还金额单位(分)
        public double totalRepaidAmount; // 总代付金额单位(分)
        public double nextMonthAmount; // 尚需代付金额(单位)
        public double availableAmount; // 剩余可赊欠额度(单位)
        public int    billStatus;
        public String repaidDateMsg;
};

    public BillBean userIouBillVO; // type=0无信息，存在代表在修改状态

    public boolean iouOpenVisible; // 打开按钮是否可点

    public int type; // 1未开通 2认证通过未赊欠 3审核中 4审核拒绝未申请赊欠 5审核拒绝申请赊欠中 6认证通过赊欠中 7账单逾期可申请赊欠
    // 8认证通过代付中 9账单逾期未申请赊欠
}
