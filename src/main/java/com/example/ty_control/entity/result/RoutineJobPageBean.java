/*
 * Maps the routine task page response through four levels: an envelope with err and msg, a
 * DataBean with four status counts and a JobPageBean, and under it the RecordsBean rows. The
 * counts sit beside the page rather than inside it, so they can be read even when jobPage or its
 * records are null. All classes are getter-only, so unset numbers read 0 or 0.0 and unset
 * references read null.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the routine task page call: counts per status and one page of tasks.
 */
public class RoutineJobPageBean {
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
     * Status counts and the task page.
     */
    public static class DataBean {
        private int notStartedCount;
        private int executionCount;
        private int acceptedOkCount;
        /**
         * allCount is its own field, not computed here from the other three counts; each count is
         * read separately as sent.
         */
        private int allCount;
        private JobPageBean jobPage;

        public int getNotStartedCount() {
            return notStartedCount;
        }

        public int getExecutionCount() {
            return executionCount;
        }

        public int getAcceptedOkCount() {
            return acceptedOkCount;
        }

        public int getAllCount() {
            return allCount;
        }

        public JobPageBean getJobPage() {
            return jobPage;
        }

        /**
         * One page of routine tasks.
         */
        public static class JobPageBean {
            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            /**
             * One routine task. labelTypeList holds label codes "1" to "5"; progress
             * is a percentage.
             */
            public static class RecordsBean {
                private int id;
                private String sourceName;
                private String statusName;
                private String completeStr;
                private String directorName;
                /**
                 * A double, unlike the int progress of TargetListBean, so a value such as 66.7
                 * keeps its fraction.
                 */
                private double progress;
                private int days;
                /**
                 * The codes are strings, not ints, so match them with equals against "1" to "5".
                 * The list may be null when absent.
                 */
                private List<String> labelTypeList;

                public int getId() {
                    return id;
                }

                public String getSourceName() {
                    return sourceName;
                }

                public String getStatusName() {
                    return statusName;
                }

                public String getCompleteStr() {
                    return completeStr;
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

                public List<String> getLabelTypeList() {
                    return labelTypeList;
                }
            }
        }
    }
}
