/*
 * Maps a two-level reply: data is a list of posts, each with a post name and a list of duty
 * entries that carry only a name. Every level is a plain bean whose setters store the given
 * references as they are.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Reply of userRelationPostList: the posts a member holds, each with its duties.
 */
public class DeptPersonnelPostBean {
    private int err;
    private String msg;
    /**
     * A list here, unlike the single data object in the other replies, so callers iterate it and
     * must handle null when it was never set.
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
        private String pname;
        private List<ChildrenBean> children;

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {
            /**
             * The only field of a duty. Duties with the same name stay as separate entries, since
             * nothing removes duplicates.
             */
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
