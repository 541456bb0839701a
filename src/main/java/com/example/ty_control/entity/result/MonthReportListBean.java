package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the months-in-year summary: one entry per month plus submitted and missing counts.
 */
public class MonthReportListBean {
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
     * Summary of one year.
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
         * One month; status 1 means not submitted. id is the report id.
         */
        public static class CalendarListBean {
            private int id;
            private String month;
            private int status;

            public int getId() {
                return id;
            }

            public String getMonth() {
                return month;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
