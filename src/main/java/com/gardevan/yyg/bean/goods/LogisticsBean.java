/*
 * Models the logistics detail of a shipment as a tree: the top bean has a tab-selection flag, a
 * list of flat tracking entries (ListBean) and a list of third-party carrier records
 * (CompanyTrajectoryVOSBean), each holding TrajectorybeanBean items that pair a waybill number
 * with TrajectoriesBean points. hasData tells whether either top-level list has anything, while
 * the carrier's getTrajectoryInTrajectories and getTrajectoryNo read only the first
 * TrajectorybeanBean and fall back to an empty list or empty string. Every class in the tree
 * implements Serializable so the whole structure can be serialized together.
 */
package com.gardevan.yyg.bean.goods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 物流明细Bean
 */
public class LogisticsBean implements Serializable {
    /**
     * 是否是选中的物流tab
     */
    private boolean check;
    /**
     * Third-party carrier records; hasData counts this list as data even when its entries carry no
     * trajectory points.
     */
    private List<CompanyTrajectoryVOSBean> companyTrajectoryVOS;
    /**
     * Flat tracking entries; hasData checks this list first.
     */
    private List<ListBean> list;
    /**
     * Held separately from the tmsNo inside each CompanyTrajectoryVOSBean; nothing here keeps them
     * equal.
     */
    private String tmsNo; // tms订单号

    /**
     * Public and without accessors; it is not transient, so it is written along with the other
     * fields when the bean is serialized.
     */
    public String localTabName;

    public List<CompanyTrajectoryVOSBean> getCompanyTrajectoryVOS() {
        return companyTrajectoryVOS;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getTmsNo() {
        return tmsNo;
    }

    /**
     * Returns true as soon as either list has at least one element, and false when both are null
     * or empty. Example: list null and companyTrajectoryVOS holding one carrier whose
     * trajectorybean is empty gives true, because only the outer list sizes are checked.
     */
    public boolean hasData() {
        if (this.list != null && this.list.size() > 0) {
            return true;
        }
        if (this.companyTrajectoryVOS != null && this.companyTrajectoryVOS.size() > 0) {
            return true;
        }

        return false;
    }

    /**
     * Selection flag for this logistics tab; the bean only stores it.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCompanyTrajectoryVOS(List<CompanyTrajectoryVOSBean> companyTrajectoryVOS) {
        this.companyTrajectoryVOS = companyTrajectoryVOS;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTmsNo(String tmsNo) {
        this.tmsNo = tmsNo;
    }

    /**
     * One flat tracking entry; every field is a String, so createTime is kept as received and not
     * parsed into a time.
     */
    public static class ListBean implements Serializable {
        /**
         * createTime : 时间
         * operationDetails : 操作详情
         * operator : 操作人
         * remarks : 备注
         * tmsWaybillNo : 运单号
         */
        private String createTime;
        private String operationDetails;
        private String operator;
        private String remarks;

        private String tmsWaybillNo; // 运单号

        public String getCreateTime() {
            return createTime;
        }

        public String getOperationDetails() {
            return operationDetails;
        }

        public String getOperator() {
            return operator;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTmsWaybillNo() {
            return tmsWaybillNo;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOperationDetails(String operationDetails) {
            this.operationDetails = operationDetails;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setTmsWaybillNo(String tmsWaybillNo) {
            this.tmsWaybillNo = tmsWaybillNo;
        }
    }

    /**
     * One third-party carrier with its own selection flag and a list of TrajectorybeanBean; the
     * two helper getters below read only the first element of that list.
     */
    public static class CompanyTrajectoryVOSBean implements Serializable {
        private boolean check;
        /**
         * commonCode : 物流公司编码
         * companyLogisticsCode : 物流公司编码
         * companyName : 第三方物流公司名称
         * shortName : 第三方物流公司简称
         * trajectorybean : 第三方物流明细
         * tmsNo : tms物流订单号
         */

        private Object commonCode;
        private String companyLogisticsCode;
        private String companyName;
        private String shortName; //简称
        private String socialCode;
        private String tmsNo;
        private List<TrajectorybeanBean> trajectorybean;

        public Object getCommonCode() {
            return commonCode;
        }

        public String getCompanyLogisticsCode() {
            return companyLogisticsCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getShortName() {
            return shortName;
        }

        public String getSocialCode() {
            return socialCode;
        }

        public String getTmsNo() {
            return tmsNo;
        }

        /**
         * Returns the trajectories of the first TrajectorybeanBean and ignores any later ones.
         * When trajectorybean is null or empty, or its first element has a null trajectories list,
         * a new empty ArrayList is returned so callers can iterate without null checks; that
         * fallback is not stored, so adding to it does not change the bean. When data exists, the
         * stored list itself is returned, so changes to it do show in the bean.
         */
        public List<TrajectorybeanBean.TrajectoriesBean> getTrajectoryInTrajectories() {
            if (this.trajectorybean != null && this.trajectorybean.size() > 0) {
                if (this.trajectorybean.get(0).getTrajectories() != null) {
                    return this.trajectorybean.get(0).getTrajectories();
                }
            }
            return new ArrayList<>();
        }

        /**
         * Reads waybillNo from the first TrajectorybeanBean directly. Example: trajectorybean
         * holding two entries with waybill numbers A and B returns A; a null or empty list returns
         * an empty string, while a first entry without a waybill number yields null.
         */
        public String getTrajectoryNo() {
            if (this.trajectorybean != null && this.trajectorybean.size() > 0) {
                return this.trajectorybean.get(0).waybillNo;
            }
            return "";
        }

        public List<TrajectorybeanBean> getTrajectorybean() {
            return trajectorybean;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * Typed Object, so any value is accepted; serializing the bean succeeds only when the
         * value given here is itself Serializable, otherwise a NotSerializableException is thrown.
         */
        public void setCommonCode(Object commonCode) {
            this.commonCode = commonCode;
        }

        public void setCompanyLogisticsCode(String companyLogisticsCode) {
            this.companyLogisticsCode = companyLogisticsCode;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public void setSocialCode(String socialCode) {
            this.socialCode = socialCode;
        }

        public void setTmsNo(String tmsNo) {
            this.tmsNo = tmsNo;
        }

        public void setTrajectorybean(List<TrajectorybeanBean> trajectorybean) {
            this.trajectorybean = trajectorybean;
        }

        /**
         * Groups one waybill number with its trajectory points; only the first instance in a
         * carrier's list is read by the helpers above.
         */
        public static class TrajectorybeanBean implements Serializable {
            /**
             * socialCode : 社会信用代码
             * trajectories : 物流轨迹列表
             * waybillNo : 运单号
             */

            private String socialCode;
            private List<TrajectoriesBean> trajectories;
            private String waybillNo;

            public String getSocialCode() {
                return socialCode;
            }

            public List<TrajectoriesBean> getTrajectories() {
                return trajectories;
            }

            public String getWaybillNo() {
                return waybillNo;
            }

            public void setSocialCode(String socialCode) {
                this.socialCode = socialCode;
            }

            public void setTrajectories(List<TrajectoriesBean> trajectories) {
                this.trajectories = trajectories;
            }

            public void setWaybillNo(String waybillNo) {
                this.waybillNo = waybillNo;
            }

            /**
             * One trajectory point; all fields are strings except updateTime, so times are kept as
             * text.
             */
            public static class TrajectoriesBean implements Serializable {
                /**
                 * createTime : 创建时间
                 * detailedDescription : 详细描述
                 * id : 轨迹id
                 * operationTime : 操作时间
                 * operator : 操作人
                 * organizationName : 网点名称
                 * placeOfOperation : 操作地点
                 * socialCode : 社会信用代码
                 * updateTime : 更新时间
                 * waybillNo : 运单号
                 * waybillStatus : 运单状态
                 * waybillType : 运单类型
                 */

                private String createTime;
                private String detailedDescription;
                private String id;
                private String operationTime;
                private String operator;
                private String organizationName;
                private String placeOfOperation;
                private String socialCode;
                /**
                 * Typed Object, unlike createTime and operationTime; the same Serializable
                 * requirement as commonCode applies to whatever is stored here.
                 */
                private Object updateTime;
                private String waybillNo;
                private String waybillStatus;
                private String waybillType;

                public String getCreateTime() {
                    return createTime;
                }

                public String getDetailedDescription() {
                    return detailedDescription;
                }

                public String getId() {
                    return id;
                }

                public String getOperationTime() {
                    return operationTime;
                }

                public String getOperator() {
                    return operator;
                }

                public String getOrganizationName() {
                    return organizationName;
                }

                public String getPlaceOfOperation() {
                    return placeOfOperation;
                }

                public String getSocialCode() {
                    return socialCode;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public String getWaybillNo() {
                    return waybillNo;
                }

                public String getWaybillStatus() {
                    return waybillStatus;
                }

                public String getWaybillType() {
                    return waybillType;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setDetailedDescription(String detailedDescription) {
                    this.detailedDescription = detailedDescription;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setOperationTime(String operationTime) {
                    this.operationTime = operationTime;
                }

                public void setOperator(String operator) {
                    this.operator = operator;
                }

                public void setOrganizationName(String organizationName) {
                    this.organizationName = organizationName;
                }

                public void setPlaceOfOperation(String placeOfOperation) {
                    this.placeOfOperation = placeOfOperation;
                }

                public void setSocialCode(String socialCode) {
                    this.socialCode = socialCode;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public void setWaybillNo(String waybillNo) {
                    this.waybillNo = waybillNo;
                }

                public void setWaybillStatus(String waybillStatus) {
                    this.waybillStatus = waybillStatus;
                }

                public void setWaybillType(String waybillType) {
                    this.waybillType = waybillType;
                }
            }
        }
    }
}
