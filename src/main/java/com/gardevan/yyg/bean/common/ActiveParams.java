/*
 * Holds paging and filter values as strings, plus a choose flag, area type, child index and a
 * nested ActivePage.
 */
package com.gardevan.yyg.bean.common;

import java.io.Serializable;

public class ActiveParams implements Serializable {
   public int isChoose;
   public int areaType;
   public int childIndex;
   public ActivePage activePage;


   /**
    * Page number and size are strings, not ints, so nothing here checks their range or format.
    */
   public String pageNumber;
   public String pageSize;
   public String drugType;
   public String isTraditionalChineseMedicine;         // 是否中药
   public String customGroupId;
   public String keyWord;
   public String discountRange;

   public String isPromotion;

}
