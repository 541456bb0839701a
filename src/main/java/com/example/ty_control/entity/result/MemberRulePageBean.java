package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the member rule page call: the routine rule categories of the current member.
 */
public class MemberRulePageBean {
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
     * One page of rules.
     */
    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One rule category with its job count, frequency text and creation time.
         */
        public static class RecordsBean {
            private int ruleCategoryId;
            private String title;
            private int allJobNum;
            private String rate;
            private String ruleCreateTime;
            private String memberName;

            public int getRuleCategoryId() {
                return ruleCategoryId;
            }

            public String getTitle() {
                return title;
            }

            public int getAllJobNum() {
                return allJobNum;
            }

            public String getRate() {
                return rate;
            }

            public String getRuleCreateTime() {
                return ruleCreateTime;
            }

            public String getMemberName() {
                return memberName;
            }
        }
    }
}
