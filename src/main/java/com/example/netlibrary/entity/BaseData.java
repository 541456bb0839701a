package com.example.netlibrary.entity;

/**
 * The fields every reply carries; BaseApiSubscriber reads err from any reply through it.
 */
public class BaseData {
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
