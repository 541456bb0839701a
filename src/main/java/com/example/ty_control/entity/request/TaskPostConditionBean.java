package com.example.ty_control.entity.request;

/**
 * Filter posted from TaskListActivity to TaskCruxFragment on event code 3. One post carries
 * status and flag, the other only the date range; -1 is the receiver's "no filter" value.
 */
public class TaskPostConditionBean {
    private int status = -1;
    private int flag = -1;
    private String startDate;
    private String endDate;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
