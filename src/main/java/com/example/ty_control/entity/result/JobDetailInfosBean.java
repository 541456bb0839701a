/*
 * Gives getter-only access to one post task reply: a flat data object of texts and numbers, plus
 * two lists of named items for attachments and required evidence. Values can get in only by
 * reflection, so absent strings and lists read as null and absent numbers as 0. The class does no
 * conversion, so codes such as labelTypeList entries, jobType and jobCategory stay raw and callers
 * map them to labels or behaviour.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the post task detail call (getJobDetailInfos).
 */
public class JobDetailInfosBean {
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
     * Post task detail. labelTypeList holds label codes "1" to "5"; progress and weight
     * are percentages. jobType 1 is a business task that can be calculated, with
     * jobCategory as its cycle type.
     */
    public static class DataBean {
        private String version;
        private String sourceName;
        /**
         * The codes are strings, not numbers, so compare with "1" rather than 1. A list with codes
         * in any order or repeated is kept as sent.
         */
        private List<String> labelTypeList;
        private String natureName;
        private String superiorName;
        private String directorName;
        private String playersNames;
        private String statusName;
        /**
         * A double while weight is an int, so progress may hold a fraction such as 62.5 while
         * weight is a whole percentage such as 30.
         */
        private double progress;
        private int weight;
        /**
         * Already-formatted text, held separately from startDate and endDate; nothing keeps them
         * consistent.
         */
        private String dateRange;
        private String executionResultStr;
        private String completeStr;
        private String standardExplain;
        private String configureResources;
        private String remark;
        private List<AnnexListBean> annexList;
        private List<EvidenceListBean> evidenceList;
        private String workFlowImg;
        /**
         * An absent field reads as 0, not the calculable value 1, so a missing field reads as not
         * a business task.
         */
        private int jobType;
        private int enterpriseId;
        /**
         * Has a stated meaning only when jobType is 1; for other job types nothing here gives its
         * value a meaning.
         */
        private int jobCategory;
        /**
         * Kept as strings with no parsing or order check, so an endDate earlier than startDate
         * passes through unchanged.
         */
        private String startDate;
        private String endDate;

        public String getVersion() {
            return version;
        }

        public String getSourceName() {
            return sourceName;
        }

        public List<String> getLabelTypeList() {
            return labelTypeList;
        }

        public String getNatureName() {
            return natureName;
        }

        public String getSuperiorName() {
            return superiorName;
        }

        public String getDirectorName() {
            return directorName;
        }

        public String getPlayersNames() {
            return playersNames;
        }

        public String getStatusName() {
            return statusName;
        }

        public double getProgress() {
            return progress;
        }

        public int getWeight() {
            return weight;
        }

        public String getDateRange() {
            return dateRange;
        }

        public String getExecutionResultStr() {
            return executionResultStr;
        }

        public String getCompleteStr() {
            return completeStr;
        }

        public String getStandardExplain() {
            return standardExplain;
        }

        public String getConfigureResources() {
            return configureResources;
        }

        public String getRemark() {
            return remark;
        }

        public List<AnnexListBean> getAnnexList() {
            return annexList;
        }

        public List<EvidenceListBean> getEvidenceList() {
            return evidenceList;
        }

        public String getWorkFlowImg() {
            return workFlowImg;
        }

        public int getJobType() {
            return jobType;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public int getJobCategory() {
            return jobCategory;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        /**
         * One attachment.
         */
        public static class AnnexListBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * One required piece of evidence.
         */
        public static class EvidenceListBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
