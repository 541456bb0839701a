/*
 * Mutable holder of an incident's name, info, status and time, all kept as strings. Each field has
 * a plain getter and setter with no validation, so any of them may be null.
 */
package com.example.ty_control.entity;

public class IncidentStatusData {
    private String IncidentName;
    private String IncidentInfo;
    private String IncidentStatus;
    /**
     * The time is stored as a plain string; no format is checked here.
     */
    private String IncidentTime;

    public String getIncidentName() {
        return IncidentName;
    }

    public void setIncidentName(String incidentName) {
        IncidentName = incidentName;
    }

    public String getIncidentInfo() {
        return IncidentInfo;
    }

    public void setIncidentInfo(String incidentInfo) {
        IncidentInfo = incidentInfo;
    }

    public String getIncidentStatus() {
        return IncidentStatus;
    }

    public void setIncidentStatus(String incidentStatus) {
        IncidentStatus = incidentStatus;
    }

    public String getIncidentTime() {
        return IncidentTime;
    }

    public void setIncidentTime(String incidentTime) {
        IncidentTime = incidentTime;
    }
}
