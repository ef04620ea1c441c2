/*
 * Plain data holder for repayment details: a total, one Account with limit, available, overdue and
 * expiring figures, and a list of loan Items, each with amount, loan date and repay date fields.
 */
package com.gardevan.yyg.module.means.bean;

import java.util.List;

/**
 * kyb的还款信息
 */
public class KybRecord {

    /**
     * Unlike KybLog.total, this total is a double.
     */
    public double total;
    public Account account;
    public List<Item> item;

    public static class Account {
        public int status;
        public int unpaid;
        public String thirdApplyNo;
        /**
         * 额度
         */
        public double approveAmount;
        /**
         * 可用额度
         */
        public double availableAmount;
        /**
         * 提现金额
         */
        public double withdrawCashAmount;
        /**
         * 平安余额
         */
        public double pingAnBalance;
        /**
         * Expiring and overdue figures come in pairs: each double sum has a matching int count.
         */
        public double expireAmount;
        public int expireNumber;
        public double overdueAmount;
        public int overdueNumber;
        public int pingAnWhiteList;
        public String channelCode;

    }

    public static class Item {

        public String payOffFlag;
        public double uncleared;
        public double loanAmount;
        public String loanDate;
        public String loanBalanceNo;
        public String remind;
        public String CURRepayDate;
        public String orderNumber;
    }
}
