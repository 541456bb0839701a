/*
 * Holds the reply of a task detail request in three nested levels: the outer err, msg and data, a
 * DataBeanX wrapper, and an inner DataBean that carries one InfoBean and a list of PlayersBean. A
 * reader calls getData().getData() to reach the task, then getInfo() or getPlayers(). Each class
 * offers getters only, so in plain Java its private fields can be set only reflectively. Any field
 * left unset keeps its default: null for objects and lists, 0 for ints.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the task detail call: task info and its players.
 */
public class TaskInfoBean {
    private int err;
    private String msg;
    /**
     * data is null when unset, so getData().getData() throws a NullPointerException unless both
     * levels were filled.
     */
    private DataBeanX data;

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Outer data wrapper.
     */
    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        /**
         * Task detail.
         */
        public static class DataBean {
            private InfoBean info;
            /**
             * getPlayers returns this list itself, not a copy, so a caller that edits it edits the
             * bean. It is null, not empty, when unset.
             */
            private List<PlayersBean> players;

            public InfoBean getInfo() {
                return info;
            }

            public List<PlayersBean> getPlayers() {
                return players;
            }

            /**
             * Task info. progress is boxed: a missing progress is shown as none.
             * progress and weight are percentages.
             */
            public static class InfoBean {
                private String name;
                private String typeName;
                private String priorityName;
                private String statusName;
                /**
                 * As an Integer, progress stays null when unset, while weight, an int, reads 0.
                 * Assigning getProgress() to an int while it is null throws a
                 * NullPointerException, so test it first.
                 */
                private Integer progress;
                private int weight;
                private String directorImageUrl;
                private String directorName;
                private String createTime;
                private String completionCriteria;
                private String descriptors;
                private String startDate;
                private String endDate;

                public String getName() {
                    return name;
                }

                public String getTypeName() {
                    return typeName;
                }

                public String getPriorityName() {
                    return priorityName;
                }

                public String getStatusName() {
                    return statusName;
                }

                public Integer getProgress() {
                    return progress;
                }

                public int getWeight() {
                    return weight;
                }

                public String getDirectorImageUrl() {
                    return directorImageUrl;
                }

                public String getDirectorName() {
                    return directorName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getCompletionCriteria() {
                    return completionCriteria;
                }

                public String getDescriptors() {
                    return descriptors;
                }

                public String getStartDate() {
                    return startDate;
                }

                public String getEndDate() {
                    return endDate;
                }
            }

            /**
             * One member taking part in the task.
             */
            public static class PlayersBean {
                private String imageUrl;
                private String memberName;

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getMemberName() {
                    return memberName;
                }
            }
        }
    }
}
