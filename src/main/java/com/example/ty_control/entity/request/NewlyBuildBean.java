package com.example.ty_control.entity.request;

import java.util.List;

/**
 * Body of the new daily report request: report info, task rows, approvers (amList) and copied
 * members (rcList). Serialised with Gson by NewDayReportActivity.
 */
public class NewlyBuildBean {
    private RdInfosBean rdInfos;
    private List<RddListBean> rddList;
    private List<AmListBean> amList;
    private List<RcListBean> rcList;

    public void setRdInfos(RdInfosBean rdInfos) {
        this.rdInfos = rdInfos;
    }

    public void setRddList(List<RddListBean> rddList) {
        this.rddList = rddList;
    }

    public void setAmList(List<AmListBean> amList) {
        this.amList = amList;
    }

    public void setRcList(List<RcListBean> rcList) {
        this.rcList = rcList;
    }

    /**
     * Report header: coordination text, author and creation time.
     */
    public static class RdInfosBean {
        private String coordination;
        private int userId;
        private String createTime;

        public void setCoordination(String coordination) {
            this.coordination = coordination;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * One task row. taskId is boxed so a typed-in row sends no taskId (null).
     */
    public static class RddListBean {
        private String taskName;
        private Integer taskId;
        private int relationId;
        private String relationName;
        private int taskType;
        private int progress;
        private int preProgress;
        private String completion;

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskId(Integer taskId) {
            this.taskId = taskId;
        }

        public void setRelationId(int relationId) {
            this.relationId = relationId;
        }

        public void setRelationName(String relationName) {
            this.relationName = relationName;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setPreProgress(int preProgress) {
            this.preProgress = preProgress;
        }

        public void setCompletion(String completion) {
            this.completion = completion;
        }
    }

    /**
     * One approver and its approval level.
     */
    public static class AmListBean {
        private long memberId;
        private int level;

        public void setMemberId(long memberId) {
            this.memberId = memberId;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }

    /**
     * One member the report is copied to.
     */
    public static class RcListBean {
        private long memberId;

        public void setMemberId(long memberId) {
            this.memberId = memberId;
        }
    }
}
