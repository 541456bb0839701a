/*
 * Gives getter-only access to a category list reply. data is a list of communication types, each
 * with its type name and a list of category overviews holding id, title, frequency and cycle
 * texts, director and a count. Fields can only be filled by reflection, so absent lists stay null.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the post task category list: categories grouped by communication type.
 */
public class JobRuleCategoryListBean {
    private int err;
    private String msg;
    private List<DataBean> data;

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One communication type and its categories.
     */
    public static class DataBean {
        private String comTypeName;
        private List<JobRuleCategoryOverVoListBean> jobRuleCategoryOverVoList;

        public String getComTypeName() {
            return comTypeName;
        }

        public List<JobRuleCategoryOverVoListBean> getJobRuleCategoryOverVoList() {
            return jobRuleCategoryOverVoList;
        }

        /**
         * One category overview; id opens its event list.
         */
        public static class JobRuleCategoryOverVoListBean {
            /**
             * Reads 0 when absent, so a caller that opens events by this id should treat 0 as
             * missing.
             */
            private int id;
            private String title;
            private String frequencyName;
            private String cycleDateName;
            private String directorName;
            /**
             * Count as delivered; nothing in this class derives it from a list.
             */
            private int allCount;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getFrequencyName() {
                return frequencyName;
            }

            public String getCycleDateName() {
                return cycleDateName;
            }

            public String getDirectorName() {
                return directorName;
            }

            public int getAllCount() {
                return allCount;
            }
        }
    }
}
