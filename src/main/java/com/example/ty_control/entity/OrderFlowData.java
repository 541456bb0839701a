/*
 * Mutable holder for one flow step's name, info and time, all kept as strings with plain getters
 * and setters.
 */
package com.example.ty_control.entity;

public class OrderFlowData {

    private String FlowName;
    private String FlowInfo;
    /**
     * The time is a plain string with no format enforced.
     */
    private String FlowTime;

    public String getFlowName() {
        return FlowName;
    }

    public void setFlowName(String flowName) {
        FlowName = flowName;
    }

    public String getFlowInfo() {
        return FlowInfo;
    }

    public void setFlowInfo(String flowInfo) {
        FlowInfo = flowInfo;
    }

    public String getFlowTime() {
        return FlowTime;
    }

    public void setFlowTime(String flowTime) {
        FlowTime = flowTime;
    }
}
