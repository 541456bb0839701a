package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of getApprovalList: the approval steps of one plan, data being the list itself.
 */
public class PlanReviewerBean {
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

    /**
     * One approval step: who acted (department names and operator), the action taken
     * and when. An action containing 拒绝 is a refusal.
     */
    public static class DataBean {
        private String departmentNames;
        private String operatorName;
        private String action;
        private String createTime;

        public String getDepartmentNames() {
            return departmentNames;
        }

        public void setDepartmentNames(String departmentNames) {
            this.departmentNames = departmentNames;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
