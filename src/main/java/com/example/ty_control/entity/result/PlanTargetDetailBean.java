/*
 * Models a single plan reply: err and msg, then a DataBean holding the plan record, its list of
 * target groups and its list of indexes. Each index carries its plan items, and each item carries
 * the members it is sent to and its assignments, giving three list levels under data. All classes
 * only store and return values. The item fields sendType and reason sit beside the server fields
 * in the same object, so each item also holds the user's choice.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of getPlanDetail: one plan's details, its target groups and its indexes with their
 * plan items.
 */
public class PlanTargetDetailBean {
    /**
     * An int that reads 0 when never set, so an absent code and an explicit 0 look alike.
     */
    private int err;
    private String msg;
    /**
     * Null until set; planDetails, planGroupIndexList and planIndexList are all reached through
     * it, so one null check here guards all three.
     */
    private DataBean data;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The plan detail shared by the four tabs of PlanSchemeDetailActivity.
     */
    public static class DataBean {
        /**
         * Null until set and independent of the two lists, so either the record or the lists can
         * be present without the other.
         */
        private PlanDetailsBean planDetails;
        /**
         * Null until set; null and an empty list are separate states, and readers must handle both
         * before iterating.
         */
        private List<PlanGroupIndexListBean> planGroupIndexList;
        /**
         * Null until set, like the group list; each element's own planIndexItemList is a further
         * nullable list, so iterating every item needs a check at both levels.
         */
        private List<PlanIndexListBean> planIndexList;

        public PlanDetailsBean getPlanDetails() {
            return planDetails;
        }

        public void setPlanDetails(PlanDetailsBean planDetails) {
            this.planDetails = planDetails;
        }

        public List<PlanGroupIndexListBean> getPlanGroupIndexList() {
            return planGroupIndexList;
        }

        public void setPlanGroupIndexList(List<PlanGroupIndexListBean> planGroupIndexList) {
            this.planGroupIndexList = planGroupIndexList;
        }

        public List<PlanIndexListBean> getPlanIndexList() {
            return planIndexList;
        }

        public void setPlanIndexList(List<PlanIndexListBean> planIndexList) {
            this.planIndexList = planIndexList;
        }

        /**
         * The plan itself. category is its cycle type (1 and 3 cover a single period),
         * grade its level, makerId the member who made it, progress a percentage.
         */
        public static class PlanDetailsBean {
            private int id;
            private int enterpriseId;
            private String name;
            private String title;
            private int version;
            /**
             * Status and version are plain ints with no range check; each reads 0 when never set.
             */
            private int status;
            private int grade;
            /**
             * An int member id that reads 0 when never set; comparing it with the current user's
             * id would then match only a user whose id is 0.
             */
            private int makerId;
            /**
             * Reads 0 when never set, which is neither 1 nor 3, so a check for those values treats
             * an unset category as covering more than one period.
             */
            private int category;
            /**
             * StartDate and endDate are strings kept as given, next to a separate dateRange
             * string; nothing here builds dateRange from the two dates or checks that they agree.
             */
            private String startDate;
            private String endDate;
            private String dateRange;
            /**
             * A double that nothing here rounds or bounds, so 33.333 stays 33.333 until formatted,
             * and a value outside 0 to 100 passes unchanged.
             */
            private double progress;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(int enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public int getMakerId() {
                return makerId;
            }

            public void setMakerId(int makerId) {
                this.makerId = makerId;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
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

            public String getDateRange() {
                return dateRange;
            }

            public void setDateRange(String dateRange) {
                this.dateRange = dateRange;
            }

            public double getProgress() {
                return progress;
            }

            public void setProgress(double progress) {
                this.progress = progress;
            }
        }

        /**
         * One target group of the plan. A non-zero oldPlanGroupIndexId marks a
         * group changed from an earlier version.
         */
        public static class PlanGroupIndexListBean {
            private String groupName;
            private String groupDescription;
            /**
             * An int weight with no check; nothing here requires the groups' weights to reach any
             * total, so for example 30 + 30 + 30 passes unchanged.
             */
            private int groupWeight;
            private String createMemberName;
            private String createTime;
            /**
             * Reads 0 when never set, so a group missing this value counts as unchanged rather
             * than failing.
             */
            private int oldPlanGroupIndexId;

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getGroupDescription() {
                return groupDescription;
            }

            public void setGroupDescription(String groupDescription) {
                this.groupDescription = groupDescription;
            }

            public int getGroupWeight() {
                return groupWeight;
            }

            public void setGroupWeight(int groupWeight) {
                this.groupWeight = groupWeight;
            }

            public String getCreateMemberName() {
                return createMemberName;
            }

            public void setCreateMemberName(String createMemberName) {
                this.createMemberName = createMemberName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getOldPlanGroupIndexId() {
                return oldPlanGroupIndexId;
            }

            public void setOldPlanGroupIndexId(int oldPlanGroupIndexId) {
                this.oldPlanGroupIndexId = oldPlanGroupIndexId;
            }
        }

        /**
         * One index of the plan with its plan items. A non-zero oldPlanIndexId shows
         * the calculation entry.
         */
        public static class PlanIndexListBean {
            private String indexName;
            private String indexDescription;
            private String deptName;
            /**
             * Held per index, while each plan item carries its own indexWeight; the two are set
             * separately, and nothing here keeps the item weights within the index weight.
             */
            private int indexWeight;
            /**
             * Free text stored as given; it is null when never set.
             */
            private String completionExplain;
            /**
             * Reads 0 when never set, so an index lacking the value is treated the same as one
             * with an explicit 0.
             */
            private int oldPlanIndexId;
            /**
             * Null until set; an index with no items may hold null or an empty list, and both must
             * be handled before iterating.
             */
            private List<PlanIndexItemListBean> planIndexItemList;

            public String getIndexName() {
                return indexName;
            }

            public void setIndexName(String indexName) {
                this.indexName = indexName;
            }

            public String getIndexDescription() {
                return indexDescription;
            }

            public void setIndexDescription(String indexDescription) {
                this.indexDescription = indexDescription;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public int getIndexWeight() {
                return indexWeight;
            }

            public void setIndexWeight(int indexWeight) {
                this.indexWeight = indexWeight;
            }

            public String getCompletionExplain() {
                return completionExplain;
            }

            public void setCompletionExplain(String completionExplain) {
                this.completionExplain = completionExplain;
            }

            public int getOldPlanIndexId() {
                return oldPlanIndexId;
            }

            public void setOldPlanIndexId(int oldPlanIndexId) {
                this.oldPlanIndexId = oldPlanIndexId;
            }

            public List<PlanIndexItemListBean> getPlanIndexItemList() {
                return planIndexItemList;
            }

            public void setPlanIndexItemList(List<PlanIndexItemListBean> planIndexItemList) {
                this.planIndexItemList = planIndexItemList;
            }

            /**
             * One plan item. issueType 1 distributes and any other value assigns a
             * task; manageType 0 offers the date check. sendType and reason are
             * the user's choice on this screen: 0 receive (or agree), 1 adjust (or
             * refuse) with the reason typed.
             */
            public static class PlanIndexItemListBean {
                /**
                 * Reads 0 when never set, so anything keyed on it would refer to an item without
                 * an id as id 0.
                 */
                private int id;
                private String name;
                /**
                 * Set separately from the parent index's indexWeight, and nothing here checks one
                 * against the other, so item weights of 60 and 60 under an index weighted 100 pass
                 * unchanged.
                 */
                private int indexWeight;
                private String dateRange;
                /**
                 * DirectorName and playersName are single display strings, kept apart from
                 * directorList; setting the list does not update the names, and setting the names
                 * does not update the list.
                 */
                private String directorName;
                private String playersName;
                /**
                 * One string rather than a list; any structure inside it is left to readers.
                 */
                private String configureResources;
                /**
                 * Text kept as given; nothing here checks it against the index's
                 * completionExplain.
                 */
                private String standardExplain;
                private String sysLabelName;
                /**
                 * Reads 0 when never set, and since only 1 selects distribution, an unset
                 * issueType falls into the task-assignment case.
                 */
                private int issueType;
                /**
                 * A plain int with no range check that reads 0 when never set.
                 */
                private int status;
                /**
                 * Reads 0 when never set, which is the value that offers the date check, so an
                 * item missing manageType gets that check.
                 */
                private int manageType;
                /**
                 * Null until set; an item sent to nobody may hold null or an empty list.
                 */
                private List<DirectorListBean> directorList;
                /**
                 * Null until set, like directorList; each element carries only a reason string.
                 */
                private List<PlanIndexItemRelationListBean> planIndexItemRelationList;
                /**
                 * Starts at 0 on every new item, the same value as the receive-or-agree choice, so
                 * an item the user never touched looks as if 0 was chosen; reason starts as null.
                 */
                private int sendType;
                /**
                 * Stored without a length or blank check, so an adjust or refuse choice with an
                 * empty reason is kept as is.
                 */
                private String reason;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getIndexWeight() {
                    return indexWeight;
                }

                public void setIndexWeight(int indexWeight) {
                    this.indexWeight = indexWeight;
                }

                public String getDateRange() {
                    return dateRange;
                }

                public void setDateRange(String dateRange) {
                    this.dateRange = dateRange;
                }

                public String getDirectorName() {
                    return directorName;
                }

                public void setDirectorName(String directorName) {
                    this.directorName = directorName;
                }

                public String getPlayersName() {
                    return playersName;
                }

                public void setPlayersName(String playersName) {
                    this.playersName = playersName;
                }

                public String getConfigureResources() {
                    return configureResources;
                }

                public void setConfigureResources(String configureResources) {
                    this.configureResources = configureResources;
                }

                public String getStandardExplain() {
                    return standardExplain;
                }

                public void setStandardExplain(String standardExplain) {
                    this.standardExplain = standardExplain;
                }

                public String getSysLabelName() {
                    return sysLabelName;
                }

                public void setSysLabelName(String sysLabelName) {
                    this.sysLabelName = sysLabelName;
                }

                public int getIssueType() {
                    return issueType;
                }

                public void setIssueType(int issueType) {
                    this.issueType = issueType;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getManageType() {
                    return manageType;
                }

                public void setManageType(int manageType) {
                    this.manageType = manageType;
                }

                public List<DirectorListBean> getDirectorList() {
                    return directorList;
                }

                public void setDirectorList(List<DirectorListBean> directorList) {
                    this.directorList = directorList;
                }

                public List<PlanIndexItemRelationListBean> getPlanIndexItemRelationList() {
                    return planIndexItemRelationList;
                }

                public void setPlanIndexItemRelationList(List<PlanIndexItemRelationListBean> planIndexItemRelationList) {
                    this.planIndexItemRelationList = planIndexItemRelationList;
                }

                public int getSendType() {
                    return sendType;
                }

                public void setSendType(int sendType) {
                    this.sendType = sendType;
                }

                public String getReason() {
                    return reason;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                /**
                 * A member the item is sent to.
                 */
                public static class DirectorListBean {
                    /**
                     * Only the name is kept, so two directors with the same name cannot be told
                     * apart here.
                     */
                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }

                /**
                 * An assignment of the item, with its explanation.
                 */
                public static class PlanIndexItemRelationListBean {
                    /**
                     * Belongs to one assignment and is separate from the item's own reason field;
                     * setting one never changes the other.
                     */
                    private String reason;

                    public String getReason() {
                        return reason;
                    }

                    public void setReason(String reason) {
                        this.reason = reason;
                    }
                }
            }
        }
    }
}
