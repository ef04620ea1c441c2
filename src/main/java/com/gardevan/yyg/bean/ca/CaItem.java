/*
 * Holds one record's names, card details, status, failure message and a document URL list, which
 * stays null until assigned.
 */
package com.gardevan.yyg.bean.ca;

import java.util.List;

public class CaItem {

    public String businessLicenceCardUrl;
    public String cardNumber;
    public int cardType;
    public String createTime;
    public String failMsg;
    public int id;
    public String legalName;
    public String name;
    public String operatorCardNumber;
    public String operatorName;
    public int status;
    public List<String> powerOfAttorneysUrlList;
}
