/*
 * Mutable bean for a single member's reply: err and msg carry the status, and data holds id, name,
 * phone and image URL, each with a getter and setter and no checks.
 */
package com.example.ty_control.entity.result;

/**
 * Reply of member/toUpdate: one member's data.
 */
public class DeptPersonnelDetailBean {
    private int err;
    private String msg;
    /**
     * Null before setData or when the reply has no member, so check it before calling
     * getData().getId().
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
         * A long, like MemberListBean.id, so a member id taken from the list fits here without
         * narrowing.
         */
        private long id;
        private String name;
        private String phone;
        private String imageUrl;

        public long getId() {
            return id;
        }

        public void setId(long id) {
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
