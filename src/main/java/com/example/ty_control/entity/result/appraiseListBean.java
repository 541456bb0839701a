/*
 * Holds a page of appraisals: err, msg, and data whose getRecords() yields the RecordsBean list.
 * RecordsBean has setters only for kpiId and kpiType, so its other fields cannot be changed from
 * code.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Reply of appraiseList: a page of appraisals; kpiType 1 is personal, else department.
 */
public class appraiseListBean {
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

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            /**
             * kpiId is a long, while the other ids in this package are int. Passing it where an
             * int is expected needs a cast, which loses high bits past the int range.
             */
            private long kpiId;
            /**
             * kpiType reads 0 when unset. By the rule above that counts as department, since only
             * 1 means personal.
             */
            private int kpiType;
            private String kpiName;
            private String userName;
            private String deptNames;
            private String createTime;
            private int status;
            private double totalPoint;

            public long getKpiId() {
                return kpiId;
            }

            public void setKpiId(long kpiId) {
                this.kpiId = kpiId;
            }

            public int getKpiType() {
                return kpiType;
            }

            public void setKpiType(int kpiType) {
                this.kpiType = kpiType;
            }

            public String getKpiName() {
                return kpiName;
            }

            public String getUserName() {
                return userName;
            }

            public String getDeptNames() {
                return deptNames;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getStatus() {
                return status;
            }

            public double getTotalPoint() {
                return totalPoint;
            }
        }
    }
}
