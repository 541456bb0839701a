/*
 * Reply holder for a sign-in: err, msg and a data object with an int member id and a string token,
 * stored with plain getters and setters.
 */
package com.example.ty_control.entity;

/**
 * Reply of user/login: the signed-in member id and the session token.
 */
public class LoginResultData {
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
         * An int, so it reads as 0 when the reply has no id; that can't be told apart from a real
         * 0 here.
         */
        private int memberId;
        private String token;

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
