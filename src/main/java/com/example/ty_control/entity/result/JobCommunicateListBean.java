/*
 * Gives getter-only access to a list reply for one job communication category. data holds header
 * texts, three counters and jobList, whose entries each describe one job. Fields can only be
 * filled by reflection, so missing values stay null or 0. The counters are stored as sent and are
 * not derived from jobList.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the job communication list call: the category header, status counts and its jobs.
 */
public class JobCommunicateListBean {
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
     * Category header, counts (in progress, completed, all) and job list.
     */
    public static class DataBean {
        private String comName;
        private String headName;
        /**
         * Stored apart from sumCount and from the size of jobList; nothing keeps them equal.
         */
        private int total;
        private String headType;
        private String headTime;
        /**
         * The three counters are taken as delivered. For example, 3 and 5 with a sum count of 9
         * are kept as they are, since nothing checks that the first two add up to the third.
         */
        private int zhCount;
        private int completedCount;
        private int sumCount;
        private List<JobListBean> jobList;

        public String getComName() {
            return comName;
        }

        public String getHeadName() {
            return headName;
        }

        public int getTotal() {
            return total;
        }

        public String getHeadType() {
            return headType;
        }

        public String getHeadTime() {
            return headTime;
        }

        public int getZhCount() {
            return zhCount;
        }

        public int getCompletedCount() {
            return completedCount;
        }

        public int getSumCount() {
            return sumCount;
        }

        public List<JobListBean> getJobList() {
            return jobList;
        }

        /**
         * One communication job; status 1 and 2 pick the tag colour.
         */
        public static class JobListBean {
            /**
             * Reads 0 if the reply omitted it, since int defaults to 0.
             */
            private int id;
            private String title;
            private String standard;
            /**
             * Integer code used for the tag colour. statusName carries the text to show, so the
             * code and the text can disagree without any check here.
             */
            private int status;
            private String statusName;
            private String recorderName;
            private String deptName;
            private String createTime;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getStandard() {
                return standard;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getRecorderName() {
                return recorderName;
            }

            public String getDeptName() {
                return deptName;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
