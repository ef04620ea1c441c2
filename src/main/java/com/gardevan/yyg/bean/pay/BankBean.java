/*
 * Serializable record of one bank card: bank details, card type, last four digits and agreement
 * number.
 */
package com.gardevan.yyg.bean.pay;

import java.io.Serializable;

public class BankBean implements Serializable {

public String bankCode;

public String bankName;

public String bankLogo;

public String cardType;

public String lastFourCardNo;

public String agreementNo;
}
