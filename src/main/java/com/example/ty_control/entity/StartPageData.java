/*
 * Holds the splash-screen reply: err and msg give the outcome, and the nested DataBean carries the
 * one picture address to show.
 */
package com.example.ty_control.entity;

/**
 * Reply of findStartPage: the picture SplashActivity shows.
 */
public class StartPageData {
    private int err;
    private String msg;
    /**
     * Stays null until setData is called, so a reply without data leaves getData returning null.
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
        private String startPageUrl;

        public String getStartPageUrl() {
            return startPageUrl;
        }

        public void setStartPageUrl(String startPageUrl) {
            this.startPageUrl = startPageUrl;
        }
    }
}
