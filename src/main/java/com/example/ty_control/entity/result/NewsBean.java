/*
 * Mutable model of a news list reply: err and msg give the status, and data.records holds the
 * rows. Each row is an approval item or a notice according to newType. Every level has getters and
 * setters that store what they are given, with no copies or checks.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Reply of findNewsAndNoticeList: news rows; newType "2" is an approval item,
 * any other a notice.
 */
public class NewsBean {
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
        /**
         * Null before setRecords or when the reply has no records. The list reference is stored as
         * given, so later changes to it show through getRecords.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            /**
             * A string, so the approval test is a text match on "2". null, "" or any other value,
             * including " 2" with a space, counts as a notice.
             */
            private String newType;
            private String title;
            private String deptName;
            private String senderName;
            private String matterName;
            private String createTime;

            public String getNewType() {
                return newType;
            }

            public void setNewType(String newType) {
                this.newType = newType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getSenderName() {
                return senderName;
            }

            public void setSenderName(String senderName) {
                this.senderName = senderName;
            }

            public String getMatterName() {
                return matterName;
            }

            public void setMatterName(String matterName) {
                this.matterName = matterName;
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
