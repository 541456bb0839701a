/*
 * Models a plan-scheme list reply whose rows are reached as getData().getObj().getRecords(), with
 * err and msg alongside. Data, obj and records are each null until set, so a reader must check
 * every step of that chain. Each scheme row keeps a numeric status next to its display text
 * statusName. The two are set separately, so nothing here keeps them in agreement.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of getPlanList: plan schemes under data.obj.records.
 */
public class PlanSchemeListBean {
    private int err;
    private String msg;
    /**
     * Null until set; while it is null, none of the records can be reached.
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
         * The plan schemes found.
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
             * One plan scheme. id and grade open its detail; status is the plan status
             * code that statusName names.
             */
            public static class RecordsBean {
                /**
                 * Reads 0 when never set, so a row without an id reports id 0 rather than failing.
                 */
                private int id;
                private int grade;
                /**
                 * A plain int with no range check; 0 is both the default and a possible stored
                 * value.
                 */
                private int version;
                private String title;
                private String categoryName;
                /**
                 * Set independently of statusName, so changing one does not update the other; if
                 * only one is set, code that shows the name and code that branches on the number
                 * can disagree.
                 */
                private int status;
                private String statusName;
                private String makerName;
                /**
                 * Kept as the string it was given; nothing here parses it or checks its format, so
                 * any sort on it compares text, not time.
                 */
                private String createTime;
                /**
                 * A count held as an int with no check, so a negative or stale value passes
                 * through unchanged.
                 */
                private int planCount;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getGrade() {
                    return grade;
                }

                public void setGrade(int grade) {
                    this.grade = grade;
                }

                public int getVersion() {
                    return version;
                }

                public void setVersion(int version) {
                    this.version = version;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getStatusName() {
                    return statusName;
                }

                public void setStatusName(String statusName) {
                    this.statusName = statusName;
                }

                public String getMakerName() {
                    return makerName;
                }

                public void setMakerName(String makerName) {
                    this.makerName = makerName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getPlanCount() {
                    return planCount;
                }

                public void setPlanCount(int planCount) {
                    this.planCount = planCount;
                }
            }
        }
    }
}
