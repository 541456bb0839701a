/*
 * Holds the appeal history reply: err, msg and a list of DataBean appeals. Each appeal has names,
 * a total point, a reason, comments, a status and a list of named items. Every field has a getter
 * and a setter.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Reply of appealHistory: the appeals of one appraisal; status 2 passed, 3 refused.
 */
public class appealHistoryBean {
    private int err;
    private String msg;
    /**
     * data is a list at the top level, not a wrapper, so getData() yields the appeals directly. It
     * is null, not empty, when unset.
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
        private String userName;
        /**
         * appealTotalPoint is a string, not a number, so code that adds or compares points must
         * parse it first. Parsing fails on null or non-numeric text.
         */
        private String appealTotalPoint;
        private String createTime;
        /**
         * jaList is a list of Object, so its elements have no declared shape, and a reader must
         * check each element's type before casting.
         */
        private List<Object> jaList;
        private String appealApprovalName;
        private String appealReason;
        private String comments;
        /**
         * status reads 0 when unset, which is neither 2 nor 3, so code choosing between passed and
         * refused needs a third branch.
         */
        private int status;
        private List<ItemListBean> itemList;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAppealTotalPoint() {
            return appealTotalPoint;
        }

        public void setAppealTotalPoint(String appealTotalPoint) {
            this.appealTotalPoint = appealTotalPoint;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<Object> getJaList() {
            return jaList;
        }

        public void setJaList(List<Object> jaList) {
            this.jaList = jaList;
        }

        public String getAppealApprovalName() {
            return appealApprovalName;
        }

        public void setAppealApprovalName(String appealApprovalName) {
            this.appealApprovalName = appealApprovalName;
        }

        public String getAppealReason() {
            return appealReason;
        }

        public void setAppealReason(String appealReason) {
            this.appealReason = appealReason;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public static class ItemListBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
