/*
 * Carries one calculation request as a mutable holder: an enterprise id, two int selectors, a list
 * of cycle date strings and a list of nested index entries. Setters store what they are given and
 * getters hand it back, with no checks, copies or defaults beyond Java's own, which are 0 for the
 * ints and null for the rest.
 */
package com.example.ty_control.entity.request;

import java.util.List;

public class AimCalculationBean {
    private String enterpriseId;
    /**
     * queryType and cycleDateType are plain ints, so a field never set reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    private int queryType;
    private int cycleDateType;
    /**
     * The list reference itself is stored, so later changes a caller makes to that list show up
     * through the getter; null stays null.
     */
    private List<String> cycleDateStrArr;
    private List<AimIndexListBean> aimIndexList;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public int getCycleDateType() {
        return cycleDateType;
    }

    public void setCycleDateType(int cycleDateType) {
        this.cycleDateType = cycleDateType;
    }

    public List<String> getCycleDateStrArr() {
        return cycleDateStrArr;
    }

    public void setCycleDateStrArr(List<String> cycleDateStrArr) {
        this.cycleDateStrArr = cycleDateStrArr;
    }

    public List<AimIndexListBean> getAimIndexList() {
        return aimIndexList;
    }

    public void setAimIndexList(List<AimIndexListBean> aimIndexList) {
        this.aimIndexList = aimIndexList;
    }

    /**
     * Static nested class, so entries are built on their own, without an AimCalculationBean
     * instance, and then added to aimIndexList.
     */
    public static class AimIndexListBean {
        private String indexName;
        private String description;
        /**
         * Weight is an int that defaults to 0; nothing here checks its range or that the weights
         * across aimIndexList add up to any total.
         */
        private int indexWeight;
        private String indexType;
        private String relevance;
        /**
         * completeMin and completeMax are kept as text; nothing parses them or checks that the min
         * does not exceed the max.
         */
        private String completeMin;
        private String completeMax;
        private String completionExplain;

        public String getIndexName() {
            return indexName;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getIndexWeight() {
            return indexWeight;
        }

        public void setIndexWeight(int indexWeight) {
            this.indexWeight = indexWeight;
        }

        public String getIndexType() {
            return indexType;
        }

        public void setIndexType(String indexType) {
            this.indexType = indexType;
        }

        public String getRelevance() {
            return relevance;
        }

        public void setRelevance(String relevance) {
            this.relevance = relevance;
        }

        public String getCompleteMin() {
            return completeMin;
        }

        public void setCompleteMin(String completeMin) {
            this.completeMin = completeMin;
        }

        public String getCompleteMax() {
            return completeMax;
        }

        public void setCompleteMax(String completeMax) {
            this.completeMax = completeMax;
        }

        public String getCompletionExplain() {
            return completionExplain;
        }

        public void setCompletionExplain(String completionExplain) {
            this.completionExplain = completionExplain;
        }
    }
}
