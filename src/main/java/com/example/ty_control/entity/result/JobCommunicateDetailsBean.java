/*
 * Gives read-only access to one job communication reply. Callers read the header texts on data,
 * then the attachment names in annexList, then each group in jobRuleGroupList and its
 * jobRuleItemList for the work items. There are only getters and no setters or argument
 * constructors, so values can arrive only through reflection-based filling such as a JSON mapper.
 * Unset fields keep Java defaults: null for strings and lists, 0 for numbers.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the job communication detail call: the record, its attachments and rule groups.
 */
public class JobCommunicateDetailsBean {
    /**
     * 0 when never filled, so an empty bean reads the same as a reply whose code is 0.
     */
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
     * Communication record. nature 1 is a routine one.
     */
    public static class DataBean {
        private String title;
        private String createTime;
        /**
         * A missing field reads as 0, not 1, so a record without nature is not treated as routine.
         */
        private int nature;
        private String recorderName;
        private String signerName;
        private String signMember;
        private String remark;
        /**
         * Both lists may be null rather than empty when the reply omits them, so check them before
         * iterating.
         */
        private List<AnnexListBean> annexList;
        private List<JobRuleGroupListBean> jobRuleGroupList;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getNature() {
            return nature;
        }

        public String getRecorderName() {
            return recorderName;
        }

        public String getSignerName() {
            return signerName;
        }

        public String getSignMember() {
            return signMember;
        }

        public String getRemark() {
            return remark;
        }

        public List<AnnexListBean> getAnnexList() {
            return annexList;
        }

        public List<JobRuleGroupListBean> getJobRuleGroupList() {
            return jobRuleGroupList;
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
         * One group of work items.
         */
        public static class JobRuleGroupListBean {
            private String groupName;
            private List<JobRuleItemListBean> jobRuleItemList;

            public String getGroupName() {
                return groupName;
            }

            public List<JobRuleItemListBean> getJobRuleItemList() {
                return jobRuleItemList;
            }

            /**
             * One work item with its director, completion time and opinion.
             */
            public static class JobRuleItemListBean {
                private String itemName;
                private String directorName;
                /**
                 * Kept as text; nothing here parses or checks the date format.
                 */
                private String completionTime;
                private String opinion;

                public String getItemName() {
                    return itemName;
                }

                public String getDirectorName() {
                    return directorName;
                }

                public String getCompletionTime() {
                    return completionTime;
                }

                public String getOpinion() {
                    return opinion;
                }
            }
        }
    }
}
