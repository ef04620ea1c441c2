/*
 * Pairs a display name with a code string, as public fields.
 */
package com.gardevan.yyg.bean.common;

public class ActiveCate {

   public String name;
   public String code;

}
