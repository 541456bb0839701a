/*
 * Filter conditions as a Serializable bean, so they can be put into a Bundle or Intent as one
 * object. They hold a department id, month, name, and start and end times, with plain accessors
 * and no checks.
 */
package com.example.ty_control.entity;

import java.io.Serializable;

public class SelectionConditionsBean implements Serializable {
    /**
     * Boxed Integer, so it can be null. getDeptId returns null when no id was set, and unboxing
     * that into an int would throw.
     */
    private Integer deptId;
    private String month;
    private String Name;
    /**
     * The start and end times are plain strings; nothing here checks their order or format.
     */
    private String StarTime;
    private String EndTime;

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getStarTime() {
        return StarTime;
    }

    public void setStarTime(String starTime) {
        StarTime = starTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }
}
