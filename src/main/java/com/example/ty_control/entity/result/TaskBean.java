/*
 * Maps the daily report task list response: an envelope, then a DataBean with a list of ObjBean
 * tasks. ObjBean alone implements Serializable, so a single task can go into an Intent while the
 * envelope and DataBean cannot. All classes are getter-only, so unset fields read null, or 0 for
 * the ints.
 */
package com.example.ty_control.entity.result;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the task list offered when writing a daily report.
 */
public class TaskBean {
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
     * Task list.
     */
    public static class DataBean {
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        /**
         * One task. Serializable because it is handed back in the picker's result Intent.
         */
        public static class ObjBean implements Serializable {
            /**
             * Each task pairs ids with names for its relation and its type: relationId with
             * relationName, typeId with typeName. The pairs are stored independently, and nothing
             * here checks that they match.
             */
            private int id;
            private String name;
            private int relationId;
            private String relationName;
            private int typeId;
            private String typeName;
            private int progress;
            /**
             * Both dates are kept as text, so comparing startDate with endDate needs parsing
             * first.
             */
            private String startDate;
            private String endDate;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getRelationId() {
                return relationId;
            }

            public String getRelationName() {
                return relationName;
            }

            public int getTypeId() {
                return typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public int getProgress() {
                return progress;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }
        }
    }
}
