/*
 * Groups ads, labels, titles and a description.
 */
package com.gardevan.yyg.bean.fee;

import java.util.List;

public class DaldeTra {
    public List<DaldeTraAd> ad;
    public String description;
    public List<DaldeTraLabel> label;
    public List<DaldeTraTitle> title;

    /**
     * Scans the list in order and returns the first label whose id matches. It returns null when
     * label is null or nothing matches, and a null element in the list throws a
     * NullPointerException.
     */
    public DaldeTraLabel getLabel(int id) {
        if (label == null) {
            return null;
        } else {
            for (DaldeTraLabel e : label) {
                if (id == e.id) {
                    return e;
                }
            }
            return null;
        }
    }
}
