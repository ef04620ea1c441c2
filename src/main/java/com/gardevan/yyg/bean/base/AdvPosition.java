/*
 * Ad slot holding its own items plus nested sub-topic slots of the same type.
 */
package com.gardevan.yyg.bean.base;

import java.util.ArrayList;
import java.util.List;

public class AdvPosition {

    public String position;
    public int id;
    public String name;
    public String url;
    public int targetType;
    public String params;

    public int flashSale;

    public List<AdvItem> items;
    public List<AdvPosition> subTopic;

    /**
     * Builds a new list with this slot's items first, then each non-null sub-topic's items,
     * depth-first. Null lists add nothing, so the result is never null. The recursion assumes
     * subTopic contains no cycles.
     */
    public List<AdvItem> getSubItems() {
        List<AdvItem> tems = new ArrayList<>();
        if (items != null) {
            tems.addAll(items);
        }
        if (subTopic != null) {
            for (AdvPosition p : subTopic) {
                if (p != null)
                    tems.addAll(p.getSubItems());
            }
        }
        return tems;
    }

}
