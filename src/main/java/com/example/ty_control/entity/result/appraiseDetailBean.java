/*
 * Models a response whose data is a single DataBean, beside the same err, msg, error and errorCode
 * fields used by the list-style response. DataBean groups one AppInfosBean header with two lists,
 * one of ApdListBean rows and one of QualListBean rows. The header holds names, ids, codes and
 * several point totals; the task rows and the qual rows each carry their own weights and points.
 * All of these are plain holders: setters store, getters return, and no total is computed from the
 * rows.
 */
package com.example.ty_control.entity.result;

import java.util.List;

public class appraiseDetailBean {

    /**
     * err is an int, so it reads 0 when never set; no value of it is given a meaning in this
     * class.
     */
    private int err;
    /**
     * A single object, null until setData runs, so reaching a row means walking getData(), then
     * getApdList() or getQualList(), and each step can return null.
     */
    private DataBean data;
    /**
     * error and errorCode are Object, so they accept any value and need a cast before being read
     * as anything more specific.
     */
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

    public static class DataBean {

        /**
         * appInfos, apdList and qualList are independent fields; DataBean does not require all
         * three, and each is null until its own setter is called.
         */
        private AppInfosBean appInfos;
        /**
         * The setter stores the list passed in, so the bean and the caller share one list and
         * additions made through either reference show in both.
         */
        private List<ApdListBean> apdList;
        private List<QualListBean> qualList;

        public AppInfosBean getAppInfos() {
            return appInfos;
        }

        public void setAppInfos(AppInfosBean appInfos) {
            this.appInfos = appInfos;
        }

        public List<ApdListBean> getApdList() {
            return apdList;
        }

        public void setApdList(List<ApdListBean> apdList) {
            this.apdList = apdList;
        }

        public List<QualListBean> getQualList() {
            return qualList;
        }

        public void setQualList(List<QualListBean> qualList) {
            this.qualList = qualList;
        }

        public static class AppInfosBean {

            private String imageUrl;
            /**
             * kpiId also appears on ApdListBean and QualListBean; each class stores its own value,
             * and nothing here checks that the rows match this header.
             */
            private int kpiId;
            private String kpiName;
            /**
             * enterpriseId, deptId and userId are ints, so an id that was never set reads as 0.
             */
            private int enterpriseId;
            private int deptId;
            private int userId;
            private String userName;
            /**
             * deptNames is one String despite the plural name; this class does not split it into
             * separate names.
             */
            private String deptNames;
            /**
             * kpiNameYear, kpiNameQuarter and kpiNameMonth are separate texts beside kpiName; none
             * of them is derived from another here.
             */
            private String kpiNameYear;
            private String kpiNameQuarter;
            private String kpiNameMonth;
            /**
             * The five point values are stored, not computed: for example, setting systemPoint to
             * 80 and repeatPoint to 10 leaves totalPoint at 0.0 until setTotalPoint is called, and
             * totalPointA and totalPointB are likewise not summed into it.
             */
            private double systemPoint;
            private double repeatPoint;
            private double totalPoint;
            private double totalPointA;
            private double totalPointB;
            /**
             * kpiType, kpiDateType and status are int codes with no mapping in this class; when
             * unset they read as 0.
             */
            private int kpiType;
            private int kpiDateType;
            private int status;
            /**
             * repeatUserId, reEvaluationTime and updateTime are Object while createTime is a
             * String, so only createTime can be read as text without a cast.
             */
            private Object repeatUserId;
            private Object reEvaluationTime;
            private String createTime;
            private Object updateTime;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getKpiId() {
                return kpiId;
            }

            public void setKpiId(int kpiId) {
                this.kpiId = kpiId;
            }

            public String getKpiName() {
                return kpiName;
            }

            public void setKpiName(String kpiName) {
                this.kpiName = kpiName;
            }

            public int getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(int enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public int getDeptId() {
                return deptId;
            }

            public void setDeptId(int deptId) {
                this.deptId = deptId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getDeptNames() {
                return deptNames;
            }

            public void setDeptNames(String deptNames) {
                this.deptNames = deptNames;
            }

            public String getKpiNameYear() {
                return kpiNameYear;
            }

            public void setKpiNameYear(String kpiNameYear) {
                this.kpiNameYear = kpiNameYear;
            }

            public String getKpiNameQuarter() {
                return kpiNameQuarter;
            }

            public void setKpiNameQuarter(String kpiNameQuarter) {
                this.kpiNameQuarter = kpiNameQuarter;
            }

            public String getKpiNameMonth() {
                return kpiNameMonth;
            }

            public void setKpiNameMonth(String kpiNameMonth) {
                this.kpiNameMonth = kpiNameMonth;
            }

            public double getSystemPoint() {
                return systemPoint;
            }

            public void setSystemPoint(double systemPoint) {
                this.systemPoint = systemPoint;
            }

            public double getRepeatPoint() {
                return repeatPoint;
            }

            public void setRepeatPoint(double repeatPoint) {
                this.repeatPoint = repeatPoint;
            }

            public double getTotalPoint() {
                return totalPoint;
            }

            /**
             * Overwrites the stored total directly; changing systemPoint or repeatPoint afterwards
             * does not update it.
             */
            public void setTotalPoint(double totalPoint) {
                this.totalPoint = totalPoint;
            }

            public double getTotalPointA() {
                return totalPointA;
            }

            public void setTotalPointA(double totalPointA) {
                this.totalPointA = totalPointA;
            }

            public double getTotalPointB() {
                return totalPointB;
            }

            public void setTotalPointB(double totalPointB) {
                this.totalPointB = totalPointB;
            }

            public int getKpiType() {
                return kpiType;
            }

            public void setKpiType(int kpiType) {
                this.kpiType = kpiType;
            }

            public int getKpiDateType() {
                return kpiDateType;
            }

            public void setKpiDateType(int kpiDateType) {
                this.kpiDateType = kpiDateType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getRepeatUserId() {
                return repeatUserId;
            }

            public void setRepeatUserId(Object repeatUserId) {
                this.repeatUserId = repeatUserId;
            }

            public Object getReEvaluationTime() {
                return reEvaluationTime;
            }

            public void setReEvaluationTime(Object reEvaluationTime) {
                this.reEvaluationTime = reEvaluationTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Each entry carries its own id plus kpiId, userId and taskId values; the class keeps no
         * reference back to AppInfosBean or to the enclosing DataBean.
         */
        public static class ApdListBean {

            private int id;
            private int kpiId;
            private int userId;
            private int taskId;
            private String taskName;
            private String completionCriteria;
            private String completionSituation;
            /**
             * progress and weight are Strings while the point fields below are doubles, so using
             * either one in arithmetic requires parsing the text first.
             */
            private String progress;
            private String weight;
            /**
             * taskType is an int code with no mapping here; an unset value reads as 0.
             */
            private int taskType;
            /**
             * returnRate and the three point fields are stored as given; taskPoint is not computed
             * from systemPoint, resultRepeatPoint or returnRate in this class, so all four must be
             * set separately.
             */
            private double returnRate;
            private double systemPoint;
            private double resultRepeatPoint;
            private double taskPoint;
            private String createTime;
            /**
             * As in AppInfosBean, updateTime is untyped while createTime is text, so the two times
             * cannot be compared without a cast or a conversion.
             */
            private Object updateTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getKpiId() {
                return kpiId;
            }

            public void setKpiId(int kpiId) {
                this.kpiId = kpiId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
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

            public String getCompletionCriteria() {
                return completionCriteria;
            }

            public void setCompletionCriteria(String completionCriteria) {
                this.completionCriteria = completionCriteria;
            }

            public String getCompletionSituation() {
                return completionSituation;
            }

            public void setCompletionSituation(String completionSituation) {
                this.completionSituation = completionSituation;
            }

            public String getProgress() {
                return progress;
            }

            public void setProgress(String progress) {
                this.progress = progress;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public int getTaskType() {
                return taskType;
            }

            public void setTaskType(int taskType) {
                this.taskType = taskType;
            }

            public double getReturnRate() {
                return returnRate;
            }

            public void setReturnRate(double returnRate) {
                this.returnRate = returnRate;
            }

            public double getSystemPoint() {
                return systemPoint;
            }

            public void setSystemPoint(double systemPoint) {
                this.systemPoint = systemPoint;
            }

            public double getResultRepeatPoint() {
                return resultRepeatPoint;
            }

            public void setResultRepeatPoint(double resultRepeatPoint) {
                this.resultRepeatPoint = resultRepeatPoint;
            }

            public double getTaskPoint() {
                return taskPoint;
            }

            public void setTaskPoint(double taskPoint) {
                this.taskPoint = taskPoint;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * One entry of qualList, holding its own ids, weight, points and ordering number; like the
         * task rows, it has no reference to its header.
         */
        public static class QualListBean {

            /**
             * qualId is the row's own id; kpiId, enterpriseId and deptId repeat ids that also
             * appear on AppInfosBean and are stored independently of it.
             */
            private int qualId;
            private int kpiId;
            private int enterpriseId;
            private int deptId;
            /**
             * weight is text while qualRepeatPoint and qualPoint are doubles; neither point value
             * is derived from the weight here.
             */
            private String weight;
            private double qualRepeatPoint;
            private double qualPoint;
            /**
             * defaultSign, kpiType, sortNum and status are ints; sortNum is only stored, so
             * qualList keeps the order in which it was given and is not sorted by this field.
             */
            private int defaultSign;
            private String qualType;
            /**
             * qualType and qualInfos are single Strings; any structure inside them is not parsed
             * by this class.
             */
            private String qualInfos;
            private int kpiType;
            private int sortNum;
            private int status;
            private String createTime;
            /**
             * Left as Object like the other updateTime fields, so it stays null until set and
             * needs a cast to be read as a time or text.
             */
            private Object updateTime;

            public int getQualId() {
                return qualId;
            }

            public void setQualId(int qualId) {
                this.qualId = qualId;
            }

            public int getKpiId() {
                return kpiId;
            }

            public void setKpiId(int kpiId) {
                this.kpiId = kpiId;
            }

            public int getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(int enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public int getDeptId() {
                return deptId;
            }

            public void setDeptId(int deptId) {
                this.deptId = deptId;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public double getQualRepeatPoint() {
                return qualRepeatPoint;
            }

            public void setQualRepeatPoint(double qualRepeatPoint) {
                this.qualRepeatPoint = qualRepeatPoint;
            }

            public double getQualPoint() {
                return qualPoint;
            }

            public void setQualPoint(double qualPoint) {
                this.qualPoint = qualPoint;
            }

            public int getDefaultSign() {
                return defaultSign;
            }

            public void setDefaultSign(int defaultSign) {
                this.defaultSign = defaultSign;
            }

            public String getQualType() {
                return qualType;
            }

            public void setQualType(String qualType) {
                this.qualType = qualType;
            }

            public String getQualInfos() {
                return qualInfos;
            }

            public void setQualInfos(String qualInfos) {
                this.qualInfos = qualInfos;
            }

            public int getKpiType() {
                return kpiType;
            }

            public void setKpiType(int kpiType) {
                this.kpiType = kpiType;
            }

            public int getSortNum() {
                return sortNum;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
