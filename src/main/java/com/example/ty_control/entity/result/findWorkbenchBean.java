/*
 * Carries one workbench response as a tree of mutable holders: the outer object keeps a numeric
 * err, a msg text, two Object-typed error slots and one DataBean. DataBean groups a post summary,
 * a DayreportRetainBean whose ListBean rows each link four job records, and lists of normal aims,
 * risk aims, approvals and today's events. Every method is a plain getter or setter, so data
 * enters only through setters and leaves only through getters, with no computation, validation or
 * copying in between. No call order is needed: any holder that was never set reads back as null,
 * and any primitive reads back as zero.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Top-level holder with only the implicit no-argument constructor, so an empty instance is built
 * first and then filled through setters. Nothing is synchronized, and no field is volatile or
 * final, so an instance written by one thread and read by another needs outside synchronization
 * for the reads to see the writes. The class name begins with a lower-case letter, and any code
 * that refers to it or to its nested types, such as findWorkbenchBean.DataBean, must use that
 * exact spelling.
 */
public class findWorkbenchBean {


    /**
     * An int that starts at 0, so getErr on a fresh instance returns 0 and a caller cannot tell an
     * unset value from an explicit setErr(0). Passing a null Integer to setErr throws
     * NullPointerException during unboxing, before the setter body runs.
     */
    private int err;
    /**
     * Starts as null, and every path into the nested sections goes through this reference. Callers
     * must check getData for null before calling getPost, getNormalAim or the other DataBean
     * getters, or they get a NullPointerException.
     */
    private DataBean data;
    /**
     * Declared as Object, so any value, including a String, a Map or null, can be stored here.
     * Readers must test with instanceof before casting; a cast to the wrong type throws
     * ClassCastException at the caller, not here.
     */
    private Object error;
    /**
     * Free text with no length or content check; an empty string and null are both stored as given
     * and returned unchanged by getMsg.
     */
    private String msg;
    /**
     * Object-typed like error and independent of err: setting one of err, error or errorCode
     * leaves the other two untouched, so nothing here keeps them consistent with each other.
     */
    private Object errorCode;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    /**
     * Returns the stored DataBean itself rather than a copy, so setters called on the returned
     * object change the data seen by every later getData call on this instance.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference, and passing null clears every nested section at once.
     * The previous DataBean is not modified, so other code still holding it keeps its old
     * contents.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the stored Object without conversion. Because the static return type is Object,
     * comparing the result with equals depends on the runtime class of whatever was stored.
     */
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
     * Static nested holder, so it can be created with new findWorkbenchBean.DataBean() without an
     * outer instance. It joins two single-object sections, post and dayreportRetain, with four
     * list sections. Each of the six starts as null and is set on its own; setting one never fills
     * or clears another.
     */
    public static class DataBean {

        private PostBean post;
        private DayreportRetainBean dayreportRetain;
        /**
         * Like the other three list fields, this holds the exact List passed to its setter, with
         * no copy taken. Adding or removing elements through the caller's list, or through the
         * list returned by the getter, changes what this DataBean reports.
         */
        private List<NormalAimBean> normalAim;
        private List<ApprovalVoListBean> approvalVoList;
        private List<TodayEventBean> todayEvent;
        /**
         * Typed as a list of RiskAimBean, while normalAim uses NormalAimBean. The two element
         * classes have the same property names but no shared supertype, so a NormalAimBean cannot
         * be added to this list, and a conversion must copy field by field.
         */
        private List<RiskAimBean> riskAim;

        public PostBean getPost() {
            return post;
        }

        public void setPost(PostBean post) {
            this.post = post;
        }

        public DayreportRetainBean getDayreportRetain() {
            return dayreportRetain;
        }

        public void setDayreportRetain(DayreportRetainBean dayreportRetain) {
            this.dayreportRetain = dayreportRetain;
        }

        /**
         * Returns null when setNormalAim was never called, and returns an empty list only if an
         * empty list was stored. A loop over the result needs a null check first.
         */
        public List<NormalAimBean> getNormalAim() {
            return normalAim;
        }

        public void setNormalAim(List<NormalAimBean> normalAim) {
            this.normalAim = normalAim;
        }

        public List<ApprovalVoListBean> getApprovalVoList() {
            return approvalVoList;
        }

        public void setApprovalVoList(List<ApprovalVoListBean> approvalVoList) {
            this.approvalVoList = approvalVoList;
        }

        /**
         * Returns the todayEvent list as stored. Nothing filters it, so any duplicates or null
         * elements in the list passed to setTodayEvent are kept.
         */
        public List<TodayEventBean> getTodayEvent() {
            return todayEvent;
        }

        public void setTodayEvent(List<TodayEventBean> todayEvent) {
            this.todayEvent = todayEvent;
        }

        /**
         * Behaves the same as the multi-line getters, written on one line: it returns the stored
         * list reference, or null when unset.
         */
        public List<RiskAimBean> getRiskAim() { return riskAim; }

        public void setRiskAim(List<RiskAimBean> riskAim) { this.riskAim = riskAim; }

        /**
         * Summary section held directly in DataBean. Its three counters and two strings are
         * independent, and no method computes one counter from the others.
         */
        public static class PostBean {

            /**
             * Stored as given with no relation enforced between the counters. For example,
             * setTotalCount(4), setCompletedCount(3) and setWaitCount(2) are all accepted and read
             * back as 4, 3 and 2, even though 3 + 2 is 5. Code that needs the counts to agree has
             * to check them itself.
             */
            private int totalCount;
            private int completedCount;
            private int waitCount;
            /**
             * Kept as text and never parsed here, so a malformed or empty value is stored without
             * error. Converting it to a date type is left to the reader, which must handle parse
             * failures.
             */
            private String dateTime;
            /**
             * Plain String, null until set. Under JavaBeans naming, the getter and setter pair
             * exposes a property called pname, so renaming the methods changes the property name
             * that any bean-based mapping relies on.
             */
            private String pname;

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public int getCompletedCount() {
                return completedCount;
            }

            public void setCompletedCount(int completedCount) {
                this.completedCount = completedCount;
            }

            public int getWaitCount() {
                return waitCount;
            }

            public void setWaitCount(int waitCount) {
                this.waitCount = waitCount;
            }

            public String getDateTime() {
                return dateTime;
            }

            public void setDateTime(String dateTime) {
                this.dateTime = dateTime;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }
        }

        /**
         * Wraps one time string together with a list of ListBean rows. The time is not copied into
         * the rows and the rows do not refer back to it, so keeping them in step is up to the code
         * that fills them.
         */
        public static class DayreportRetainBean {

            private String time;
            /**
             * Held by reference exactly as passed to setList. Both null and an empty list are
             * possible, and they mean different things to a caller that checks for null.
             */
            private List<ListBean> list;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            /**
             * Returns the stored list reference. Because setList swaps the reference rather than
             * editing the old list, a caller still iterating a list it got earlier does not see a
             * later setList unless it calls getList again.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One row of the list above, and the widest holder here. Its numeric fields fall into
             * prefix groups (total, preProerty, currentProerty, park and dzjy), and the last four
             * groups each pair an id field with a job object of their own class. The spelling
             * Proerty is part of the method names, so the JavaBeans property names contain it too,
             * and changing the spelling would rename those properties.
             */
            public static class ListBean {

                /**
                 * Primitive ids default to 0, so a row that never had setId or setHouseProjectId
                 * called reports 0 rather than null.
                 */
                private int id;
                private int houseProjectId;
                /**
                 * Object-typed and null by default, unlike the String name fields further down.
                 * Readers must check its runtime type before treating it as text.
                 */
                private Object housetypeDname;
                /**
                 * Year, month and day are three separate ints with no date check: setMonthTime(13)
                 * or setDayTime(0) is accepted and read back unchanged. Nothing combines them into
                 * one date.
                 */
                private int yearTime;
                private int monthTime;
                private int dayTime;
                /**
                 * Object-typed and unrelated to the three int date parts above. Setting it does
                 * not change yearTime, monthTime or dayTime, and setting those does not change it.
                 */
                private Object everyTime;
                /**
                 * These two are doubles, while totalCr and totalYdjd beside them are Strings. No
                 * method here turns one form into the other, so any figure kept in the String
                 * fields must be parsed by the reader, and non-numeric text will only fail there.
                 */
                private double totalJh;
                private double totalWc;
                private String totalCr;
                private String totalYdjd;
                private double preProertyJh;
                private double preProertyWc;
                private String preProertyWcl;
                /**
                 * Object-typed, so an absent value reads back as null, whereas the int id fields
                 * of the other three groups read back as 0 when never set. Code that compares or
                 * tests ids across the groups has to handle both null and 0.
                 */
                private Object preJobId;
                /**
                 * Stored separately from preJobId. Setting the job object does not update
                 * preJobId, and setting preJobId does not change preJob.getId(), so the two can
                 * disagree unless the caller sets both.
                 */
                private PreJobBean preJob;
                private double currentProertyJh;
                private double currentProertyWc;
                private String currentProertyWcl;
                /**
                 * Same pairing as preJobId and preJob, but as an int, so 0 is the value when
                 * unset. setCurrentJob leaves this id unchanged, and setCurrentJobId leaves the
                 * job object unchanged.
                 */
                private int currentJobId;
                private CurrentJobBean currentJob;
                /**
                 * parkJh is a double while parkWc below it is an int, so only whole values fit in
                 * parkWc. A caller holding a double must convert it explicitly before calling
                 * setParkWc, and the cast drops any fraction; for example, 2.9 becomes 2.
                 */
                private double parkJh;
                private int parkWc;
                private String parkWcl;
                private int parkJobId;
                /**
                 * Holds its own ParkJobBean, a separate class from CurrentJobBean even though the
                 * fields match. A job object of one group therefore cannot be passed to another
                 * group's setter.
                 */
                private ParkJobBean parkJob;
                /**
                 * Same layout as the park group: dzjyJh is a double and dzjyWc an int. The id and
                 * job object below are stored independently, with no check that dzjyJobId equals
                 * dzjyJob.getId().
                 */
                private double dzjyJh;
                private int dzjyWc;
                private String dzjyWcl;
                private int dzjyJobId;
                private DzjyJobBean dzjyJob;
                /**
                 * Flag-like values kept as int, not boolean. Under JavaBeans naming, getIsMultiple
                 * and getIsReplace expose properties named isMultiple and isReplace. Any int is
                 * accepted, so code testing these values should not assume only 0 and 1.
                 */
                private int isMultiple;
                private int isReplace;
                private String areaName;
                private String projectName;
                /**
                 * completeGapamount is a String while yestodayGapamount is a double. Nothing here
                 * derives either one from the total or group figures, so both carry exactly what
                 * their setters received.
                 */
                private String completeGapamount;
                private double yestodayGapamount;
                /**
                 * An int with no range check; an unset row reports 0.
                 */
                private int yjLevel;
                /**
                 * Kept per row. Nothing ties it to the enterpriseId inside the job objects or in
                 * the aim holders, so differing values are stored without complaint.
                 */
                private int enterpriseId;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getHouseProjectId() {
                    return houseProjectId;
                }

                public void setHouseProjectId(int houseProjectId) {
                    this.houseProjectId = houseProjectId;
                }

                public Object getHousetypeDname() {
                    return housetypeDname;
                }

                public void setHousetypeDname(Object housetypeDname) {
                    this.housetypeDname = housetypeDname;
                }

                public int getYearTime() {
                    return yearTime;
                }

                public void setYearTime(int yearTime) {
                    this.yearTime = yearTime;
                }

                public int getMonthTime() {
                    return monthTime;
                }

                public void setMonthTime(int monthTime) {
                    this.monthTime = monthTime;
                }

                public int getDayTime() {
                    return dayTime;
                }

                public void setDayTime(int dayTime) {
                    this.dayTime = dayTime;
                }

                public Object getEveryTime() {
                    return everyTime;
                }

                public void setEveryTime(Object everyTime) {
                    this.everyTime = everyTime;
                }

                public double getTotalJh() {
                    return totalJh;
                }

                public void setTotalJh(double totalJh) {
                    this.totalJh = totalJh;
                }

                public double getTotalWc() {
                    return totalWc;
                }

                public void setTotalWc(double totalWc) {
                    this.totalWc = totalWc;
                }

                public String getTotalCr() {
                    return totalCr;
                }

                public void setTotalCr(String totalCr) {
                    this.totalCr = totalCr;
                }

                public String getTotalYdjd() {
                    return totalYdjd;
                }

                public void setTotalYdjd(String totalYdjd) {
                    this.totalYdjd = totalYdjd;
                }

                public double getPreProertyJh() {
                    return preProertyJh;
                }

                public void setPreProertyJh(double preProertyJh) {
                    this.preProertyJh = preProertyJh;
                }

                public double getPreProertyWc() {
                    return preProertyWc;
                }

                public void setPreProertyWc(double preProertyWc) {
                    this.preProertyWc = preProertyWc;
                }

                public String getPreProertyWcl() {
                    return preProertyWcl;
                }

                public void setPreProertyWcl(String preProertyWcl) {
                    this.preProertyWcl = preProertyWcl;
                }

                public Object getPreJobId() {
                    return preJobId;
                }

                public void setPreJobId(Object preJobId) {
                    this.preJobId = preJobId;
                }

                /**
                 * Returns the nested job object itself, so calling its setters edits this row's
                 * pre job directly. The result is null until setPreJob has been called.
                 */
                public PreJobBean getPreJob() {
                    return preJob;
                }

                public void setPreJob(PreJobBean preJob) {
                    this.preJob = preJob;
                }

                public double getCurrentProertyJh() {
                    return currentProertyJh;
                }

                public void setCurrentProertyJh(double currentProertyJh) {
                    this.currentProertyJh = currentProertyJh;
                }

                public double getCurrentProertyWc() {
                    return currentProertyWc;
                }

                public void setCurrentProertyWc(double currentProertyWc) {
                    this.currentProertyWc = currentProertyWc;
                }

                public String getCurrentProertyWcl() {
                    return currentProertyWcl;
                }

                public void setCurrentProertyWcl(String currentProertyWcl) {
                    this.currentProertyWcl = currentProertyWcl;
                }

                public int getCurrentJobId() {
                    return currentJobId;
                }

                public void setCurrentJobId(int currentJobId) {
                    this.currentJobId = currentJobId;
                }

                public CurrentJobBean getCurrentJob() {
                    return currentJob;
                }

                public void setCurrentJob(CurrentJobBean currentJob) {
                    this.currentJob = currentJob;
                }

                public double getParkJh() {
                    return parkJh;
                }

                public void setParkJh(double parkJh) {
                    this.parkJh = parkJh;
                }

                public int getParkWc() {
                    return parkWc;
                }

                public void setParkWc(int parkWc) {
                    this.parkWc = parkWc;
                }

                public String getParkWcl() {
                    return parkWcl;
                }

                public void setParkWcl(String parkWcl) {
                    this.parkWcl = parkWcl;
                }

                public int getParkJobId() {
                    return parkJobId;
                }

                public void setParkJobId(int parkJobId) {
                    this.parkJobId = parkJobId;
                }

                public ParkJobBean getParkJob() {
                    return parkJob;
                }

                public void setParkJob(ParkJobBean parkJob) {
                    this.parkJob = parkJob;
                }

                public double getDzjyJh() {
                    return dzjyJh;
                }

                public void setDzjyJh(double dzjyJh) {
                    this.dzjyJh = dzjyJh;
                }

                public int getDzjyWc() {
                    return dzjyWc;
                }

                public void setDzjyWc(int dzjyWc) {
                    this.dzjyWc = dzjyWc;
                }

                public String getDzjyWcl() {
                    return dzjyWcl;
                }

                public void setDzjyWcl(String dzjyWcl) {
                    this.dzjyWcl = dzjyWcl;
                }

                public int getDzjyJobId() {
                    return dzjyJobId;
                }

                public void setDzjyJobId(int dzjyJobId) {
                    this.dzjyJobId = dzjyJobId;
                }

                public DzjyJobBean getDzjyJob() {
                    return dzjyJob;
                }

                public void setDzjyJob(DzjyJobBean dzjyJob) {
                    this.dzjyJob = dzjyJob;
                }

                public int getIsMultiple() {
                    return isMultiple;
                }

                public void setIsMultiple(int isMultiple) {
                    this.isMultiple = isMultiple;
                }

                public int getIsReplace() {
                    return isReplace;
                }

                public void setIsReplace(int isReplace) {
                    this.isReplace = isReplace;
                }

                public String getAreaName() {
                    return areaName;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public String getProjectName() {
                    return projectName;
                }

                public void setProjectName(String projectName) {
                    this.projectName = projectName;
                }

                public String getCompleteGapamount() {
                    return completeGapamount;
                }

                public void setCompleteGapamount(String completeGapamount) {
                    this.completeGapamount = completeGapamount;
                }

                public double getYestodayGapamount() {
                    return yestodayGapamount;
                }

                public void setYestodayGapamount(double yestodayGapamount) {
                    this.yestodayGapamount = yestodayGapamount;
                }

                public int getYjLevel() {
                    return yjLevel;
                }

                public void setYjLevel(int yjLevel) {
                    this.yjLevel = yjLevel;
                }

                public int getEnterpriseId() {
                    return enterpriseId;
                }

                public void setEnterpriseId(int enterpriseId) {
                    this.enterpriseId = enterpriseId;
                }

                /**
                 * Job record for the pre group, with 35 fields: the 34 shared with CurrentJobBean,
                 * ParkJobBean and DzjyJobBean, plus labelType, which only this class has. The four
                 * classes share no supertype or interface, so code that treats them alike must
                 * either repeat itself for each class or copy fields between them.
                 */
                public static class PreJobBean {

                    /**
                     * id, aimId, deptId, directorId, superiorId and the other int ids default to
                     * 0. No method looks up or checks the records they point to.
                     */
                    private int id;
                    private int aimId;
                    private int deptId;
                    private int directorId;
                    /**
                     * Kept beside directorId with no link between them; changing one does not
                     * change the other.
                     */
                    private String directorName;
                    /**
                     * jobCategory, jobType, nature and indexType are plain ints whose allowed
                     * values are not checked here. Any int, including a negative one, is stored.
                     */
                    private int jobCategory;
                    private int planIndexItemId;
                    private int jobType;
                    private int nature;
                    private String indexName;
                    private int superiorId;
                    /**
                     * An int used in flag style, like isInspect at the end of the class.
                     * getIsCheck exposes a JavaBeans property named isCheck.
                     */
                    private int isCheck;
                    /**
                     * Both dates are Strings with no parsing and no order check, so an endDate
                     * earlier than startDate is accepted as given. The days field below is stored
                     * on its own and is not computed from these two.
                     */
                    private String startDate;
                    private String endDate;
                    /**
                     * A double with no bounds, so values below 0 or above any maximum are
                     * accepted. weight and days are separate ints and are not applied to it here.
                     */
                    private double progress;
                    private int weight;
                    private int days;
                    private int indexType;
                    /**
                     * Kept as Strings, with no check that completeMin is not larger than
                     * completeMax or that either one holds a number.
                     */
                    private String completeMin;
                    private String completeMax;
                    private String standardExplain;
                    /**
                     * createTime and updateTime are text timestamps that no method sets
                     * automatically; they change only when their setters are called.
                     */
                    private String createTime;
                    private String updateTime;
                    private int enterpriseId;
                    private int status;
                    private int sourceId;
                    private String sourceName;
                    /**
                     * playersIds and playersNames are single Strings. Nothing here splits them
                     * into items or checks that they list the same number of entries.
                     */
                    private String playersIds;
                    private String playersNames;
                    private String configureResources;
                    private String relevance;
                    private String version;
                    /**
                     * Present only in PreJobBean. The other three job classes have no labelType,
                     * so a value stored here is lost if the data is copied field by field into one
                     * of them.
                     */
                    private String labelType;
                    private int transfer;
                    /**
                     * Like isCheck, an int in flag style; the getter name getIsInspect gives the
                     * property name isInspect.
                     */
                    private int isInspect;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public int getAimId() {
                        return aimId;
                    }

                    public void setAimId(int aimId) {
                        this.aimId = aimId;
                    }

                    public int getDeptId() {
                        return deptId;
                    }

                    public void setDeptId(int deptId) {
                        this.deptId = deptId;
                    }

                    public int getDirectorId() {
                        return directorId;
                    }

                    public void setDirectorId(int directorId) {
                        this.directorId = directorId;
                    }

                    public String getDirectorName() {
                        return directorName;
                    }

                    public void setDirectorName(String directorName) {
                        this.directorName = directorName;
                    }

                    public int getJobCategory() {
                        return jobCategory;
                    }

                    public void setJobCategory(int jobCategory) {
                        this.jobCategory = jobCategory;
                    }

                    public int getPlanIndexItemId() {
                        return planIndexItemId;
                    }

                    public void setPlanIndexItemId(int planIndexItemId) {
                        this.planIndexItemId = planIndexItemId;
                    }

                    public int getJobType() {
                        return jobType;
                    }

                    public void setJobType(int jobType) {
                        this.jobType = jobType;
                    }

                    public int getNature() {
                        return nature;
                    }

                    public void setNature(int nature) {
                        this.nature = nature;
                    }

                    public String getIndexName() {
                        return indexName;
                    }

                    public void setIndexName(String indexName) {
                        this.indexName = indexName;
                    }

                    public int getSuperiorId() {
                        return superiorId;
                    }

                    public void setSuperiorId(int superiorId) {
                        this.superiorId = superiorId;
                    }

                    public int getIsCheck() {
                        return isCheck;
                    }

                    public void setIsCheck(int isCheck) {
                        this.isCheck = isCheck;
                    }

                    public String getStartDate() {
                        return startDate;
                    }

                    public void setStartDate(String startDate) {
                        this.startDate = startDate;
                    }

                    public String getEndDate() {
                        return endDate;
                    }

                    public void setEndDate(String endDate) {
                        this.endDate = endDate;
                    }

                    public double getProgress() {
                        return progress;
                    }

                    public void setProgress(double progress) {
                        this.progress = progress;
                    }

                    public int getWeight() {
                        return weight;
                    }

                    public void setWeight(int weight) {
                        this.weight = weight;
                    }

                    public int getDays() {
                        return days;
                    }

                    public void setDays(int days) {
                        this.days = days;
                    }

                    public int getIndexType() {
                        return indexType;
                    }

                    public void setIndexType(int indexType) {
                        this.indexType = indexType;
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

                    public String getStandardExplain() {
                        return standardExplain;
                    }

                    public void setStandardExplain(String standardExplain) {
                        this.standardExplain = standardExplain;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public void setUpdateTime(String updateTime) {
                        this.updateTime = updateTime;
                    }

                    public int getEnterpriseId() {
                        return enterpriseId;
                    }

                    public void setEnterpriseId(int enterpriseId) {
                        this.enterpriseId = enterpriseId;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public int getSourceId() {
                        return sourceId;
                    }

                    public void setSourceId(int sourceId) {
                        this.sourceId = sourceId;
                    }

                    public String getSourceName() {
                        return sourceName;
                    }

                    public void setSourceName(String sourceName) {
                        this.sourceName = sourceName;
                    }

                    public String getPlayersIds() {
                        return playersIds;
                    }

                    public void setPlayersIds(String playersIds) {
                        this.playersIds = playersIds;
                    }

                    public String getPlayersNames() {
                        return playersNames;
                    }

                    public void setPlayersNames(String playersNames) {
                        this.playersNames = playersNames;
                    }

                    public String getConfigureResources() {
                        return configureResources;
                    }

                    public void setConfigureResources(String configureResources) {
                        this.configureResources = configureResources;
                    }

                    public String getRelevance() {
                        return relevance;
                    }

                    public void setRelevance(String relevance) {
                        this.relevance = relevance;
                    }

                    public String getVersion() {
                        return version;
                    }

                    public void setVersion(String version) {
                        this.version = version;
                    }

                    public String getLabelType() {
                        return labelType;
                    }

                    public void setLabelType(String labelType) {
                        this.labelType = labelType;
                    }

                    public int getTransfer() {
                        return transfer;
                    }

                    public void setTransfer(int transfer) {
                        this.transfer = transfer;
                    }

                    public int getIsInspect() {
                        return isInspect;
                    }

                    public void setIsInspect(int isInspect) {
                        this.isInspect = isInspect;
                    }
                }

                /**
                 * Job record for the current group, with the same 34 fields as ParkJobBean and
                 * DzjyJobBean and all of PreJobBean except labelType. Its getters and setters only
                 * store and return values, so a change to one of the four job classes does not
                 * reach the others, and a new field has to be added to each class that should
                 * carry it.
                 */
                public static class CurrentJobBean {

                    /**
                     * Defaults to 0 and is independent of currentJobId in the enclosing row; the
                     * row never reads this value.
                     */
                    private int id;
                    private int aimId;
                    private int deptId;
                    private int directorId;
                    private String directorName;
                    private int jobCategory;
                    private int planIndexItemId;
                    private int jobType;
                    private int nature;
                    private String indexName;
                    private int superiorId;
                    private int isCheck;
                    private String startDate;
                    private String endDate;
                    /**
                     * Same unchecked double as in PreJobBean; for example, setProgress(1.5) is
                     * stored and getProgress returns 1.5.
                     */
                    private double progress;
                    private int weight;
                    private int days;
                    private int indexType;
                    private String completeMin;
                    private String completeMax;
                    private String standardExplain;
                    private String createTime;
                    private String updateTime;
                    private int enterpriseId;
                    private int status;
                    private int sourceId;
                    private String sourceName;
                    private String playersIds;
                    private String playersNames;
                    private String configureResources;
                    private String relevance;
                    private String version;
                    private int transfer;
                    private int isInspect;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public int getAimId() {
                        return aimId;
                    }

                    public void setAimId(int aimId) {
                        this.aimId = aimId;
                    }

                    public int getDeptId() {
                        return deptId;
                    }

                    public void setDeptId(int deptId) {
                        this.deptId = deptId;
                    }

                    public int getDirectorId() {
                        return directorId;
                    }

                    public void setDirectorId(int directorId) {
                        this.directorId = directorId;
                    }

                    public String getDirectorName() {
                        return directorName;
                    }

                    public void setDirectorName(String directorName) {
                        this.directorName = directorName;
                    }

                    public int getJobCategory() {
                        return jobCategory;
                    }

                    public void setJobCategory(int jobCategory) {
                        this.jobCategory = jobCategory;
                    }

                    public int getPlanIndexItemId() {
                        return planIndexItemId;
                    }

                    public void setPlanIndexItemId(int planIndexItemId) {
                        this.planIndexItemId = planIndexItemId;
                    }

                    public int getJobType() {
                        return jobType;
                    }

                    public void setJobType(int jobType) {
                        this.jobType = jobType;
                    }

                    public int getNature() {
                        return nature;
                    }

                    public void setNature(int nature) {
                        this.nature = nature;
                    }

                    public String getIndexName() {
                        return indexName;
                    }

                    public void setIndexName(String indexName) {
                        this.indexName = indexName;
                    }

                    public int getSuperiorId() {
                        return superiorId;
                    }

                    public void setSuperiorId(int superiorId) {
                        this.superiorId = superiorId;
                    }

                    public int getIsCheck() {
                        return isCheck;
                    }

                    public void setIsCheck(int isCheck) {
                        this.isCheck = isCheck;
                    }

                    public String getStartDate() {
                        return startDate;
                    }

                    public void setStartDate(String startDate) {
                        this.startDate = startDate;
                    }

                    public String getEndDate() {
                        return endDate;
                    }

                    public void setEndDate(String endDate) {
                        this.endDate = endDate;
                    }

                    public double getProgress() {
                        return progress;
                    }

                    /**
                     * Overwrites the progress in place. Because the row holds this object by
                     * reference, the change is also visible through getCurrentJob on the row.
                     */
                    public void setProgress(double progress) {
                        this.progress = progress;
                    }

                    public int getWeight() {
                        return weight;
                    }

                    public void setWeight(int weight) {
                        this.weight = weight;
                    }

                    public int getDays() {
                        return days;
                    }

                    public void setDays(int days) {
                        this.days = days;
                    }

                    public int getIndexType() {
                        return indexType;
                    }

                    public void setIndexType(int indexType) {
                        this.indexType = indexType;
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

                    public String getStandardExplain() {
                        return standardExplain;
                    }

                    public void setStandardExplain(String standardExplain) {
                        this.standardExplain = standardExplain;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public void setUpdateTime(String updateTime) {
                        this.updateTime = updateTime;
                    }

                    public int getEnterpriseId() {
                        return enterpriseId;
                    }

                    public void setEnterpriseId(int enterpriseId) {
                        this.enterpriseId = enterpriseId;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public int getSourceId() {
                        return sourceId;
                    }

                    public void setSourceId(int sourceId) {
                        this.sourceId = sourceId;
                    }

                    public String getSourceName() {
                        return sourceName;
                    }

                    public void setSourceName(String sourceName) {
                        this.sourceName = sourceName;
                    }

                    public String getPlayersIds() {
                        return playersIds;
                    }

                    public void setPlayersIds(String playersIds) {
                        this.playersIds = playersIds;
                    }

                    public String getPlayersNames() {
                        return playersNames;
                    }

                    public void setPlayersNames(String playersNames) {
                        this.playersNames = playersNames;
                    }

                    public String getConfigureResources() {
                        return configureResources;
                    }

                    public void setConfigureResources(String configureResources) {
                        this.configureResources = configureResources;
                    }

                    public String getRelevance() {
                        return relevance;
                    }

                    public void setRelevance(String relevance) {
                        this.relevance = relevance;
                    }

                    public String getVersion() {
                        return version;
                    }

                    public void setVersion(String version) {
                        this.version = version;
                    }

                    public int getTransfer() {
                        return transfer;
                    }

                    public void setTransfer(int transfer) {
                        this.transfer = transfer;
                    }

                    public int getIsInspect() {
                        return isInspect;
                    }

                    public void setIsInspect(int isInspect) {
                        this.isInspect = isInspect;
                    }
                }

                /**
                 * Job record for the park group, field for field the same as CurrentJobBean.
                 * Because the classes are distinct, a ParkJobBean object can only be assigned
                 * through setParkJob; the compiler rejects it in setCurrentJob, setPreJob or
                 * setDzjyJob.
                 */
                public static class ParkJobBean {

                    /**
                     * Independent of parkJobId on the owning row. Both default to 0 and only match
                     * if the caller sets both to the same number.
                     */
                    private int id;
                    private int aimId;
                    private int deptId;
                    private int directorId;
                    private String directorName;
                    private int jobCategory;
                    private int planIndexItemId;
                    private int jobType;
                    private int nature;
                    private String indexName;
                    private int superiorId;
                    private int isCheck;
                    private String startDate;
                    private String endDate;
                    /**
                     * Unbounded double, like the progress fields of the other job classes.
                     */
                    private double progress;
                    private int weight;
                    private int days;
                    private int indexType;
                    private String completeMin;
                    private String completeMax;
                    private String standardExplain;
                    private String createTime;
                    private String updateTime;
                    private int enterpriseId;
                    private int status;
                    private int sourceId;
                    private String sourceName;
                    private String playersIds;
                    private String playersNames;
                    private String configureResources;
                    private String relevance;
                    private String version;
                    private int transfer;
                    private int isInspect;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    /**
                     * aimId in the park job is not checked against any aim holder in DataBean; it
                     * is only stored and returned.
                     */
                    public int getAimId() {
                        return aimId;
                    }

                    public void setAimId(int aimId) {
                        this.aimId = aimId;
                    }

                    public int getDeptId() {
                        return deptId;
                    }

                    public void setDeptId(int deptId) {
                        this.deptId = deptId;
                    }

                    public int getDirectorId() {
                        return directorId;
                    }

                    public void setDirectorId(int directorId) {
                        this.directorId = directorId;
                    }

                    public String getDirectorName() {
                        return directorName;
                    }

                    public void setDirectorName(String directorName) {
                        this.directorName = directorName;
                    }

                    public int getJobCategory() {
                        return jobCategory;
                    }

                    public void setJobCategory(int jobCategory) {
                        this.jobCategory = jobCategory;
                    }

                    public int getPlanIndexItemId() {
                        return planIndexItemId;
                    }

                    public void setPlanIndexItemId(int planIndexItemId) {
                        this.planIndexItemId = planIndexItemId;
                    }

                    public int getJobType() {
                        return jobType;
                    }

                    public void setJobType(int jobType) {
                        this.jobType = jobType;
                    }

                    public int getNature() {
                        return nature;
                    }

                    public void setNature(int nature) {
                        this.nature = nature;
                    }

                    public String getIndexName() {
                        return indexName;
                    }

                    public void setIndexName(String indexName) {
                        this.indexName = indexName;
                    }

                    public int getSuperiorId() {
                        return superiorId;
                    }

                    public void setSuperiorId(int superiorId) {
                        this.superiorId = superiorId;
                    }

                    public int getIsCheck() {
                        return isCheck;
                    }

                    public void setIsCheck(int isCheck) {
                        this.isCheck = isCheck;
                    }

                    public String getStartDate() {
                        return startDate;
                    }

                    public void setStartDate(String startDate) {
                        this.startDate = startDate;
                    }

                    public String getEndDate() {
                        return endDate;
                    }

                    public void setEndDate(String endDate) {
                        this.endDate = endDate;
                    }

                    public double getProgress() {
                        return progress;
                    }

                    public void setProgress(double progress) {
                        this.progress = progress;
                    }

                    public int getWeight() {
                        return weight;
                    }

                    public void setWeight(int weight) {
                        this.weight = weight;
                    }

                    public int getDays() {
                        return days;
                    }

                    public void setDays(int days) {
                        this.days = days;
                    }

                    public int getIndexType() {
                        return indexType;
                    }

                    public void setIndexType(int indexType) {
                        this.indexType = indexType;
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

                    public String getStandardExplain() {
                        return standardExplain;
                    }

                    public void setStandardExplain(String standardExplain) {
                        this.standardExplain = standardExplain;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public void setUpdateTime(String updateTime) {
                        this.updateTime = updateTime;
                    }

                    public int getEnterpriseId() {
                        return enterpriseId;
                    }

                    public void setEnterpriseId(int enterpriseId) {
                        this.enterpriseId = enterpriseId;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public int getSourceId() {
                        return sourceId;
                    }

                    public void setSourceId(int sourceId) {
                        this.sourceId = sourceId;
                    }

                    public String getSourceName() {
                        return sourceName;
                    }

                    public void setSourceName(String sourceName) {
                        this.sourceName = sourceName;
                    }

                    public String getPlayersIds() {
                        return playersIds;
                    }

                    public void setPlayersIds(String playersIds) {
                        this.playersIds = playersIds;
                    }

                    public String getPlayersNames() {
                        return playersNames;
                    }

                    public void setPlayersNames(String playersNames) {
                        this.playersNames = playersNames;
                    }

                    public String getConfigureResources() {
                        return configureResources;
                    }

                    public void setConfigureResources(String configureResources) {
                        this.configureResources = configureResources;
                    }

                    public String getRelevance() {
                        return relevance;
                    }

                    public void setRelevance(String relevance) {
                        this.relevance = relevance;
                    }

                    public String getVersion() {
                        return version;
                    }

                    public void setVersion(String version) {
                        this.version = version;
                    }

                    public int getTransfer() {
                        return transfer;
                    }

                    public void setTransfer(int transfer) {
                        this.transfer = transfer;
                    }

                    /**
                     * Returns the int flag as stored; no mapping to boolean takes place.
                     */
                    public int getIsInspect() {
                        return isInspect;
                    }

                    public void setIsInspect(int isInspect) {
                        this.isInspect = isInspect;
                    }
                }

                /**
                 * Job record for the dzjy group, matching ParkJobBean field for field. It is the
                 * last of the four job classes nested in ListBean, and like the others it holds
                 * values only, with no link back to the row that owns it.
                 */
                public static class DzjyJobBean {

                    private int id;
                    private int aimId;
                    private int deptId;
                    private int directorId;
                    private String directorName;
                    private int jobCategory;
                    private int planIndexItemId;
                    private int jobType;
                    private int nature;
                    private String indexName;
                    private int superiorId;
                    private int isCheck;
                    private String startDate;
                    private String endDate;
                    private double progress;
                    private int weight;
                    private int days;
                    private int indexType;
                    private String completeMin;
                    private String completeMax;
                    private String standardExplain;
                    private String createTime;
                    private String updateTime;
                    private int enterpriseId;
                    private int status;
                    private int sourceId;
                    private String sourceName;
                    private String playersIds;
                    private String playersNames;
                    private String configureResources;
                    private String relevance;
                    private String version;
                    private int transfer;
                    private int isInspect;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public int getAimId() {
                        return aimId;
                    }

                    public void setAimId(int aimId) {
                        this.aimId = aimId;
                    }

                    /**
                     * Defaults to 0 like the other int ids of this class, and is not resolved to
                     * deptNames or any other text here.
                     */
                    public int getDeptId() {
                        return deptId;
                    }

                    public void setDeptId(int deptId) {
                        this.deptId = deptId;
                    }

                    public int getDirectorId() {
                        return directorId;
                    }

                    public void setDirectorId(int directorId) {
                        this.directorId = directorId;
                    }

                    public String getDirectorName() {
                        return directorName;
                    }

                    public void setDirectorName(String directorName) {
                        this.directorName = directorName;
                    }

                    public int getJobCategory() {
                        return jobCategory;
                    }

                    public void setJobCategory(int jobCategory) {
                        this.jobCategory = jobCategory;
                    }

                    public int getPlanIndexItemId() {
                        return planIndexItemId;
                    }

                    public void setPlanIndexItemId(int planIndexItemId) {
                        this.planIndexItemId = planIndexItemId;
                    }

                    public int getJobType() {
                        return jobType;
                    }

                    public void setJobType(int jobType) {
                        this.jobType = jobType;
                    }

                    public int getNature() {
                        return nature;
                    }

                    public void setNature(int nature) {
                        this.nature = nature;
                    }

                    public String getIndexName() {
                        return indexName;
                    }

                    public void setIndexName(String indexName) {
                        this.indexName = indexName;
                    }

                    public int getSuperiorId() {
                        return superiorId;
                    }

                    public void setSuperiorId(int superiorId) {
                        this.superiorId = superiorId;
                    }

                    public int getIsCheck() {
                        return isCheck;
                    }

                    public void setIsCheck(int isCheck) {
                        this.isCheck = isCheck;
                    }

                    public String getStartDate() {
                        return startDate;
                    }

                    public void setStartDate(String startDate) {
                        this.startDate = startDate;
                    }

                    public String getEndDate() {
                        return endDate;
                    }

                    public void setEndDate(String endDate) {
                        this.endDate = endDate;
                    }

                    /**
                     * Returns the unbounded double exactly as it was last set.
                     */
                    public double getProgress() {
                        return progress;
                    }

                    public void setProgress(double progress) {
                        this.progress = progress;
                    }

                    public int getWeight() {
                        return weight;
                    }

                    public void setWeight(int weight) {
                        this.weight = weight;
                    }

                    public int getDays() {
                        return days;
                    }

                    public void setDays(int days) {
                        this.days = days;
                    }

                    public int getIndexType() {
                        return indexType;
                    }

                    public void setIndexType(int indexType) {
                        this.indexType = indexType;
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

                    public String getStandardExplain() {
                        return standardExplain;
                    }

                    public void setStandardExplain(String standardExplain) {
                        this.standardExplain = standardExplain;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public void setUpdateTime(String updateTime) {
                        this.updateTime = updateTime;
                    }

                    public int getEnterpriseId() {
                        return enterpriseId;
                    }

                    public void setEnterpriseId(int enterpriseId) {
                        this.enterpriseId = enterpriseId;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public int getSourceId() {
                        return sourceId;
                    }

                    public void setSourceId(int sourceId) {
                        this.sourceId = sourceId;
                    }

                    public String getSourceName() {
                        return sourceName;
                    }

                    public void setSourceName(String sourceName) {
                        this.sourceName = sourceName;
                    }

                    public String getPlayersIds() {
                        return playersIds;
                    }

                    public void setPlayersIds(String playersIds) {
                        this.playersIds = playersIds;
                    }

                    public String getPlayersNames() {
                        return playersNames;
                    }

                    public void setPlayersNames(String playersNames) {
                        this.playersNames = playersNames;
                    }

                    public String getConfigureResources() {
                        return configureResources;
                    }

                    public void setConfigureResources(String configureResources) {
                        this.configureResources = configureResources;
                    }

                    public String getRelevance() {
                        return relevance;
                    }

                    public void setRelevance(String relevance) {
                        this.relevance = relevance;
                    }

                    public String getVersion() {
                        return version;
                    }

                    public void setVersion(String version) {
                        this.version = version;
                    }

                    public int getTransfer() {
                        return transfer;
                    }

                    public void setTransfer(int transfer) {
                        this.transfer = transfer;
                    }

                    public int getIsInspect() {
                        return isInspect;
                    }

                    /**
                     * Closes the dzjy job record; the flag is stored as whatever int is given.
                     */
                    public void setIsInspect(int isInspect) {
                        this.isInspect = isInspect;
                    }
                }
            }
        }

        /**
         * Aim entry for the normalAim list, a flat holder of 34 fields with no nested bean types.
         * Its property names match RiskAimBean one for one, though the field order differs. Since
         * getters and setters work by name, that order has no effect on behaviour.
         */
        public static class NormalAimBean {

            private int aimId;
            private int enterpriseId;
            private String aimName;
            /**
             * deptNames is one String; nothing here splits it into separate names.
             */
            private String deptNames;
            /**
             * Unbounded double; nothing derives it from the job counts below.
             */
            private double progress;
            private int status;
            private int memberId;
            private String sendTime;
            private int hasMakePlan;
            private String createTime;
            private String updateTime;
            /**
             * cycleDateType is an int stored with no range check. cycleDateStr, cycleStartDate and
             * cycleEndDate are Strings set independently of it, so the cycle fields can disagree
             * unless the caller keeps them in step.
             */
            private int cycleDateType;
            private String cycleDateStr;
            private String cycleStartDate;
            private String cycleEndDate;
            private int isDelayJob;
            private int aimCount;
            private int aimIndexCount;
            /**
             * This and the Object-typed fields that follow accept any value. For instance,
             * aimGroupIndexList and aimIndexList are Object, not List, so a caller expecting a
             * list must check the runtime type and cast.
             */
            private Object aimGroupIndexList;
            /**
             * memberName is Object-typed here while memberId is an int, and nothing ties the two
             * together.
             */
            private Object memberName;
            private Object cycleDateStrArr;
            private Object isAccept;
            private Object cycleDateTypeName;
            private Object sendType;
            private Object planNum;
            private Object jobNum;
            private Object executionDate;
            /**
             * daysRemaining is stored, not computed from cycleEndDate, so it keeps whatever value
             * was set even as dates pass.
             */
            private int daysRemaining;
            /**
             * The four job counters are independent ints. For example, jobAllCount 5 with
             * jobOkCount 3, jobNoCount 1 and jobRiskCount 2 is stored as given, with no check that
             * the parts add up to the total.
             */
            private int jobAllCount;
            private int jobOkCount;
            private int jobNoCount;
            private int jobRiskCount;
            private Object aimStatusName;
            private Object aimIndexList;

            public int getAimId() {
                return aimId;
            }

            public void setAimId(int aimId) {
                this.aimId = aimId;
            }

            public int getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(int enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public String getAimName() {
                return aimName;
            }

            public void setAimName(String aimName) {
                this.aimName = aimName;
            }

            public String getDeptNames() {
                return deptNames;
            }

            public void setDeptNames(String deptNames) {
                this.deptNames = deptNames;
            }

            public double getProgress() {
                return progress;
            }

            public void setProgress(double progress) {
                this.progress = progress;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public int getHasMakePlan() {
                return hasMakePlan;
            }

            public void setHasMakePlan(int hasMakePlan) {
                this.hasMakePlan = hasMakePlan;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getCycleDateType() {
                return cycleDateType;
            }

            public void setCycleDateType(int cycleDateType) {
                this.cycleDateType = cycleDateType;
            }

            public String getCycleDateStr() {
                return cycleDateStr;
            }

            public void setCycleDateStr(String cycleDateStr) {
                this.cycleDateStr = cycleDateStr;
            }

            public String getCycleStartDate() {
                return cycleStartDate;
            }

            public void setCycleStartDate(String cycleStartDate) {
                this.cycleStartDate = cycleStartDate;
            }

            public String getCycleEndDate() {
                return cycleEndDate;
            }

            public void setCycleEndDate(String cycleEndDate) {
                this.cycleEndDate = cycleEndDate;
            }

            public int getIsDelayJob() {
                return isDelayJob;
            }

            public void setIsDelayJob(int isDelayJob) {
                this.isDelayJob = isDelayJob;
            }

            public int getAimCount() {
                return aimCount;
            }

            public void setAimCount(int aimCount) {
                this.aimCount = aimCount;
            }

            public int getAimIndexCount() {
                return aimIndexCount;
            }

            public void setAimIndexCount(int aimIndexCount) {
                this.aimIndexCount = aimIndexCount;
            }

            public Object getAimGroupIndexList() {
                return aimGroupIndexList;
            }

            public void setAimGroupIndexList(Object aimGroupIndexList) {
                this.aimGroupIndexList = aimGroupIndexList;
            }

            public Object getMemberName() {
                return memberName;
            }

            public void setMemberName(Object memberName) {
                this.memberName = memberName;
            }

            public Object getCycleDateStrArr() {
                return cycleDateStrArr;
            }

            public void setCycleDateStrArr(Object cycleDateStrArr) {
                this.cycleDateStrArr = cycleDateStrArr;
            }

            public Object getIsAccept() {
                return isAccept;
            }

            public void setIsAccept(Object isAccept) {
                this.isAccept = isAccept;
            }

            public Object getCycleDateTypeName() {
                return cycleDateTypeName;
            }

            public void setCycleDateTypeName(Object cycleDateTypeName) {
                this.cycleDateTypeName = cycleDateTypeName;
            }

            public Object getSendType() {
                return sendType;
            }

            public void setSendType(Object sendType) {
                this.sendType = sendType;
            }

            /**
             * One-line accessor pair for aimIndexList, placed among the others and behaving the
             * same way: it returns or replaces the stored Object reference.
             */
            public Object getAimIndexList() { return aimIndexList; }

            public void setAimIndexList(Object aimIndexList) { this.aimIndexList = aimIndexList; }

            public Object getPlanNum() {
                return planNum;
            }

            public void setPlanNum(Object planNum) {
                this.planNum = planNum;
            }

            /**
             * One-line form of the same plain getter, here for jobNum.
             */
            public Object getJobNum() { return jobNum; }

            public void setJobNum(Object jobNum) { this.jobNum = jobNum; }

            public Object getExecutionDate() {
                return executionDate;
            }

            public void setExecutionDate(Object executionDate) {
                this.executionDate = executionDate;
            }

            public int getDaysRemaining() {
                return daysRemaining;
            }

            public void setDaysRemaining(int daysRemaining) {
                this.daysRemaining = daysRemaining;
            }

            public int getJobAllCount() {
                return jobAllCount;
            }

            public void setJobAllCount(int jobAllCount) {
                this.jobAllCount = jobAllCount;
            }

            public int getJobOkCount() {
                return jobOkCount;
            }

            public void setJobOkCount(int jobOkCount) {
                this.jobOkCount = jobOkCount;
            }

            public int getJobNoCount() {
                return jobNoCount;
            }

            public void setJobNoCount(int jobNoCount) {
                this.jobNoCount = jobNoCount;
            }

            public int getJobRiskCount() {
                return jobRiskCount;
            }

            public void setJobRiskCount(int jobRiskCount) {
                this.jobRiskCount = jobRiskCount;
            }

            public Object getAimStatusName() {
                return aimStatusName;
            }

            public void setAimStatusName(Object aimStatusName) {
                this.aimStatusName = aimStatusName;
            }
        }

        /**
         * 风险目标
         */
        public static class RiskAimBean {

            /**
             * Field order differs from NormalAimBean; for instance, aimIndexList comes right after
             * aimGroupIndexList and memberName after executionDate. Names and types still match,
             * so a field-by-field copy between the two classes can pair every getter with the
             * setter of the same name.
             */
            private int aimId;
            private int enterpriseId;
            private String aimName;
            private String deptNames;
            /**
             * Progress is an unbounded double, as in NormalAimBean. Membership in the riskAim list
             * does not depend on any value here, since no method filters or checks entries.
             */
            private double progress;
            private int status;
            private int memberId;
            private String sendTime;
            private int hasMakePlan;
            private String createTime;
            private String updateTime;
            private int cycleDateType;
            private String cycleDateStr;
            private String cycleStartDate;
            private String cycleEndDate;
            /**
             * int flag exposed as the property isDelayJob; any int is accepted.
             */
            private int isDelayJob;
            private int aimCount;
            private int aimIndexCount;
            private Object aimGroupIndexList;
            private Object aimIndexList;
            private Object isAccept;
            private Object cycleDateTypeName;
            private Object sendType;
            private Object planNum;
            private Object jobNum;
            private Object executionDate;
            private Object memberName;
            private int daysRemaining;
            private int jobAllCount;
            private int jobOkCount;
            private int jobNoCount;
            private Object cycleDateStrArr;
            /**
             * jobRiskCount sits after cycleDateStrArr here, unlike in NormalAimBean. It is still a
             * plain int unrelated to the other counters.
             */
            private int jobRiskCount;
            private Object aimStatusName;

            public int getAimId() {
                return aimId;
            }

            public void setAimId(int aimId) {
                this.aimId = aimId;
            }

            public int getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(int enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public String getAimName() {
                return aimName;
            }

            public void setAimName(String aimName) {
                this.aimName = aimName;
            }

            public String getDeptNames() {
                return deptNames;
            }

            public void setDeptNames(String deptNames) {
                this.deptNames = deptNames;
            }

            public double getProgress() {
                return progress;
            }

            public void setProgress(double progress) {
                this.progress = progress;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public int getHasMakePlan() {
                return hasMakePlan;
            }

            public void setHasMakePlan(int hasMakePlan) {
                this.hasMakePlan = hasMakePlan;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getCycleDateType() {
                return cycleDateType;
            }

            public void setCycleDateType(int cycleDateType) {
                this.cycleDateType = cycleDateType;
            }

            public String getCycleDateStr() {
                return cycleDateStr;
            }

            public void setCycleDateStr(String cycleDateStr) {
                this.cycleDateStr = cycleDateStr;
            }

            public String getCycleStartDate() {
                return cycleStartDate;
            }

            public void setCycleStartDate(String cycleStartDate) {
                this.cycleStartDate = cycleStartDate;
            }

            public String getCycleEndDate() {
                return cycleEndDate;
            }

            public void setCycleEndDate(String cycleEndDate) {
                this.cycleEndDate = cycleEndDate;
            }

            public int getIsDelayJob() {
                return isDelayJob;
            }

            public void setIsDelayJob(int isDelayJob) {
                this.isDelayJob = isDelayJob;
            }

            public int getAimCount() {
                return aimCount;
            }

            public void setAimCount(int aimCount) {
                this.aimCount = aimCount;
            }

            public int getAimIndexCount() {
                return aimIndexCount;
            }

            public void setAimIndexCount(int aimIndexCount) {
                this.aimIndexCount = aimIndexCount;
            }

            public Object getAimGroupIndexList() {
                return aimGroupIndexList;
            }

            public void setAimGroupIndexList(Object aimGroupIndexList) {
                this.aimGroupIndexList = aimGroupIndexList;
            }

            public Object getAimIndexList() {
                return aimIndexList;
            }

            public void setAimIndexList(Object aimIndexList) {
                this.aimIndexList = aimIndexList;
            }

            public Object getIsAccept() {
                return isAccept;
            }

            public void setIsAccept(Object isAccept) {
                this.isAccept = isAccept;
            }

            public Object getCycleDateTypeName() {
                return cycleDateTypeName;
            }

            public void setCycleDateTypeName(Object cycleDateTypeName) {
                this.cycleDateTypeName = cycleDateTypeName;
            }

            public Object getSendType() {
                return sendType;
            }

            public void setSendType(Object sendType) {
                this.sendType = sendType;
            }

            public Object getPlanNum() {
                return planNum;
            }

            public void setPlanNum(Object planNum) {
                this.planNum = planNum;
            }

            public Object getJobNum() {
                return jobNum;
            }

            public void setJobNum(Object jobNum) {
                this.jobNum = jobNum;
            }

            public Object getExecutionDate() {
                return executionDate;
            }

            public void setExecutionDate(Object executionDate) {
                this.executionDate = executionDate;
            }

            public Object getMemberName() {
                return memberName;
            }

            public void setMemberName(Object memberName) {
                this.memberName = memberName;
            }

            public int getDaysRemaining() {
                return daysRemaining;
            }

            public void setDaysRemaining(int daysRemaining) {
                this.daysRemaining = daysRemaining;
            }

            public int getJobAllCount() {
                return jobAllCount;
            }

            public void setJobAllCount(int jobAllCount) {
                this.jobAllCount = jobAllCount;
            }

            public int getJobOkCount() {
                return jobOkCount;
            }

            public void setJobOkCount(int jobOkCount) {
                this.jobOkCount = jobOkCount;
            }

            public int getJobNoCount() {
                return jobNoCount;
            }

            public void setJobNoCount(int jobNoCount) {
                this.jobNoCount = jobNoCount;
            }

            public Object getCycleDateStrArr() {
                return cycleDateStrArr;
            }

            public void setCycleDateStrArr(Object cycleDateStrArr) {
                this.cycleDateStrArr = cycleDateStrArr;
            }

            public int getJobRiskCount() {
                return jobRiskCount;
            }

            public void setJobRiskCount(int jobRiskCount) {
                this.jobRiskCount = jobRiskCount;
            }

            public Object getAimStatusName() {
                return aimStatusName;
            }

            public void setAimStatusName(Object aimStatusName) {
                // Last accessor of RiskAimBean; it stores the Object as given, including null.
                this.aimStatusName = aimStatusName;
            }
        }

        /**
         * Entry type of approvalVoList: seven fields, all set and read directly, with no derived
         * values.
         */
        public static class ApprovalVoListBean {

            /**
             * reportType, id and nature are ints that default to 0 and accept any value; the
             * holder does not check them against each other.
             */
            private int reportType;
            private int id;
            private int nature;
            private String title;
            /**
             * Named dateTime with a capital T, while TodayEventBean uses datetime. The getter
             * names differ in the same way, so the JavaBeans properties are dateTime and datetime,
             * and a mapping by name must use the right one for each class.
             */
            private String dateTime;
            /**
             * memberName and deptName are plain Strings here, unlike the Object-typed memberName
             * in the aim holders.
             */
            private String memberName;
            private String deptName;

            public int getReportType() {
                return reportType;
            }

            public void setReportType(int reportType) {
                this.reportType = reportType;
            }

            /**
             * The approval id is an int, so an unset entry reports 0. Nothing here checks it for
             * uniqueness within approvalVoList, so duplicate ids are kept.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getNature() {
                return nature;
            }

            public void setNature(int nature) {
                this.nature = nature;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDateTime() {
                return dateTime;
            }

            public void setDateTime(String dateTime) {
                this.dateTime = dateTime;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }
        }

        /**
         * Entry type of todayEvent; each of its seven fields is independent and stored as given.
         */
        public static class TodayEventBean {

            private int id;
            private String title;
            private int nature;
            private String datetime;
            /**
             * complete is an int, not a boolean, so any number is accepted and read back
             * unchanged.
             */
            private int complete;
            /**
             * An int with no range check; no constant or enum here limits which values the field
             * can hold.
             */
            private int morningOrAfternoon;
            /**
             * Object-typed and null until set, so readers must check the runtime type before
             * casting. It is not related to the id above.
             */
            private Object comId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getNature() {
                return nature;
            }

            public void setNature(int nature) {
                this.nature = nature;
            }

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            public int getComplete() {
                return complete;
            }

            public void setComplete(int complete) {
                this.complete = complete;
            }

            public int getMorningOrAfternoon() {
                return morningOrAfternoon;
            }

            public void setMorningOrAfternoon(int morningOrAfternoon) {
                this.morningOrAfternoon = morningOrAfternoon;
            }

            public Object getComId() {
                return comId;
            }

            /**
             * Final setter in the file. It replaces comId by reference with no copy or check, and
             * passing null clears it.
             */
            public void setComId(Object comId) {
                this.comId = comId;
            }
        }

    }
}
