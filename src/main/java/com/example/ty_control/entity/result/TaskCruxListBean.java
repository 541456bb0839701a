/*
 * Maps the post task page response: an envelope with err and msg, and a DataBean with a list of
 * RecordsBean rows. All classes are getter-only, so values arrive only through reflection or
 * deserialization. Unset fields read null, 0 or 0.0 by their type.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the post task page call (getJobPage).
 */
public class TaskCruxListBean {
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
     * One page of post tasks.
     */
    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One post task. labelTypeList holds label codes "1" to "5" (hung, delayed,
         * rectify, self-inspected, inspected); progress is a percentage.
         */
        public static class RecordsBean {
            private int id;
            private String sourceName;
            /**
             * An int code sent beside statusName. The two are stored independently, so nothing
             * here keeps them in step.
             */
            private int status;
            private String statusName;
            /**
             * The codes are strings, so match them with equals against "1" to "5". The list may be
             * null, or may hold several labels at once.
             */
            private List<String> labelTypeList;
            private String directorName;
            /**
             * A double, so a fractional percentage keeps its fraction. It reads 0.0 when unset.
             */
            private double progress;
            private int days;
            /**
             * Both dates are plain text, so any date comparison needs parsing first.
             */
            private String startDate;
            private String endDate;

            public int getId() {
                return id;
            }

            public String getSourceName() {
                return sourceName;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public List<String> getLabelTypeList() {
                return labelTypeList;
            }

            public String getDirectorName() {
                return directorName;
            }

            public double getProgress() {
                return progress;
            }

            public int getDays() {
                return days;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }
        }
    }
}
