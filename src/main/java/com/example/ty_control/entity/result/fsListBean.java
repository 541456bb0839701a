/*
 * Holds a status part (err, error, msg, errorCode) next to a list of DataBean entries, and each
 * DataBean carries its own list of StandardInfoListBean entries, giving three nested levels of
 * plain data. No member contains logic: every getter returns its field unchanged and every setter
 * overwrites it, so values change only through the setters. Fields that are never set keep Java
 * defaults, which means 0 for the int fields and null for strings, objects and lists.
 */
package com.example.ty_control.entity.result;

import java.util.List;

public class fsListBean {
    /**
     * Starts at 0 when never set, so a fresh instance reads the same as one whose err was set to
     * 0.
     */
    private int err;
    /**
     * Declared as Object, like errorCode, so any kind of value can be stored here and callers must
     * check its type before casting.
     */
    private Object error;
    private String msg;
    private Object errorCode;
    /**
     * Null until setData is called, so callers that iterate it must handle null as well as an
     * empty list.
     */
    private List<DataBean> data;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        // Stores the given list reference itself, with no copy, so later changes to that list are
        // seen through getData.
        this.data = data;
    }

    /**
     * One entry of the data list; its int fields default to 0 and its string fields to null when
     * not set.
     */
    public static class DataBean {
        private int stanId;
        private int funcId;
        private String funcName;
        private String completionCriteria;
        private int workFrequency;
        private int frequencyType;
        private String frequencyTypeName;
        private int frequency;
        private int deptId;
        /**
         * Separate from the cycleDateStr3 field of each StandardInfoListBean, so setting one
         * leaves the others unchanged.
         */
        private String cycleDateStr3;
        /**
         * Null until setStandardInfoList is called; the setter keeps the caller's list reference.
         */
        private List<StandardInfoListBean> standardInfoList;

        public int getStanId() {
            return stanId;
        }

        public void setStanId(int stanId) {
            this.stanId = stanId;
        }

        public int getFuncId() {
            return funcId;
        }

        public void setFuncId(int funcId) {
            this.funcId = funcId;
        }

        public String getFuncName() {
            return funcName;
        }

        public void setFuncName(String funcName) {
            this.funcName = funcName;
        }

        public String getCompletionCriteria() {
            return completionCriteria;
        }

        public void setCompletionCriteria(String completionCriteria) {
            this.completionCriteria = completionCriteria;
        }

        public int getWorkFrequency() {
            return workFrequency;
        }

        public void setWorkFrequency(int workFrequency) {
            this.workFrequency = workFrequency;
        }

        public int getFrequencyType() {
            return frequencyType;
        }

        public void setFrequencyType(int frequencyType) {
            this.frequencyType = frequencyType;
        }

        public String getFrequencyTypeName() {
            return frequencyTypeName;
        }

        public void setFrequencyTypeName(String frequencyTypeName) {
            this.frequencyTypeName = frequencyTypeName;
        }

        public int getFrequency() {
            return frequency;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public String getCycleDateStr3() {
            return cycleDateStr3;
        }

        public void setCycleDateStr3(String cycleDateStr3) {
            this.cycleDateStr3 = cycleDateStr3;
        }

        public List<StandardInfoListBean> getStandardInfoList() {
            return standardInfoList;
        }

        public void setStandardInfoList(List<StandardInfoListBean> standardInfoList) {
            this.standardInfoList = standardInfoList;
        }

        /**
         * Innermost level of five independent string fields, each null until its own setter is
         * called.
         */
        public static class StandardInfoListBean {
            private String cycleDateStr1;
            private String cycleDateStr2;
            private String cycleDateStr3;
            private String cycleDateStr4;
            private String cycleDateStr5;

            public String getCycleDateStr1() {
                return cycleDateStr1;
            }

            public void setCycleDateStr1(String cycleDateStr1) {
                this.cycleDateStr1 = cycleDateStr1;
            }

            public String getCycleDateStr2() {
                return cycleDateStr2;
            }

            public void setCycleDateStr2(String cycleDateStr2) {
                this.cycleDateStr2 = cycleDateStr2;
            }

            public String getCycleDateStr3() {
                return cycleDateStr3;
            }

            public void setCycleDateStr3(String cycleDateStr3) {
                this.cycleDateStr3 = cycleDateStr3;
            }

            public String getCycleDateStr4() {
                return cycleDateStr4;
            }

            public void setCycleDateStr4(String cycleDateStr4) {
                this.cycleDateStr4 = cycleDateStr4;
            }

            public String getCycleDateStr5() {
                return cycleDateStr5;
            }

            public void setCycleDateStr5(String cycleDateStr5) {
                this.cycleDateStr5 = cycleDateStr5;
            }
        }
    }
}
