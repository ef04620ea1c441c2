/*
 * Groups BillBean entries under a year label; the list starts empty rather than null.
 */
package com.gardevan.yyg.bean.bt;

import java.util.ArrayList;
import java.util.List;

public  class YearBill {
        public String year;
        public List<BillBean> billList = new ArrayList<>();
}
