package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the task history record call: a list of actions.
 */
public class TaskHistoryRecordBean {
    private int err;
    private String msg;
    private List<DataBean> data;

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One history entry.
     */
    public static class DataBean {
        private String createTime;
        private String action;

        public String getCreateTime() {
            return createTime;
        }

        public String getAction() {
            return action;
        }
    }
}
