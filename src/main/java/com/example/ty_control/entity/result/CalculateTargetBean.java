/*
 * Wraps one calculation result in the same err, msg, error and errorCode envelope as
 * AllTargetListBean, with a data payload of three lists: history entries, predict entries and an
 * all-entries list. History and predict entries share one field set, a predicted and a historical
 * double plus untyped ids, fees and percentage, and each carries its own list of details; entries
 * of the third list have the same fields but no details. Nothing here computes any value: every
 * field holds what its setter was given. The list entry and detail types implement Serializable
 * while the outer classes do not.
 */
package com.example.ty_control.entity.result;

import java.io.Serializable;
import java.util.List;

public class CalculateTargetBean {

    /**
     * err defaults to 0; error and errorCode are Object, so any value or null may appear and
     * callers check the type before use.
     */
    private int err;
    private DataBean data;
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
     * DataBean holds three independent lists; nothing ties their sizes or orders together, so the
     * i-th history entry need not match the i-th predict or all-entries entry.
     */
    public static class DataBean {
        private List<HistoryListBean> historyList;
        private List<PredictListBean> predictList;
        /**
         * Its element type has no detailsList, so code that walks details must handle this list
         * apart from the other two.
         */
        private List<calculationListAllBean> calculationListAll;

        public List<calculationListAllBean> getCalculationListAll() {
            return calculationListAll;
        }

        public void setCalculationListAll(List<calculationListAllBean> calculationListAll) {
            this.calculationListAll = calculationListAll;
        }

        public List<HistoryListBean> getHistoryList() {
            return historyList;
        }

        public void setHistoryList(List<HistoryListBean> historyList) {
            this.historyList = historyList;
        }

        public List<PredictListBean> getPredictList() {
            return predictList;
        }

        public void setPredictList(List<PredictListBean> predictList) {
            this.predictList = predictList;
        }

        /**
         * Implements Serializable with no serialVersionUID, so Java serialization derives the id
         * from the class shape; adding, removing or retyping a field changes that id, and data
         * written before the change will not read back. The same holds for each Serializable class
         * in this file.
         */
        public static class HistoryListBean implements Serializable {
            /**
             * itemId, projectId and itemName are Object; each may be null, and a reader must check
             * the runtime type before casting.
             */
            private Object itemId;
            private Object projectId;
            private Object itemName;
            private String indexCode;
            private String indexName;
            /**
             * dateType and positionType are also Object; this class gives their values no meaning.
             */
            private Object dateType;
            private Object positionType;
            /**
             * predictResult and historyResult are primitive doubles, so an unset value reads 0.0
             * and cannot be told from a real zero; NaN and infinities are stored as given.
             */
            private double predictResult;
            private double historyResult;
            /**
             * differenceFee, targetFee and percentage are not derived from the two doubles: with
             * predictResult 120.0 and historyResult 100.0, differenceFee stays null unless a
             * caller sets it, say to 20.0.
             */
            private Object differenceFee;
            private Object targetFee;
            private Object percentage;
            /**
             * The detail list is stored by reference and may be null; its entries are the
             * DetailsListBean nested here, not the one under PredictListBean.
             */
            private List<DetailsListBean> detailsList;

            public List<DetailsListBean> getDetailsList() {
                return detailsList;
            }

            public void setDetailsList(List<DetailsListBean> detailsList) {
                this.detailsList = detailsList;
            }

            public Object getItemId() {
                return itemId;
            }

            public void setItemId(Object itemId) {
                this.itemId = itemId;
            }

            public Object getProjectId() {
                return projectId;
            }

            public void setProjectId(Object projectId) {
                this.projectId = projectId;
            }

            public Object getItemName() {
                return itemName;
            }

            public void setItemName(Object itemName) {
                this.itemName = itemName;
            }

            public String getIndexCode() {
                return indexCode;
            }

            public void setIndexCode(String indexCode) {
                this.indexCode = indexCode;
            }

            public String getIndexName() {
                return indexName;
            }

            public void setIndexName(String indexName) {
                this.indexName = indexName;
            }

            public Object getDateType() {
                return dateType;
            }

            public void setDateType(Object dateType) {
                this.dateType = dateType;
            }

            public Object getPositionType() {
                return positionType;
            }

            public void setPositionType(Object positionType) {
                this.positionType = positionType;
            }

            public double getPredictResult() {
                return predictResult;
            }

            public void setPredictResult(double predictResult) {
                this.predictResult = predictResult;
            }

            public double getHistoryResult() {
                return historyResult;
            }

            public void setHistoryResult(double historyResult) {
                this.historyResult = historyResult;
            }

            public Object getDifferenceFee() {
                return differenceFee;
            }

            public void setDifferenceFee(Object differenceFee) {
                this.differenceFee = differenceFee;
            }

            public Object getTargetFee() {
                return targetFee;
            }

            public void setTargetFee(Object targetFee) {
                this.targetFee = targetFee;
            }

            public Object getPercentage() {
                return percentage;
            }

            public void setPercentage(Object percentage) {
                this.percentage = percentage;
            }

            /**
             * Each detail types its item and index names as String, unlike the Object itemName of
             * the enclosing entry, so copying an entry's name into a detail needs a cast or
             * toString.
             */
            public static class DetailsListBean implements Serializable {
                private String itemName;
                private String indexName;
                /**
                 * These doubles are 0.0 until set and have no link to the entry's own
                 * predictResult or historyResult; no summing of details is done here.
                 */
                private double predictResult;
                private double historyResult;

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public String getIndexName() {
                    return indexName;
                }

                public void setIndexName(String indexName) {
                    this.indexName = indexName;
                }

                public double getPredictResult() {
                    return predictResult;
                }

                public void setPredictResult(double predictResult) {
                    this.predictResult = predictResult;
                }

                public double getHistoryResult() {
                    return historyResult;
                }

                public void setHistoryResult(double historyResult) {
                    this.historyResult = historyResult;
                }
            }
        }

        /**
         * Has the same field set and accessors as HistoryListBean but is a separate type, so a
         * HistoryListBean cannot be put in predictList or the reverse, and a field change in one
         * class does not carry over to the other.
         */
        public static class PredictListBean implements Serializable {
            private Object itemId;
            private Object projectId;
            private Object itemName;
            private String indexCode;
            private String indexName;
            private Object dateType;
            private Object positionType;
            private double predictResult;
            private double historyResult;
            private Object differenceFee;
            private Object targetFee;
            private Object percentage;
            /**
             * Holds PredictListBean.DetailsListBean, a type distinct from
             * HistoryListBean.DetailsListBean even though both have the same four fields.
             */
            private List<DetailsListBean> detailsList;

            public List<DetailsListBean> getDetailsList() {
                return detailsList;
            }

            public void setDetailsList(List<DetailsListBean> detailsList) {
                this.detailsList = detailsList;
            }

            public Object getItemId() {
                return itemId;
            }

            public void setItemId(Object itemId) {
                this.itemId = itemId;
            }

            public Object getProjectId() {
                return projectId;
            }

            public void setProjectId(Object projectId) {
                this.projectId = projectId;
            }

            public Object getItemName() {
                return itemName;
            }

            public void setItemName(Object itemName) {
                this.itemName = itemName;
            }

            public String getIndexCode() {
                return indexCode;
            }

            public void setIndexCode(String indexCode) {
                this.indexCode = indexCode;
            }

            public String getIndexName() {
                return indexName;
            }

            public void setIndexName(String indexName) {
                this.indexName = indexName;
            }

            public Object getDateType() {
                return dateType;
            }

            public void setDateType(Object dateType) {
                this.dateType = dateType;
            }

            public Object getPositionType() {
                return positionType;
            }

            public void setPositionType(Object positionType) {
                this.positionType = positionType;
            }

            public double getPredictResult() {
                return predictResult;
            }

            public void setPredictResult(double predictResult) {
                this.predictResult = predictResult;
            }

            public double getHistoryResult() {
                return historyResult;
            }

            public void setHistoryResult(double historyResult) {
                this.historyResult = historyResult;
            }

            public Object getDifferenceFee() {
                return differenceFee;
            }

            public void setDifferenceFee(Object differenceFee) {
                this.differenceFee = differenceFee;
            }

            public Object getTargetFee() {
                return targetFee;
            }

            public void setTargetFee(Object targetFee) {
                this.targetFee = targetFee;
            }

            public Object getPercentage() {
                return percentage;
            }

            public void setPercentage(Object percentage) {
                this.percentage = percentage;
            }

            /**
             * Detail type of a predict entry; code that builds details for both lists must create
             * the matching nested type for each.
             */
            public static class DetailsListBean implements Serializable {
                private String itemName;
                private String indexName;
                private double predictResult;
                private double historyResult;

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public String getIndexName() {
                    return indexName;
                }

                public void setIndexName(String indexName) {
                    this.indexName = indexName;
                }

                public double getPredictResult() {
                    return predictResult;
                }

                public void setPredictResult(double predictResult) {
                    this.predictResult = predictResult;
                }

                public double getHistoryResult() {
                    return historyResult;
                }

                public void setHistoryResult(double historyResult) {
                    this.historyResult = historyResult;
                }
            }
        }

        /**
         * Same twelve fields as the other two entry types, minus detailsList.
         */
        public static class calculationListAllBean implements Serializable {
            private Object itemId;
            private Object projectId;
            private Object itemName;
            private String indexCode;
            private String indexName;
            private Object dateType;
            private Object positionType;
            /**
             * As in the other entry types, the two doubles default to 0.0 and nothing here relates
             * them to differenceFee, targetFee or percentage.
             */
            private double predictResult;
            private double historyResult;
            private Object differenceFee;
            private Object targetFee;
            private Object percentage;

            public Object getItemId() {
                return itemId;
            }

            public void setItemId(Object itemId) {
                this.itemId = itemId;
            }

            public Object getProjectId() {
                return projectId;
            }

            public void setProjectId(Object projectId) {
                this.projectId = projectId;
            }

            public Object getItemName() {
                return itemName;
            }

            public void setItemName(Object itemName) {
                this.itemName = itemName;
            }

            public String getIndexCode() {
                return indexCode;
            }

            public void setIndexCode(String indexCode) {
                this.indexCode = indexCode;
            }

            public String getIndexName() {
                return indexName;
            }

            public void setIndexName(String indexName) {
                this.indexName = indexName;
            }

            public Object getDateType() {
                return dateType;
            }

            public void setDateType(Object dateType) {
                this.dateType = dateType;
            }

            public Object getPositionType() {
                return positionType;
            }

            public void setPositionType(Object positionType) {
                this.positionType = positionType;
            }

            public double getPredictResult() {
                return predictResult;
            }

            public void setPredictResult(double predictResult) {
                this.predictResult = predictResult;
            }

            public double getHistoryResult() {
                return historyResult;
            }

            public void setHistoryResult(double historyResult) {
                this.historyResult = historyResult;
            }

            public Object getDifferenceFee() {
                return differenceFee;
            }

            public void setDifferenceFee(Object differenceFee) {
                this.differenceFee = differenceFee;
            }

            public Object getTargetFee() {
                return targetFee;
            }

            public void setTargetFee(Object targetFee) {
                this.targetFee = targetFee;
            }

            public Object getPercentage() {
                return percentage;
            }

            /**
             * percentage accepts any Object, so getPercentage may return a number, text or null
             * depending on what the caller set.
             */
            public void setPercentage(Object percentage) {
                this.percentage = percentage;
            }
        }
    }
}
