/*
 * Mutable model of a single notice reply: err and msg report the status, and data carries the
 * notice id, title, content and creation time, each with a getter and setter and no checks.
 */
package com.example.ty_control.entity.result;

/**
 * Reply of queryDetailsWorkNotice: one notice.
 */
public class NoticeDetailBean {
    private int err;
    private String msg;
    /**
     * Null until set or when the reply carries no notice, so check it before reading the notice
     * fields.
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

    public static class DataBean {
        private int id;
        private String title;
        /**
         * Stored exactly as received; nothing here trims, escapes or formats it.
         */
        private String content;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
