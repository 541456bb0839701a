/*
 * Holds the child department reply: err, msg and a list of DataBean entries, each an id and a
 * name, all with getters and setters.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Reply of findChildDepartment: the child departments to filter by.
 */
public class findChildDepartmentBean {
    private int err;
    private String msg;
    /**
     * data is null, not empty, when unset, so a caller must check it before iterating.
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
        private String name;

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
    }
}
