/*
 * Wraps one result: an int err status, a msg string, untyped error and errorCode values, and a
 * data payload that pairs a total with a list of target records. Each record holds ids, names,
 * dates, status codes and many untyped fields. Every level is a mutable holder whose setters store
 * what they get and whose getters return it without checks or conversion, so any rule linking
 * fields must be kept by the code that fills them.
 */
package com.example.ty_control.entity.result;

import java.util.List;

public class AllTargetListBean {
    /**
     * err defaults to 0, so a result whose err was never set reads the same as one set to 0.
     */
    private int err;
    private DataBean data;
    /**
     * error and errorCode are typed Object, so any value, or null, fits; a reader has to check the
     * runtime type before using them.
     */
    private Object error;
    private String msg;
    private Object errorCode;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Static nested classes, so DataBean and ObjBean can be created without an enclosing instance.
     */
    public static class DataBean {
        /**
         * total is set on its own and nothing here ties it to obj.size(), so the two can hold
         * different numbers, for example a total of 50 beside a list of 10.
         */
        private int total;
        /**
         * Stored by reference: a caller that mutates the list after setObj sees the change through
         * getObj, and null is kept as null.
         */
        private List<ObjBean> obj;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ObjBean> getObj() {
            return obj;
        }

        public void setObj(List<ObjBean> obj) {
            this.obj = obj;
        }

        public static class ObjBean {
            /**
             * id and memberId are int while enterpriseId, templateId, cycleId and departmentId are
             * Object, so the int ones default to 0 and the Object ones to null; the Object ids
             * cannot be used as numbers without a type check and cast.
             */
            private int id;
            private Object enterpriseId;
            private Object templateId;
            private String targetName;
            private Object cycleId;
            /**
             * progress has no range check, and progressDesc is set separately, so nothing keeps
             * the text in step with the number.
             */
            private int progress;
            /**
             * status, taskStatus and budgetStatus are independent int codes, each 0 until set;
             * this class gives no meaning to their values.
             */
            private int status;
            private int taskStatus;
            private int budgetStatus;
            private int memberId;
            private Object departmentId;
            /**
             * createTime is a string that is never parsed here, while updateTime is Object, so the
             * two need not share a format or even a type.
             */
            private String createTime;
            private Object updateTime;
            private Object recycleStatus;
            /**
             * cycleStartDate and cycleEndDate are plain strings; nothing checks their format or
             * that the start comes before the end.
             */
            private String cycleStartDate;
            private String cycleEndDate;
            private Object isDistribute;
            private Object distributeId;
            /**
             * cycleDateType, cycleDateStr and dateTypeStr are three separate fields; no code here
             * derives one from another or keeps them consistent.
             */
            private int cycleDateType;
            private String cycleDateStr;
            private Object planStatus;
            private String deptName;
            /**
             * From cycles through authedMonth most fields are typed Object, so each may hold any
             * object or null, and code reading them must check the runtime type before casting.
             */
            private Object cycles;
            private Object templateIndices;
            private Object indexInName;
            private Object annexList;
            private Object approvalMembers;
            private Object planList;
            private Object plan;
            private Object member;
            private Object directorInfo;
            private String dateTypeStr;
            private String progressDesc;
            private Object isApprovalStatus;
            private Object oneItemId;
            private Object authedMonth;
            /**
             * targetStatusName is set independently of status, so the two can disagree; nothing
             * here maps one to the other.
             */
            private String targetStatusName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(Object enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public Object getTemplateId() {
                return templateId;
            }

            public void setTemplateId(Object templateId) {
                this.templateId = templateId;
            }

            public String getTargetName() {
                return targetName;
            }

            public void setTargetName(String targetName) {
                this.targetName = targetName;
            }

            public Object getCycleId() {
                return cycleId;
            }

            public void setCycleId(Object cycleId) {
                this.cycleId = cycleId;
            }

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getTaskStatus() {
                return taskStatus;
            }

            public void setTaskStatus(int taskStatus) {
                this.taskStatus = taskStatus;
            }

            public int getBudgetStatus() {
                return budgetStatus;
            }

            public void setBudgetStatus(int budgetStatus) {
                this.budgetStatus = budgetStatus;
            }

            public int getMemberId() {
                return memberId;
            }

            /**
             * Takes an int, so a caller holding a long member id must narrow it, and ids beyond
             * the int range cannot be stored.
             */
            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public Object getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(Object departmentId) {
                this.departmentId = departmentId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public Object getRecycleStatus() {
                return recycleStatus;
            }

            public void setRecycleStatus(Object recycleStatus) {
                this.recycleStatus = recycleStatus;
            }

            public String getCycleStartDate() {
                return cycleStartDate;
            }

            public void setCycleStartDate(String cycleStartDate) {
                this.cycleStartDate = cycleStartDate;
            }

            public String getCycleEndDate() {
                return cycleEndDate;
            }

            public void setCycleEndDate(String cycleEndDate) {
                this.cycleEndDate = cycleEndDate;
            }

            /**
             * Despite the is prefix this is an Object, not a boolean, and the accessor is
             * getIsDistribute, so accessor-based tools see a property named isDistribute.
             */
            public Object getIsDistribute() {
                return isDistribute;
            }

            public void setIsDistribute(Object isDistribute) {
                this.isDistribute = isDistribute;
            }

            public Object getDistributeId() {
                return distributeId;
            }

            public void setDistributeId(Object distributeId) {
                this.distributeId = distributeId;
            }

            public int getCycleDateType() {
                return cycleDateType;
            }

            public void setCycleDateType(int cycleDateType) {
                this.cycleDateType = cycleDateType;
            }

            public String getCycleDateStr() {
                return cycleDateStr;
            }

            public void setCycleDateStr(String cycleDateStr) {
                this.cycleDateStr = cycleDateStr;
            }

            public Object getPlanStatus() {
                return planStatus;
            }

            public void setPlanStatus(Object planStatus) {
                this.planStatus = planStatus;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public Object getCycles() {
                return cycles;
            }

            public void setCycles(Object cycles) {
                this.cycles = cycles;
            }

            public Object getTemplateIndices() {
                return templateIndices;
            }

            public void setTemplateIndices(Object templateIndices) {
                this.templateIndices = templateIndices;
            }

            public Object getIndexInName() {
                return indexInName;
            }

            public void setIndexInName(Object indexInName) {
                this.indexInName = indexInName;
            }

            public Object getAnnexList() {
                return annexList;
            }

            public void setAnnexList(Object annexList) {
                this.annexList = annexList;
            }

            public Object getApprovalMembers() {
                return approvalMembers;
            }

            public void setApprovalMembers(Object approvalMembers) {
                this.approvalMembers = approvalMembers;
            }

            public Object getPlanList() {
                return planList;
            }

            public void setPlanList(Object planList) {
                this.planList = planList;
            }

            public Object getPlan() {
                return plan;
            }

            public void setPlan(Object plan) {
                this.plan = plan;
            }

            public Object getMember() {
                return member;
            }

            public void setMember(Object member) {
                this.member = member;
            }

            public Object getDirectorInfo() {
                return directorInfo;
            }

            public void setDirectorInfo(Object directorInfo) {
                this.directorInfo = directorInfo;
            }

            public String getDateTypeStr() {
                return dateTypeStr;
            }

            public void setDateTypeStr(String dateTypeStr) {
                this.dateTypeStr = dateTypeStr;
            }

            public String getProgressDesc() {
                return progressDesc;
            }

            public void setProgressDesc(String progressDesc) {
                this.progressDesc = progressDesc;
            }

            /**
             * Same pattern as isDistribute: an Object behind getIsApprovalStatus, read as property
             * isApprovalStatus, holding whatever value was set or null.
             */
            public Object getIsApprovalStatus() {
                return isApprovalStatus;
            }

            public void setIsApprovalStatus(Object isApprovalStatus) {
                this.isApprovalStatus = isApprovalStatus;
            }

            public Object getOneItemId() {
                return oneItemId;
            }

            public void setOneItemId(Object oneItemId) {
                this.oneItemId = oneItemId;
            }

            public Object getAuthedMonth() {
                return authedMonth;
            }

            public void setAuthedMonth(Object authedMonth) {
                this.authedMonth = authedMonth;
            }

            public String getTargetStatusName() {
                return targetStatusName;
            }

            public void setTargetStatusName(String targetStatusName) {
                this.targetStatusName = targetStatusName;
            }
        }
    }
}
