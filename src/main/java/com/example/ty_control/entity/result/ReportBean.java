/*
 * Carries one deviation report entry: four text fields and an optional list of attachments, each a
 * JobAnnexListBean with a time, name and url. Unlike the response beans beside it, every field has
 * a setter, so callers can build an entry field by field. Nothing is checked or copied: setters
 * store the reference they are given, and getters return it unchanged.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * One deviation report entry as shown by ReportAdapter; the detail screens copy both report lists
 * of findDeviationReportBean into this one type.
 */
public class ReportBean {
    private String dateTime;
    private String deviation;
    private String deviationReason;
    private String correctiveAction;
    /**
     * Left null when the entry has no attachments.
     */
    private List<JobAnnexListBean> jobAnnexList;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDeviation() {
        return deviation;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }

    public String getDeviationReason() {
        return deviationReason;
    }

    public void setDeviationReason(String deviationReason) {
        this.deviationReason = deviationReason;
    }

    public String getCorrectiveAction() {
        return correctiveAction;
    }

    public void setCorrectiveAction(String correctiveAction) {
        this.correctiveAction = correctiveAction;
    }

    public List<JobAnnexListBean> getJobAnnexList() {
        return jobAnnexList;
    }

    public void setJobAnnexList(List<JobAnnexListBean> jobAnnexList) {
        this.jobAnnexList = jobAnnexList;
    }

    /**
     * One attachment of the entry.
     */
    public static class JobAnnexListBean {
        private String createTime;
        private String name;
        private String url;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
