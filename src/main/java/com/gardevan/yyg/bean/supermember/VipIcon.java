/*
 * Serializable holder with public fields for a VIP card's id, name, icon, picture URL and
 * expiration date, plus its privilege-module list.
 */
package com.gardevan.yyg.bean.supermember;

import java.io.Serializable;
import java.util.List;

public class VipIcon implements Serializable {
    public String expirationDate;
    public String vipCardIcon;
    public int vipCardId;
    public String vipCardName;
    public String vipCardPictureUrl;

    public List<PrivilegeModule> privilegeModules;
}
