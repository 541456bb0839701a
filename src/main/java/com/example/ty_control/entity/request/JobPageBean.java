package com.example.ty_control.entity.request;

import java.util.List;

/**
 * Query for the post (key point) task page, sent by TaskCruxFragment as the Gson JSON body of
 * getJobPage. status and flag are boxed so that, left unset, Gson omits them (no filter).
 */
public class JobPageBean {
    private long memberId;
    private int enterpriseId;
    private List<Integer> rangeDepartmentIds;
    private Integer status;
    private Integer flag;
    /**
     * Page size.
     */
    private int ps;
    /**
     * Page number, from 1.
     */
    private int pn;
    private String sourceName;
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

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public void setPs(int ps) {
        this.ps = ps;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
