/*
 * Gives getter-only access to a monthly report reply. data holds taskInfo, a list of task groups
 * each with its task lines, and one rmInfos object with the report status and coordination text.
 * It also holds amList and rcList, two lists of people that share the imageUrl and memberName
 * fields. Values can only be filled by reflection and absent objects and lists read as null, so
 * check rmInfos for null before reading status.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the monthly report detail call: tasks grouped by type, report info, reviewers and
 * copied members.
 */
public class MonthReportDetailBean {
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
     * Report detail.
     */
    public static class DataBean {
        private List<TaskInfoBean> taskInfo;
        /**
         * A single object, not a list, so each report carries one status.
         */
        private RmInfosBean rmInfos;
        private List<AmListBean> amList;
        private List<RcListBean> rcList;

        public List<TaskInfoBean> getTaskInfo() {
            return taskInfo;
        }

        public RmInfosBean getRmInfos() {
            return rmInfos;
        }

        public List<AmListBean> getAmList() {
            return amList;
        }

        public List<RcListBean> getRcList() {
            return rcList;
        }

        /**
         * Tasks of one task type, shown as one group of the report.
         */
        public static class TaskInfoBean {
            private String taskTypeName;
            private List<TaskDetailInfoBean> taskDetailInfo;

            public String getTaskTypeName() {
                return taskTypeName;
            }

            public List<TaskDetailInfoBean> getTaskDetailInfo() {
                return taskDetailInfo;
            }

            /**
             * One task line; progress is a percentage.
             */
            public static class TaskDetailInfoBean {
                private String taskName;
                private String relationName;
                /**
                 * An int, so a percentage such as 75 arrives without a fraction, unlike the double
                 * progress in JobDetailInfosBean.
                 */
                private int progress;
                private String completion;

                public String getTaskName() {
                    return taskName;
                }

                public String getRelationName() {
                    return relationName;
                }

                public int getProgress() {
                    return progress;
                }

                public String getCompletion() {
                    return completion;
                }
            }
        }

        /**
         * Report info; status 2 in progress, 3 refused, 4 passed.
         */
        public static class RmInfosBean {
            /**
             * Reads 0 when absent, which matches none of 2, 3 or 4, so callers that branch on
             * those three need a fallback case.
             */
            private int status;
            private String coordination;

            public int getStatus() {
                return status;
            }

            public String getCoordination() {
                return coordination;
            }
        }

        /**
         * One reviewer.
         */
        public static class AmListBean {
            private String imageUrl;
            private String memberName;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getMemberName() {
                return memberName;
            }
        }

        /**
         * One member the report is copied to.
         */
        public static class RcListBean {
            /**
             * AmListBean and RcListBean have the same fields but are separate types, so a reviewer
             * list cannot be passed where a copied-member list is expected.
             */
            private String imageUrl;
            private String memberName;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getMemberName() {
                return memberName;
            }
        }
    }
}
