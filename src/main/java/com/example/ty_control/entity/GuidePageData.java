/*
 * Reply holder for a list of guide pages, each with an image address and an int sort key; it only
 * stores data, so ordering by sort is left to whoever reads the list.
 */
package com.example.ty_control.entity;

import java.util.List;

/**
 * Reply of findGuidePage: the guide pages shown on first start, each an image,
 * in sort order.
 */
public class GuidePageData {
    private int err;
    private String msg;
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
        private String imageUrl;
        /**
         * An int, so an entry without a key reads as 0 and sorts with other such entries.
         */
        private int sort;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
