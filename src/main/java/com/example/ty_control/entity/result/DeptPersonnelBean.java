/*
 * Holds one department reply as a mutable bean. err and msg carry the call's status, and data
 * carries two independent lists: the child departments and the member rows. Every level has a
 * no-argument constructor plus a getter and setter per field, so a mapper or caller can build the
 * tree top down. No method checks or derives anything, so parts that are never set stay null for
 * objects and lists and 0 for numbers.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Reply of findAppDeptWithRemList: the child departments of a department and its
 * members (or the members matching a search).
 */
public class DeptPersonnelBean {
    /**
     * Status code of the reply. Nothing in this class interprets it, so callers decide which
     * values mean data is usable.
     */
    private int err;
    private String msg;
    /**
     * Null until set, so read err before data, since a failed reply may carry no data.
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
        /**
         * Both lists are stored and returned as the same reference, not copied, so changes made
         * through a getter's result also change this bean.
         */
        private List<ChildrenBean> children;
        private List<MemberListBean> memberList;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public List<MemberListBean> getMemberList() {
            return memberList;
        }

        public void setMemberList(List<MemberListBean> memberList) {
            this.memberList = memberList;
        }

        public static class ChildrenBean {
            private int id;
            private String name;
            /**
             * Count as delivered for the child department; nothing here computes it from
             * memberList.
             */
            private int currentNumber;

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

            public int getCurrentNumber() {
                return currentNumber;
            }

            public void setCurrentNumber(int currentNumber) {
                this.currentNumber = currentNumber;
            }
        }

        /**
         * display 0 means the phone may be shown and dialled.
         */
        public static class MemberListBean {
            /**
             * Member ids are long while department ids in ChildrenBean are int, so the two kinds
             * of id cannot be mixed without a cast.
             */
            private long id;
            private String name;
            private String pname;
            /**
             * One string rather than a list, so splitting several department names is left to the
             * reader.
             */
            private String deptNames;
            private String phone;
            private String imageUrl;
            /**
             * Only 0 has a stated meaning, so test display == 0 rather than any particular
             * non-zero value. A field that was never set also reads as 0, which allows the phone.
             */
            private int display;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public String getDeptNames() {
                return deptNames;
            }

            public void setDeptNames(String deptNames) {
                this.deptNames = deptNames;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getDisplay() {
                return display;
            }

            public void setDisplay(int display) {
                this.display = display;
            }
        }
    }
}
