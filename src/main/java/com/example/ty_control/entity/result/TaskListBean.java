/*
 * Holds one page of a task list reply: err and msg, then getData().getData().getObj() reaches the
 * list of ObjBean tasks. Only getters exist, so unset fields keep their defaults: null for objects
 * and lists, 0 for ints.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the task list calls (all, mine as director, mine as creator), one page at a time.
 */
public class TaskListBean {
    private int err;
    private String msg;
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
         * One page of tasks.
         */
        public static class DataBean {
            /**
             * obj is null, not an empty list, when unset. getObj returns the list itself, so a
             * caller's edits reach the bean.
             */
            private List<ObjBean> obj;

            public List<ObjBean> getObj() {
                return obj;
            }

            /**
             * One task. approvalStatus 1-5 picks the status icon, priority 1 high, 2 medium,
             * 3 low; progress is a percentage.
             */
            public static class ObjBean {
                private int id;
                /**
                 * As ints, approvalStatus, priority and progress read 0 when unset. That 0 lies
                 * outside the 1-5 and 1-3 ranges named above, so a caller that maps them to icons
                 * or labels meets 0 on missing input.
                 */
                private int approvalStatus;
                private int priority;
                private String name;
                private int progress;
                private String directorImageUrl;
                private String directorDeptNames;
                private String createTime;

                public int getId() {
                    return id;
                }

                public int getApprovalStatus() {
                    return approvalStatus;
                }

                public int getPriority() {
                    return priority;
                }

                public String getName() {
                    return name;
                }

                public int getProgress() {
                    return progress;
                }

                public String getDirectorImageUrl() {
                    return directorImageUrl;
                }

                public String getDirectorDeptNames() {
                    return directorDeptNames;
                }

                public String getCreateTime() {
                    return createTime;
                }
            }
        }
    }
}
