/*
 * Plain account data: contact details, bindings, an id, an invitation code and two VIP ints, each
 * a private field behind a getter and setter that do no checks. Unset Strings read as null and
 * ints as zero, so callers must tell a missing value from a real zero themselves.
 */
package com.gardevan.yyg.bean.common;

public class UserInfo {

    /**
     * bindMobile and bindWechat are Strings, not flags; deciding whether a binding exists is left
     * to the code that reads them.
     */
    private String bindMobile;
    private String bindWechat;
    /**
     * contactNumber is a String, so leading zeros and symbols are kept as given.
     */
    private String contactNumber;
    private String email;
    private int id;
    private String invitationCode;
    private String mercharName;
    private String qq;
    private String userName;
    /**
     * vip and superVip are independent ints; nothing here keeps them consistent with each other or
     * limits their values.
     */
    private int vip;
    private int superVip;

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getBindWechat() {
        return bindWechat;
    }

    public void setBindWechat(String bindWechat) {
        this.bindWechat = bindWechat;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getMercharName() {
        return mercharName;
    }

    public void setMercharName(String mercharName) {
        this.mercharName = mercharName;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getSuperVip() {
        return superVip;
    }

    public void setSuperVip(int superVip) {
        this.superVip = superVip;
    }
}
