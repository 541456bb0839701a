/*
 * Holds a parsed reply as plain getters and setters: err and msg, then data as a list of top-level
 * duties, each with a name and a list of second-level duties, each of which holds a list of leaf
 * duties carrying only a name. No field is checked or defaulted, so absent lists and names stay
 * null and must be checked before use.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Reply of postDutyList: a post's duties, three levels deep.
 */
public class postDutyBean {
    private int err;
    private String msg;
    /**
     * Data is the list itself rather than an object wrapping it as in functionListBean, so
     * getData() returns the top-level duties directly.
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
        private String dutyName;
        private List<ChildrenBeanX> children;

        public String getDutyName() {
            return dutyName;
        }

        public void setDutyName(String dutyName) {
            this.dutyName = dutyName;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        /**
         * Middle level; the X suffix separates it from ChildrenBean one level below, which has no
         * children list and so ends the tree.
         */
        public static class ChildrenBeanX {
            private String dutyName;
            private List<ChildrenBean> children;

            public String getDutyName() {
                return dutyName;
            }

            public void setDutyName(String dutyName) {
                this.dutyName = dutyName;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public static class ChildrenBean {
                private String dutyName;

                public String getDutyName() {
                    return dutyName;
                }

                public void setDutyName(String dutyName) {
                    this.dutyName = dutyName;
                }
            }
        }
    }
}
