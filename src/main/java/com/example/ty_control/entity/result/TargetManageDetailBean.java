/*
 * Models the aim detail response. Its DataBean nests groups (AimGroupIndexListBean), which nest
 * indexes (AimIndexListBean), which nest their departments (DepartmentListBean). All four nested
 * classes implement Serializable, so a DataBean with its whole tree can travel in an Intent extra;
 * the outer envelope class does not. Every field has a getter and a setter that store and return
 * values unchanged. aimId sits on both a group and each of its indexes, and nothing here keeps the
 * two equal, so code building a DataBean by hand sets each one itself.
 */
package com.example.ty_control.entity.result;

import java.io.Serializable;
import java.util.List;

/**
 * Response of getTargetManageDetailData: one aim's index groups. Screens also build a DataBean
 * themselves to hand a single index to CalculateResultActivity.
 */
public class TargetManageDetailBean {
    /**
     * The envelope does not implement Serializable, so err and msg cannot ride in an Intent as
     * part of this class; only the data object can.
     */
    private int err;
    private String msg;
    private DataBean data;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The aim detail and the cycle it covers. cycleDateStrArr holds the periods sent to
     * the calculation and cycleDateStr the start date. Passed in Intents, so it and its
     * groups are Serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * Both read 0 when unset, and a hand-built DataBean keeps that 0 unless the setters are
         * called.
         */
        private int memberId;
        private int enterpriseId;
        /**
         * The numeric code and cycleDateTypeName are stored independently; setting one leaves the
         * other as it was.
         */
        private int cycleDateType;
        private String cycleDateTypeName;
        /**
         * A single text value, set independently of cycleDateStrArr; nothing checks that it
         * matches an element of that list.
         */
        private String cycleDateStr;
        /**
         * For the DataBean to survive being put into an Intent, this list must itself be
         * serializable, such as an ArrayList. A list type that is not Serializable makes
         * serialization fail with NotSerializableException.
         */
        private List<String> cycleDateStrArr;
        /**
         * Groups are kept in the order given; nothing sorts them or checks that their groupWeight
         * values add up to 100.
         */
        private List<AimGroupIndexListBean> aimGroupIndexList;

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public int getCycleDateType() {
            return cycleDateType;
        }

        public void setCycleDateType(int cycleDateType) {
            this.cycleDateType = cycleDateType;
        }

        public String getCycleDateTypeName() {
            return cycleDateTypeName;
        }

        public void setCycleDateTypeName(String cycleDateTypeName) {
            this.cycleDateTypeName = cycleDateTypeName;
        }

        public String getCycleDateStr() {
            return cycleDateStr;
        }

        public void setCycleDateStr(String cycleDateStr) {
            this.cycleDateStr = cycleDateStr;
        }

        public List<String> getCycleDateStrArr() {
            return cycleDateStrArr;
        }

        public void setCycleDateStrArr(List<String> cycleDateStrArr) {
            this.cycleDateStrArr = cycleDateStrArr;
        }

        public List<AimGroupIndexListBean> getAimGroupIndexList() {
            return aimGroupIndexList;
        }

        public void setAimGroupIndexList(List<AimGroupIndexListBean> aimGroupIndexList) {
            this.aimGroupIndexList = aimGroupIndexList;
        }

        /**
         * One index group of the aim, with its weight in percent.
         */
        public static class AimGroupIndexListBean implements Serializable {
            private int aimId;
            private String groupName;
            /**
             * A whole number, so a weight such as 12.5 percent cannot be held. It reads 0 when
             * unset.
             */
            private int groupWeight;
            private String groupDescription;
            /**
             * As with aimGroupIndexList, the list object must be serializable for the tree to
             * travel in an Intent. Its AimIndexListBean elements already are.
             */
            private List<AimIndexListBean> aimIndexList;

            public int getAimId() {
                return aimId;
            }

            public void setAimId(int aimId) {
                this.aimId = aimId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public int getGroupWeight() {
                return groupWeight;
            }

            public void setGroupWeight(int groupWeight) {
                this.groupWeight = groupWeight;
            }

            public String getGroupDescription() {
                return groupDescription;
            }

            public void setGroupDescription(String groupDescription) {
                this.groupDescription = groupDescription;
            }

            public List<AimIndexListBean> getAimIndexList() {
                return aimIndexList;
            }

            public void setAimIndexList(List<AimIndexListBean> aimIndexList) {
                this.aimIndexList = aimIndexList;
            }

            /**
             * One index. indexType picks how the target value reads (1 and 5
             * percentages, 3 a count, 4 text); completeMin and completeMax are text
             * holding numbers; departmentList lists the departments it went to.
             */
            public static class AimIndexListBean implements Serializable {
                private int aimId;
                private int indexId;
                private String indexName;
                private String description;
                /**
                 * An int like groupWeight. The class does not check it against the group's weight
                 * or any total.
                 */
                private int indexWeight;
                /**
                 * Left unset it reads 0, which is none of the codes the type comment lists.
                 */
                private int indexType;
                private String relevance;
                /**
                 * Held as String, so a value such as "80" must be parsed, for example with
                 * Double.parseDouble, before any arithmetic. Empty or non-numeric text makes that
                 * parsing throw NumberFormatException.
                 */
                private String completeMin;
                private String completeMax;
                private String completionExplain;
                /**
                 * May be null when unset. Each DepartmentListBean pairs one name string with an
                 * int status, which reads 0 when unset.
                 */
                private List<DepartmentListBean> departmentList;

                public int getAimId() {
                    return aimId;
                }

                public void setAimId(int aimId) {
                    this.aimId = aimId;
                }

                public int getIndexId() {
                    return indexId;
                }

                public void setIndexId(int indexId) {
                    this.indexId = indexId;
                }

                public String getIndexName() {
                    return indexName;
                }

                public void setIndexName(String indexName) {
                    this.indexName = indexName;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public int getIndexWeight() {
                    return indexWeight;
                }

                public void setIndexWeight(int indexWeight) {
                    this.indexWeight = indexWeight;
                }

                public int getIndexType() {
                    return indexType;
                }

                public void setIndexType(int indexType) {
                    this.indexType = indexType;
                }

                public String getRelevance() {
                    return relevance;
                }

                public void setRelevance(String relevance) {
                    this.relevance = relevance;
                }

                public String getCompleteMin() {
                    return completeMin;
                }

                public void setCompleteMin(String completeMin) {
                    this.completeMin = completeMin;
                }

                public String getCompleteMax() {
                    return completeMax;
                }

                public void setCompleteMax(String completeMax) {
                    this.completeMax = completeMax;
                }

                public String getCompletionExplain() {
                    return completionExplain;
                }

                public void setCompletionExplain(String completionExplain) {
                    this.completionExplain = completionExplain;
                }

                public List<DepartmentListBean> getDepartmentList() {
                    return departmentList;
                }

                public void setDepartmentList(List<DepartmentListBean> departmentList) {
                    this.departmentList = departmentList;
                }

                /**
                 * A department that received the index; status 3 is highlighted.
                 */
                public static class DepartmentListBean implements Serializable {
                    private String deptNames;
                    private int status;

                    public String getDeptNames() {
                        return deptNames;
                    }

                    public void setDeptNames(String deptNames) {
                        this.deptNames = deptNames;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }
                }
            }
        }
    }
}
