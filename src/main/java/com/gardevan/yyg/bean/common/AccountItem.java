/*
 * Pairs a merchant name with a user name in private fields with getters and setters.
 */
package com.gardevan.yyg.bean.common;

import java.io.Serializable;

/**
 * Serializable with only String fields, so Java serialization needs no other types.
 */
public class AccountItem implements Serializable {

    private String mercharName;
    private String userName;

    public String getMercharName() {
        return mercharName;
    }

    public String getUserName() {
        return userName;
    }

    public void setMercharName(String mercharName) {
        this.mercharName = mercharName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
