package com.example.ty_control.entity.request;

/**
 * One task row of the new daily report screen. type 1 is a row typed in by hand, type 2 a row
 * copied from a picked task; taskId 0 means no picked task. The rows are turned into
 * NewlyBuildBean.RddListBean entries on submit.
 */
public class NewDayReportBean {
    private int type;
    private int taskId;
    private String taskName;
    private int relationId;
    private String relationName;
    private int taskType;
    private String taskTypeName;
    private int progress;
    private int preProgress;
    private String completion;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getRelationId() {
        return relationId;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getPreProgress() {
        return preProgress;
    }

    public void setPreProgress(int preProgress) {
        this.preProgress = preProgress;
    }

    public String getCompletion() {
        return completion;
    }

    public void setCompletion(String completion) {
        this.completion = completion;
    }
}
