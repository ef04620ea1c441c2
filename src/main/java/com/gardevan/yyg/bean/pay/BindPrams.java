/*
 * Public fields pairing an id name and number, bank code, phone and card number with an int user
 * id.
 */
package com.gardevan.yyg.bean.pay;

public class BindPrams {

public String idName;
public String idNo;
public String bankCode;
public String phone;
public String cardNo;
public int userId;
}
