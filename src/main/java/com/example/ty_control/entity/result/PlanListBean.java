/*
 * Models a paged plan-list reply whose rows are reached as getData().getObj().getRecords(). Data,
 * obj and records are each null until set, so a caller walking that chain must check all three
 * before iterating. Row fields are stored and returned as given, and the codes in generatePlan and
 * examineStatu are plain ints with no range check.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of getMyPlanList and getExaminePlanList. The records sit under data.obj.
 */
public class PlanListBean {
    /**
     * An int that reads 0 when never set, so a caller cannot tell an absent code from an explicit
     * 0.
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
     * Holds the page object.
     */
    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public void setObj(ObjBean obj) {
            this.obj = obj;
        }

        /**
         * One page of plans.
         */
        public static class ObjBean {
            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            /**
             * One plan row. generatePlan 0 is a custom plan and 1 a related plan; examineStatu 0
             * waits for submission, 1 for approval, 2 passed and 3 refused.
             */
            public static class RecordsBean {
                /**
                 * Reads 0 when never set, so any lookup keyed on it would treat a row without an
                 * id as plan 0.
                 */
                private int planId;
                /**
                 * Defaults to 0 when never set, the same value that marks a custom plan, so any
                 * check on this value treats a row missing the flag as a custom plan.
                 */
                private int generatePlan;
                private String planName;
                /**
                 * Likewise reads 0 when never set, which is the waiting-for-submission code, so an
                 * unset status cannot be told apart from that state.
                 */
                private int examineStatu;
                private String createTime;
                private String dateTypeName;

                public int getPlanId() {
                    return planId;
                }

                public void setPlanId(int planId) {
                    this.planId = planId;
                }

                public int getGeneratePlan() {
                    return generatePlan;
                }

                public void setGeneratePlan(int generatePlan) {
                    this.generatePlan = generatePlan;
                }

                public String getPlanName() {
                    return planName;
                }

                public void setPlanName(String planName) {
                    this.planName = planName;
                }

                public int getExamineStatu() {
                    return examineStatu;
                }

                public void setExamineStatu(int examineStatu) {
                    this.examineStatu = examineStatu;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getDateTypeName() {
                    return dateTypeName;
                }

                public void setDateTypeName(String dateTypeName) {
                    this.dateTypeName = dateTypeName;
                }
            }
        }
    }
}
