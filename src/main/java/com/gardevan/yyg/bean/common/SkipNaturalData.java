/*
 * Serializable wrapper around one list of NameVal entries, set through the constructor or the
 * setter.
 */
package com.gardevan.yyg.bean.common;

import com.gardevan.yyg.bean.base.NameVal;

import java.io.Serializable;
import java.util.List;

public class SkipNaturalData implements Serializable {

    private List<NameVal> expiredData;

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getExpiredData.
     */
    public SkipNaturalData(List<NameVal> expiredData) {
        this.expiredData = expiredData;
    }

    public List<NameVal> getExpiredData() {
        return expiredData;
    }

    public void setExpiredData(List<NameVal> expiredData) {
        this.expiredData = expiredData;
    }
}
