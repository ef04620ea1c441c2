package com.gardevan.yyg.bean.common;

import java.util.List;

/**
 * One month of withdrawal records (提现记录), as CashRecdFragment groups them under a month title.
 */
public class CashRecd {
    public String createMonth;
    public List<Item> recordList;

    public String getCreateMonth() {
        return createMonth;
    }

    public List<Item> getRecordList() {
        return recordList;
    }

    /** One withdrawal to a bank account. */
    public static class Item {
        public String accountNumber;
        public String bankName;
        public String createTime;
        public double amount;

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getAmount() {
            return amount;
        }
    }
}
