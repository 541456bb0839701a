/*
 * Maps the routine task detail response into an envelope of err, msg and a DataBean. The DataBean
 * holds names, status, start date, remark, progress and a list of EvidenceListBean entries. Every
 * class has getters only, so values can arrive only through reflection or deserialization. Absent
 * values read as null, or as 0 and 0.0 for the numbers.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the routine task detail call (getRoutineJob).
 */
public class RoutineJobDetailBean {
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
     * Routine task detail; progress is a percentage.
     */
    public static class DataBean {
        private String sourceName;
        private String standardExplain;
        private String directorName;
        private String playersNames;
        private String statusName;
        /**
         * A double, so a fractional percentage such as 37.5 keeps its fraction. It reads 0.0 when
         * the response omits it.
         */
        private double progress;
        private String startDate;
        private String remark;
        /**
         * May be null when absent. Each element carries nothing but a name string.
         */
        private List<EvidenceListBean> evidenceList;

        public String getSourceName() {
            return sourceName;
        }

        public String getStandardExplain() {
            return standardExplain;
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

        public String getStartDate() {
            return startDate;
        }

        public String getRemark() {
            return remark;
        }

        public List<EvidenceListBean> getEvidenceList() {
            return evidenceList;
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
