package com.example.ty_control.entity;

/**
 * Reply of sendOutCode: err 0 when the SMS code was sent, else msg says why.
 */
public class SendCodeData {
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
