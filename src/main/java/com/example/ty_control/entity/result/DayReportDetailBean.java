package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the daily report detail call: tasks grouped by type, report info, approvers and
 * copied members.
 */
public class DayReportDetailBean {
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
        private RdInfosBean rdInfos;
        private List<AmListBean> amList;
        private List<RcListBean> rcList;

        public List<TaskInfoBean> getTaskInfo() {
            return taskInfo;
        }

        public RdInfosBean getRdInfos() {
            return rdInfos;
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
         * Report info. approvalId is null when the viewer has nothing to approve;
         * status 2 in progress, 3 refused, 4 passed.
         */
        public static class RdInfosBean {
            private Integer approvalId;
            private int status;
            private String coordination;

            public Integer getApprovalId() {
                return approvalId;
            }

            public int getStatus() {
                return status;
            }

            public String getCoordination() {
                return coordination;
            }
        }

        /**
         * One approver; status 1 marks it on the avatar.
         */
        public static class AmListBean {
            private int status;
            private String imageUrl;
            private String memberName;

            public int getStatus() {
                return status;
            }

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
