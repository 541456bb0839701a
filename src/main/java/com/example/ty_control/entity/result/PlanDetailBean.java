/*
 * Models one plan reply as a tree: the outer bean carries err and msg, DataBean holds the plan
 * fields plus two lists, and each task in indexs carries its own participant list. Every class in
 * the tree implements Serializable so the whole object can be written out as one graph. A nested
 * type without the interface would make that write fail with NotSerializableException. Fields are
 * only stored and returned; nothing computes or checks them.
 */
package com.example.ty_control.entity.result;

import java.io.Serializable;
import java.util.List;

/**
 * Response of selectOnePlan and selectOneRelationPlan. The whole bean travels to
 * PlanTaskDetailActivity in a Bundle, so it and its nested classes are Serializable.
 */
public class PlanDetailBean implements Serializable {
    /**
     * No class in this tree declares serialVersionUID, so Java derives each one from the class's
     * fields and methods, and changing them makes copies written earlier unreadable. As an int,
     * err reads 0 when never set.
     */
    private int err;
    private String msg;
    /**
     * Null until set; serialization writes a null here without error, but getData().getPlanName()
     * then throws.
     */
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
     * One plan: its name, approvers, dates, responsible member and tasks. examineStatu
     * 1 is waiting, 2 passed and 3 refused.
     */
    public static class DataBean implements Serializable {
        private String planName;
        /**
         * The List interface itself is not Serializable, so the list object stored here must be a
         * serializable implementation such as ArrayList for the bean to be written out.
         */
        private List<AmListBean> amList;
        /**
         * Dates are kept as strings in whatever format they were set; nothing here parses them or
         * checks that beganDate comes before endDate.
         */
        private String beganDate;
        private String endDate;
        private String planMemberName;
        private String planImageUrl;
        /**
         * Being an int, it reads 0 when never set, a value that none of the three statuses named
         * for the class uses.
         */
        private int examineStatu;
        /**
         * The same rule as amList applies: the stored list must itself be serializable, and each
         * IndexsBeanX in it pulls its participant list into the same serialized graph.
         */
        private List<IndexsBeanX> indexs;

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public List<AmListBean> getAmList() {
            return amList;
        }

        public void setAmList(List<AmListBean> amList) {
            this.amList = amList;
        }

        public String getBeganDate() {
            return beganDate;
        }

        public void setBeganDate(String beganDate) {
            this.beganDate = beganDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getPlanMemberName() {
            return planMemberName;
        }

        public void setPlanMemberName(String planMemberName) {
            this.planMemberName = planMemberName;
        }

        public String getPlanImageUrl() {
            return planImageUrl;
        }

        public void setPlanImageUrl(String planImageUrl) {
            this.planImageUrl = planImageUrl;
        }

        public int getExamineStatu() {
            return examineStatu;
        }

        public void setExamineStatu(int examineStatu) {
            this.examineStatu = examineStatu;
        }

        public List<IndexsBeanX> getIndexs() {
            return indexs;
        }

        public void setIndexs(List<IndexsBeanX> indexs) {
            this.indexs = indexs;
        }

        /**
         * One approver of the plan.
         */
        public static class AmListBean implements Serializable {
            private String memberName;

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }
        }

        /**
         * One task of the plan with its weight in percent, dates, completion standard,
         * responsible member and participants.
         */
        public static class IndexsBeanX implements Serializable {
            private String taskName;
            /**
             * A plain int with no range check, so nothing here forces the weights of a plan's
             * tasks to add up to any total.
             */
            private int weight;
            private String beganDate;
            private String endDate;
            private String standard;
            private String memberName;
            private String memberUrl;
            /**
             * Null until set; a task with no participants may hold null or an empty list, and
             * readers need to handle both.
             */
            private List<ParticipateMemberIdListBeanX> participateMemberIdList;

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public String getBeganDate() {
                return beganDate;
            }

            public void setBeganDate(String beganDate) {
                this.beganDate = beganDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getMemberUrl() {
                return memberUrl;
            }

            public void setMemberUrl(String memberUrl) {
                this.memberUrl = memberUrl;
            }

            public List<ParticipateMemberIdListBeanX> getParticipateMemberIdList() {
                return participateMemberIdList;
            }

            public void setParticipateMemberIdList(List<ParticipateMemberIdListBeanX> participateMemberIdList) {
                this.participateMemberIdList = participateMemberIdList;
            }

            /**
             * One participant of a task.
             */
            public static class ParticipateMemberIdListBeanX implements Serializable {
                /**
                 * Both fields are Strings, which are Serializable, so a participant adds nothing
                 * further to the serialized graph.
                 */
                private String name;
                private String imageUrl;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }
            }
        }
    }
}
