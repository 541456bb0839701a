package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the weeks-in-month summary: one entry per week plus submitted and missing counts.
 */
public class WeekReportListBean {
    private int err;
    private String msg;
    private DataBean data;

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Summary of one month.
     */
    public static class DataBean {
        private List<CalendarListBean> calendarList;
        private int hasSubmittedNum;
        private int notSubmitted;

        public List<CalendarListBean> getCalendarList() {
            return calendarList;
        }

        public int getHasSubmittedNum() {
            return hasSubmittedNum;
        }

        public int getNotSubmitted() {
            return notSubmitted;
        }

        /**
         * One week. week is the week label, a space, then its date range;
         * status 1 means not submitted. id is the report id.
         */
        public static class CalendarListBean {
            private int id;
            private String week;
            private int status;

            public int getId() {
                return id;
            }

            public String getWeek() {
                return week;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
