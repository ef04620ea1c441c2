/*
 * Holds one member-level record as plain mutable state. It stores the level's id and name, the
 * next level's id and name, an icon and privilege picture, and privilege points. It also stores
 * paired "keep" and "meet" amount, difference and status values, plus a list of nested
 * privilege-module entries. Every getter returns its field as stored and every setter overwrites
 * it, with no validation and no derived values. Unset fields keep Java defaults: null for the
 * strings and the list, 0 for the numbers.
 */
package com.gardevan.yyg.bean.supermember;

import java.util.List;

public class SuperMemberBean {

    private String icon;
    /**
     * keepAmount, keepDifferenceValue and keepStatus are independent ints; nothing here computes
     * the difference from the amount or checks one against another.
     */
    private int keepAmount;
    private int keepDifferenceValue;
    private int keepStatus;
    private int levelId;
    private String levelName;
    /**
     * The only floating-point field, so unlike keepAmount it can carry a fractional amount.
     */
    private double meetAmount;
    /**
     * meetDifferenceValue is an int, so it is not derived from the double meetAmount here; both
     * are whatever the caller set.
     */
    private int meetDifferenceValue;
    private int meetStatus;
    /**
     * Not tied to levelId; nothing checks that the next level differs from the current one.
     */
    private int nextLevelId;
    private String nextLevelName;
    private String privilegePicture;
    private int privilegePoints;
    /**
     * Stays null until setPrivilegeModules is called.
     */
    private List<PrivilegeModulesBean> privilegeModules;

    public String getIcon() {
        return icon;
    }

    public int getKeepAmount() {
        return keepAmount;
    }

    public int getKeepDifferenceValue() {
        return keepDifferenceValue;
    }

    public int getKeepStatus() {
        return keepStatus;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public double getMeetAmount() {
        return meetAmount;
    }

    public int getMeetDifferenceValue() {
        return meetDifferenceValue;
    }

    public int getMeetStatus() {
        return meetStatus;
    }

    public int getNextLevelId() {
        return nextLevelId;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes entries changes
     * this bean's contents.
     */
    public List<PrivilegeModulesBean> getPrivilegeModules() {
        return privilegeModules;
    }

    public String getPrivilegePicture() {
        return privilegePicture;
    }

    public int getPrivilegePoints() {
        return privilegePoints;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKeepAmount(int keepAmount) {
        this.keepAmount = keepAmount;
    }

    public void setKeepDifferenceValue(int keepDifferenceValue) {
        this.keepDifferenceValue = keepDifferenceValue;
    }

    public void setKeepStatus(int keepStatus) {
        this.keepStatus = keepStatus;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMeetAmount(double meetAmount) {
        this.meetAmount = meetAmount;
    }

    public void setMeetDifferenceValue(int meetDifferenceValue) {
        this.meetDifferenceValue = meetDifferenceValue;
    }

    public void setMeetStatus(int meetStatus) {
        this.meetStatus = meetStatus;
    }

    public void setNextLevelId(int nextLevelId) {
        this.nextLevelId = nextLevelId;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to that list show up
     * here.
     */
    public void setPrivilegeModules(List<PrivilegeModulesBean> privilegeModules) {
        this.privilegeModules = privilegeModules;
    }

    public void setPrivilegePicture(String privilegePicture) {
        this.privilegePicture = privilegePicture;
    }

    public void setPrivilegePoints(int privilegePoints) {
        this.privilegePoints = privilegePoints;
    }

    /**
     * One entry of privilegeModules with an icon, id, name and integer status and type codes, each
     * with a plain accessor. Being static, it is created without an enclosing SuperMemberBean.
     */
    public static class PrivilegeModulesBean {

        private String icon;
        private int id;
        private String name;
        private int status;
        private int type;

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
