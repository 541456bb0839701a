package com.example.ty_control.entity;

/**
 * Reply of the write calls (save, approve, collect...): only err and msg.
 */
public class DefaultBean {
    private int err;
    private String msg;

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
}
