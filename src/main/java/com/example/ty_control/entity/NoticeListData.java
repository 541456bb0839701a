/*
 * Reply holder for a notice query: err, msg and a list of notices, each with an int id, a title
 * and a creation time kept as a string.
 */
package com.example.ty_control.entity;

import java.util.List;

/**
 * Reply of queryNoticeList: the notices matching the query.
 */
public class NoticeListData {
    private int err;
    private String msg;
    /**
     * Null when the reply carries no list; null and an empty list stay distinct here.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String title;
        /**
         * Kept as text, not parsed, so any formatting or ordering by time is up to the reader.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
