/*
 * Holds public fields and no methods, plus two static nested types: Privilege entries listed in
 * privilegeModules, and VipIcon entries in vipIcons, each wrapping one vipCardIcon string. Amount
 * and difference values are doubles while level ids and statuses are ints. Nothing here keeps
 * amounts and differences consistent with each other.
 */
package com.gardevan.yyg.bean.common;

import java.util.List;

public class HomeVipStatus {
    public double keepAmount;
    public double keepDifferenceValue;
    public int levelId;
    public List<String> membershipCards; // 所有会员卡
    public String name;
    public int nextLevelId;
    public String nextLevelName;
    public int number;
    public String privilegePicture;
    public String icon;
    public String username;
    public List<Privilege> privilegeModules;
    public List<VipIcon> vipIcons;
    public int keepStatus;
    public double meetAmount; // 达标金额
    public int meetStatus;
    public double meetDifferenceValue; // 差额
    public String levelName;
    public double privilegePoints;

    public static class Privilege {
        public String cardName;
        public String icon;
        public int id;
        public String name;
        public int parameterType;
        public String parameterValue;
        public int sequence;
        public int status;
        public int type;
    }

    public static class VipIcon {
        public String vipCardIcon;
    }
}
