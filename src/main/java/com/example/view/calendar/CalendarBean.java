package com.example.view.calendar;

/**
 * One day cell of CustomCalendarView: its date and that day's report; status is the
 * report state from the server (1 or -1: none yet), reportId the report to open.
 */
public class CalendarBean {
    private int year;
    private int month;
    private int day;
    private int status;
    private int reportId;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }
}
