/*
 * Groups a list of Item entries with a totalAmount. Nothing here derives the total from the item
 * amounts, so whoever fills the object sets both.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

public class ExpiringSoonRed {
    public List<Item> list;
    public double totalAmount;

    public static class Item {
        public double amount;
        public String createTime;
        public String activityName;
        public String desc;
        public String expireDate;
        public String id;
        public int saleId;
        public String orderNumber;
        public int source;
        public String invalidDesc;
    }
}
