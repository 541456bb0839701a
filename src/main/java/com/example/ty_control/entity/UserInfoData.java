/*
 * Holds the member's own-data reply in three layers: err and msg report the outcome, and data
 * wraps one DataBean with the member's id, name, phone and picture address. Callers reach a value
 * through getData and then the matching getter.
 */
package com.example.ty_control.entity;

/**
 * Reply of personalData/query: the member's own data.
 */
public class UserInfoData {
    private int err;
    private String msg;
    /**
     * Null until setData runs, so getData().getName() throws NullPointerException when no data was
     * set.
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
        /**
         * An int, so an unset id reads as 0 rather than null.
         */
        private int id;
        private String name;
        private String phone;
        private String imageUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
