/*
 * Wraps a plan's change history: err and msg report the outcome, and data.records holds the rows
 * as a list. Data and records can each be null, so reading a row means checking data and then
 * records.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of getPlanHistoryList: the change history of one plan.
 */
public class PlanHistoryChangeBean {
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
     * Holds the history rows.
     */
    public static class DataBean {
        /**
         * Null until setRecords runs, so callers must check it before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One history row. The sources read none of its fields yet; they are whatever
         * PlanHistoryChangeAdapter binds.
         */
        public static class RecordsBean {
            /**
             * None of these four fields has a setter and nothing in the class assigns them, so
             * they stay null unless filled reflectively; code that builds rows by hand cannot set
             * them.
             */
            private String departmentNames;
            private String operatorName;
            private String action;
            private String createTime;

            public String getDepartmentNames() {
                return departmentNames;
            }

            public String getOperatorName() {
                return operatorName;
            }

            public String getAction() {
                return action;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
