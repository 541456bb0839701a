/*
 * Maps the aim list response through four levels: envelope, DataBean, ObjBean and the RecordsBean
 * rows, with a getter and a setter for every field. Setters store and getters return values
 * unchanged, with no checks. So nothing here keeps aimStatusName matching status, or the counts
 * matching any list. Callers reach the rows through getData, getObj and getRecords, and each step
 * of that chain can yield null.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of getTargetListData: aims under data.obj.records.
 */
public class TargetManageListBean {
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
     * Holds the page object, which is null when there is no page.
     */
    public static class DataBean {
        /**
         * When obj is null, getObj returns null and getRecords must not be called on the result.
         * The setter accepts null.
         */
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public void setObj(ObjBean obj) {
            this.obj = obj;
        }

        /**
         * One page of aims.
         */
        public static class ObjBean {
            /**
             * May be null or empty. An empty list is a page with no aims; null also appears when
             * the field was never set.
             */
            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            /**
             * One aim row. aimCount and aimIndexCount are shown as they come, so they are
             * text; progress is a percentage.
             */
            public static class RecordsBean {
                private int aimId;
                private String aimName;
                /**
                 * A raw int code with no meaning defined in this class; it reads 0 when unset. It
                 * is stored apart from aimStatusName, so setting one does not change the other.
                 */
                private int status;
                /**
                 * An int rather than a boolean, so it is tested by comparing against numbers. No
                 * code here ties it to status.
                 */
                private int isAccept;
                private String aimStatusName;
                private String cycleDateTypeName;
                /**
                 * A double, so a value such as 33.3 keeps its fraction, unlike the int progress of
                 * TargetListBean. It reads 0.0 when unset.
                 */
                private double progress;
                /**
                 * Being strings, both counts need parsing, for example with Integer.parseInt,
                 * before any arithmetic. That parsing throws NumberFormatException on non-numeric
                 * text.
                 */
                private String aimCount;
                private String aimIndexCount;
                /**
                 * Plain text, not a parsed date, so ordering or formatting it is left to callers.
                 */
                private String createTime;

                public int getAimId() {
                    return aimId;
                }

                public void setAimId(int aimId) {
                    this.aimId = aimId;
                }

                public String getAimName() {
                    return aimName;
                }

                public void setAimName(String aimName) {
                    this.aimName = aimName;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getIsAccept() {
                    return isAccept;
                }

                public void setIsAccept(int isAccept) {
                    this.isAccept = isAccept;
                }

                public String getAimStatusName() {
                    return aimStatusName;
                }

                public void setAimStatusName(String aimStatusName) {
                    this.aimStatusName = aimStatusName;
                }

                public String getCycleDateTypeName() {
                    return cycleDateTypeName;
                }

                public void setCycleDateTypeName(String cycleDateTypeName) {
                    this.cycleDateTypeName = cycleDateTypeName;
                }

                public double getProgress() {
                    return progress;
                }

                public void setProgress(double progress) {
                    this.progress = progress;
                }

                public String getAimCount() {
                    return aimCount;
                }

                public void setAimCount(String aimCount) {
                    this.aimCount = aimCount;
                }

                public String getAimIndexCount() {
                    return aimIndexCount;
                }

                public void setAimIndexCount(String aimIndexCount) {
                    this.aimIndexCount = aimIndexCount;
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
