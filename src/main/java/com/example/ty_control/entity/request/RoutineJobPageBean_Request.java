/*
 * Builds the routine-task page query through setters only, as there are no getters; the fields
 * reach the server only when the object is serialised.
 */
package com.example.ty_control.entity.request;

import java.util.List;

/**
 * Query for the routine task page of one rule category, sent by TaskRoutineListActivity as the
 * Gson JSON body of getRoutineJobPage.
 */
public class RoutineJobPageBean_Request {
    private long memberId;
    private int enterpriseId;
    /**
     * Left unset it stays null, and Gson by default then leaves the key out of the JSON.
     */
    private List<Integer> rangeDepartmentIds;
    /**
     * Unlike JobPageBean's boxed filters, these ints are always sent, as 0 when unset.
     */
    private int sourceId;
    private int nature;
    private String startDate;
    private String endDate;

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setRangeDepartmentIds(List<Integer> rangeDepartmentIds) {
        this.rangeDepartmentIds = rangeDepartmentIds;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
