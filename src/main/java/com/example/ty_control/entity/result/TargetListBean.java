/*
 * Models the target list response through four nested levels: envelope, DataBean, ObjBean and the
 * RecordsBean rows. Unlike the read-only beans nearby, every field here has a setter, so a caller
 * can also build or patch a response by hand. Setters store and getters return references
 * unchanged, with no checks. Reaching the records takes three steps, getData, getObj and
 * getRecords, and each yields null when its field was never set.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of getMyTargetList, getExamineTargetList and getAcceptTargetList. The records sit
 * under data.obj, unlike AllTargetListBean.
 */
public class TargetListBean {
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
         * One page of targets.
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
             * One target row; progress is a whole percentage.
             */
            public static class RecordsBean {
                private String targetName;
                /**
                 * A raw int code; this class gives its values no names, and it reads 0 when unset.
                 */
                private int status;
                /**
                 * An int field cannot hold a fraction, so a percentage such as 45.5 has no place
                 * in this bean. Compare TargetManageListBean, whose progress is a double.
                 */
                private int progress;
                private String deptName;
                /**
                 * Plain text, not a parsed date, so ordering or formatting it is left to callers.
                 */
                private String createTime;

                public String getTargetName() {
                    return targetName;
                }

                public void setTargetName(String targetName) {
                    this.targetName = targetName;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getProgress() {
                    return progress;
                }

                public void setProgress(int progress) {
                    this.progress = progress;
                }

                public String getDeptName() {
                    return deptName;
                }

                public void setDeptName(String deptName) {
                    this.deptName = deptName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }
            }
        }
    }
}
