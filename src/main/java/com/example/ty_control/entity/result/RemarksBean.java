/*
 * Holds a remark history response as three nested, read-only levels: the envelope with err and
 * msg, a DataBean page, and its RecordsBean entries. No class has setters or constructors, so
 * these private fields can be filled from outside only through reflection or deserialization. Any
 * field left unset reads as null, or as 0 for err.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the remark history call.
 */
public class RemarksBean {
    private int err;
    private String msg;
    private DataBean data;

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One page of remarks.
     */
    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One remark with its author and time.
         */
        public static class RecordsBean {
            private String creatorName;
            private String createTime;
            private String remark;

            public String getCreatorName() {
                return creatorName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
