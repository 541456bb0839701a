/*
 * Names a plan and a member and lists plan index items, each an int id with an int isApplyUpdate
 * value; everything is stored and returned as given, without checks.
 */
package com.example.ty_control.entity.request;

import java.util.List;

public class applyUpdateApprovalBean {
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
     * Shares its simple name with the nested class in applyUpdateBean but is a distinct type, so
     * items of one cannot go in the other's list.
     */
    public static class PlanIndexItemListBean {
        private int id;
        /**
         * An int rather than a boolean, so any int fits; unset, it reads 0.
         */
        private int isApplyUpdate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsApplyUpdate() {
            return isApplyUpdate;
        }

        public void setIsApplyUpdate(int isApplyUpdate) {
            this.isApplyUpdate = isApplyUpdate;
        }
    }
}
