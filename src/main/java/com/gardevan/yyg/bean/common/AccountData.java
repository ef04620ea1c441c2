/*
 * Holds an account's bound mobile, merchant name, user name and a list of AccountItem entries, all
 * in private fields with plain getters and setters.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

public class AccountData {

    private String bindMobile;
    private String mercharName;
    private String userName;
    private List<AccountItem> list;

    public String getBindMobile() {
        return bindMobile;
    }

    public String getMercharName() {
        return mercharName;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the stored list itself, null until setList runs; changes made to it are seen by this
     * object.
     */
    public List<AccountItem> getList() {
        return list;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setMercharName(String mercharName) {
        this.mercharName = mercharName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Keeps the passed reference without copying, so later changes by the caller show up here.
     */
    public void setList(List<AccountItem> list) {
        this.list = list;
    }
}
