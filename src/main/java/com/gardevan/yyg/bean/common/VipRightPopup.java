/*
 * Serializable data: name, picture and icon strings plus a list of items, each with an id and four
 * strings.
 */
package com.gardevan.yyg.bean.common;

import java.io.Serializable;
import java.util.List;

public class VipRightPopup implements Serializable {
    public String name, pictureUrl, icon;
    public List<Item> privilege;

    public static class Item implements Serializable {
        public int id;
        public String name, expireDate, parameterValue, url;
    }
}
