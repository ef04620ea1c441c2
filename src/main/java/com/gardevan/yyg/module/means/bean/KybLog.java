/*
 * Plain data holder for an account log: a total, a balance summary with a withdrawable amount, and
 * entries that pair an amount with previousBalance and accountBalance values.
 */
package com.gardevan.yyg.module.means.bean;

import java.util.List;

public class KybLog {

    public int total;
    public Balance balance;
    public List<Item> item;

    public static class Item {

        public double amount;
        public String channel;
        public double accountBalance;
        public int type;
        public String description;
        public int status;
        public double previousBalance;
        public String createTime;
    }

    public static class Balance {

        public double amount;
        public double withdrawCashAmount;
    }

}
