/*
 * Plain holder for the reply, with getters and setters and no checks. data.calendarList is passed
 * to CustomCalendarView.setCalendarList, which copies each entry's status and reportId onto the
 * day whose date string matches.
 */
package com.example.view.calendar;

import java.util.List;

/**
 * Reply of findAppDayRecordList: the day-report state of each day of a month and the
 * submitted / not submitted counts.
 */
public class DateDataBean {
    private int err;
    private String msg;
    private DataBean data;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * setCalendarList loops over this list directly, so it must be non-null when passed there.
         */
        private List<CalendarListBean> calendarList;
        /**
         * The counts are stored as given. No code here derives them from calendarList.
         */
        private int hasSubmittedNum;
        private int notSubmitted;

        public List<CalendarListBean> getCalendarList() {
            return calendarList;
        }

        public void setCalendarList(List<CalendarListBean> calendarList) {
            this.calendarList = calendarList;
        }

        public int getHasSubmittedNum() {
            return hasSubmittedNum;
        }

        public void setHasSubmittedNum(int hasSubmittedNum) {
            this.hasSubmittedNum = hasSubmittedNum;
        }

        public int getNotSubmitted() {
            return notSubmitted;
        }

        public void setNotSubmitted(int notSubmitted) {
            this.notSubmitted = notSubmitted;
        }

        /**
         * One day: date as yyyy-MM-dd, its report status and report id.
         */
        public static class CalendarListBean {
            /**
             * Must be zero-padded yyyy-MM-dd, e.g. "2024-03-05", to match CustomCalendarView's
             * dateOf.
             */
            private String date;
            /**
             * CustomCalendarView reads -1 as no record and 1 as not submitted, and shows any other
             * value as submitted.
             */
            private int status;
            /**
             * Copied onto the matching CalendarBean, which holds the report to open for that day.
             */
            private int reportId;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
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
    }
}
