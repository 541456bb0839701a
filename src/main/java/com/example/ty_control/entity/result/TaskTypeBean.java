/*
 * Holds the task type reply: err and msg, then getData().getObj() gives the list of ObjBean
 * entries, each an id and a name. Only getters exist, so unset fields stay null or 0.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the task type (category) list.
 */
public class TaskTypeBean {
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
     * Task type list.
     */
    public static class DataBean {
        /**
         * obj is null rather than empty when unset, so check it before iterating.
         */
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        /**
         * One task type.
         */
        public static class ObjBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
