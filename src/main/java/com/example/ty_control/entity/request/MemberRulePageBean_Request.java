/*
 * Pairs one member id with a list of department ids; the list field is declared after its
 * accessors, which Java allows, and is null until set.
 */
package com.example.ty_control.entity.request;

import java.util.List;

public class MemberRulePageBean_Request {
    private long memberId;

    public List<Integer> getRangeDepartmentIds() {
        return rangeDepartmentIds;
    }

    public void setRangeDepartmentIds(List<Integer> rangeDepartmentIds) {
        this.rangeDepartmentIds = rangeDepartmentIds;
    }

    private List<Integer> rangeDepartmentIds;

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

}
