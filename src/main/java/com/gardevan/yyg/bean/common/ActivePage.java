/*
 * Page settings held as int indexes, area type and flags, plus a check of whether an area string
 * names this page's area type.
 */
package com.gardevan.yyg.bean.common;

import android.text.TextUtils;

import java.io.Serializable;

public class ActivePage implements Serializable{
   public int childIndex1;
   public int areaType;
   public int childIndex2;
   public int chinese;

   public int isSubsidy;
   public int isPreview;

   public int showTag;

   /**
    * Builds "tag" plus areaType + 1 and looks for it anywhere in the lowercased input. For
    * example, areaType 0 and "Tag1,Tag3" give "tag1", which is found, so the result is true. Null
    * or empty input returns false at once.
    */
   public boolean isMineAdv(String areaStr){
      if(TextUtils.isEmpty(areaStr)){
         return false;
      }
      String match = "tag"+(areaType+1);
      return areaStr.toLowerCase().contains(match);
   }
}
