/*
 * Holds one task's deviation report: err, msg and a DataBean with three lists. Inspection records
 * use CheckListBean, while the summary and process lists both use DeviationReportVoListBean. Each
 * entry of those two lists holds its own list of attachments. Only getters exist, so unset lists
 * stay null.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the deviation report call: inspection records, summary reports and process
 * deviation reports of one task.
 */
public class findDeviationReportBean {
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
     * Deviation report. Both report lists share one entry shape.
     */
    public static class DataBean {
        private List<CheckListBean> checkList;
        private List<DeviationReportVoListBean> deviationReportVoList;
        /**
         * Both report lists share DeviationReportVoListBean, so one row renderer can show either.
         * Only the list an entry came from tells the two kinds apart.
         */
        private List<DeviationReportVoListBean> processDeviationList;

        public List<CheckListBean> getCheckList() {
            return checkList;
        }

        public List<DeviationReportVoListBean> getDeviationReportVoList() {
            return deviationReportVoList;
        }

        public List<DeviationReportVoListBean> getProcessDeviationList() {
            return processDeviationList;
        }

        /**
         * One inspection record.
         */
        public static class CheckListBean {
            private String createTime;
            private String process;
            private String remarks;

            public String getCreateTime() {
                return createTime;
            }

            public String getProcess() {
                return process;
            }

            public String getRemarks() {
                return remarks;
            }
        }

        /**
         * One report entry with its attachments.
         */
        public static class DeviationReportVoListBean {
            /**
             * dateTime, like every other field here, is a string, so this class neither parses nor
             * checks dates.
             */
            private String dateTime;
            private String deviation;
            private String deviationReason;
            private String correctiveAction;
            /**
             * jobAnnexList is null, not empty, when unset, so iterate it only after a null check.
             */
            private List<JobAnnexListBean> jobAnnexList;

            public String getDateTime() {
                return dateTime;
            }

            public String getDeviation() {
                return deviation;
            }

            public String getDeviationReason() {
                return deviationReason;
            }

            public String getCorrectiveAction() {
                return correctiveAction;
            }

            public List<JobAnnexListBean> getJobAnnexList() {
                return jobAnnexList;
            }

            /**
             * One attachment of a report entry.
             */
            public static class JobAnnexListBean {
                private String createTime;
                private String name;
                /**
                 * url is kept as the string given; this class neither checks nor resolves it.
                 */
                private String url;

                public String getCreateTime() {
                    return createTime;
                }

                public String getName() {
                    return name;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
