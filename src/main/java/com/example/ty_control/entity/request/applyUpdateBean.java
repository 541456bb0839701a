/*
 * Names a plan and a member and lists plan index items that each pair an int item id with a
 * free-text reason.
 */
package com.example.ty_control.entity.request;

import java.util.List;

public class applyUpdateBean {
    private long planId;
    private long memberId;
    private List<PlanIndexItemListBean> planIndexItemList;

    public long getPlanId() {
        return planId;
    }

    public void setPlanId(long planId) {
        this.planId = planId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public List<PlanIndexItemListBean> getPlanIndexItemList() {
        return planIndexItemList;
    }

    public void setPlanIndexItemList(List<PlanIndexItemListBean> planIndexItemList) {
        this.planIndexItemList = planIndexItemList;
    }

    /**
     * Distinct from applyUpdateApprovalBean.PlanIndexItemListBean despite the shared simple name;
     * the two hold different fields and are not interchangeable.
     */
    public static class PlanIndexItemListBean {
        private int planIndexItemId;
        /**
         * Any string, null or empty included, is kept as is; no length or content check is made.
         */
        private String reason;

        public int getPlanIndexItemId() {
            return planIndexItemId;
        }

        public void setPlanIndexItemId(int planIndexItemId) {
            this.planIndexItemId = planIndexItemId;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
