/*
 * Maps the KPI-list reply: err and msg report the outcome, data is a DataBeanX wrapper, and that
 * wrapper's own data field holds the row list, so rows are reached by getData().getData(). Every
 * row field is text, including the department id and all three points.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Reply of the KPI lists (queryDeptKpiBy, queryDeptKpiByBigDept, queryKpiByMe): one
 * row per appraisal; the points stay null until given.
 */
public class AssessmentBean {
    private int err;
    private String msg;
    /**
     * The wrapper holding the row list; null until setData runs.
     */
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Same name as the outer data field, one level down; it holds the rows and stays null
         * until set, which differs from an empty list.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Text rather than a number, unlike the int deptId in DeptFunctionBean's function
             * rows, so match it as a string.
             */
            private String deptId;
            private String deptName;
            private String userName;
            private String kpiNameMonth;
            private String createTime;
            /**
             * Points are Strings, so a point never given stays null rather than 0, letting a
             * reader tell "not given" from a zero score; any sum needs parsing first.
             */
            private String systemPoint;
            private String repeatPoint;
            /**
             * Held as its own field; nothing in this class derives it from systemPoint and
             * repeatPoint.
             */
            private String totalPoint;

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getKpiNameMonth() {
                return kpiNameMonth;
            }

            public void setKpiNameMonth(String kpiNameMonth) {
                this.kpiNameMonth = kpiNameMonth;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getSystemPoint() {
                return systemPoint;
            }

            public void setSystemPoint(String systemPoint) {
                this.systemPoint = systemPoint;
            }

            public String getRepeatPoint() {
                return repeatPoint;
            }

            public void setRepeatPoint(String repeatPoint) {
                this.repeatPoint = repeatPoint;
            }

            public String getTotalPoint() {
                return totalPoint;
            }

            public void setTotalPoint(String totalPoint) {
                this.totalPoint = totalPoint;
            }
        }
    }
}
