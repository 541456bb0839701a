/*
 * Models a response with an int err, a msg text, two untyped error fields and a list of DataBean
 * entries. Each DataBean describes one duty standard with ids, a completion criteria text,
 * frequency numbers and five cycle date strings, and it holds its own list of StandardInfoListBean
 * entries that repeat only those five cycle date strings. Nothing here copies the outer strings
 * into the inner list or compares the two. Unset int fields read as 0 and unset object fields as
 * null.
 */
package com.example.ty_control.entity.result;

import java.util.List;

public class PostWorkingStandardBean {

    /**
     * No err value is interpreted in this class; as an int, a missing value reads as 0, which
     * cannot be told apart from an explicit 0.
     */
    private int err;
    /**
     * Typed as Object, so any value fits, and reading it as something more specific needs a cast
     * or an instanceof check.
     */
    private Object error;
    private String msg;
    private Object errorCode;
    /**
     * Null until setData is called, not an empty list, so iterating getData() without a null check
     * throws a NullPointerException when nothing was set.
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
        this.data = data;
    }

    public static class DataBean {

        /**
         * stanId, dutyId and pid are ints, so an absent id and an id of 0 look the same.
         */
        private int stanId;
        private int dutyId;
        private String dutyName;
        private String completionCriteria;
        /**
         * workFrequency, frequencyType and frequency are independent numbers next to the
         * frequencyTypeName text; this class neither derives the name from frequencyType nor
         * checks that the two agree.
         */
        private int workFrequency;
        private int frequencyType;
        private String frequencyTypeName;
        private int frequency;
        /**
         * The five cycleDateStr fields are declared out of numeric order; each has its own getter
         * and setter, and nothing here ties them together or parses them as dates.
         */
        private String cycleDateStr5;
        private int pid;
        private String cycleDateStr3;
        private String cycleDateStr4;
        private String cycleDateStr1;
        private String cycleDateStr2;
        /**
         * Null until set, so each DataBean's list needs a null check before use; the setter keeps
         * the caller's list rather than copying it.
         */
        private List<StandardInfoListBean> standardInfoList;

        public int getStanId() {
            return stanId;
        }

        public void setStanId(int stanId) {
            this.stanId = stanId;
        }

        public int getDutyId() {
            return dutyId;
        }

        public void setDutyId(int dutyId) {
            this.dutyId = dutyId;
        }

        public String getDutyName() {
            return dutyName;
        }

        public void setDutyName(String dutyName) {
            this.dutyName = dutyName;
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

        public String getCycleDateStr5() {
            return cycleDateStr5;
        }

        public void setCycleDateStr5(String cycleDateStr5) {
            this.cycleDateStr5 = cycleDateStr5;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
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

        public List<StandardInfoListBean> getStandardInfoList() {
            return standardInfoList;
        }

        public void setStandardInfoList(List<StandardInfoListBean> standardInfoList) {
            this.standardInfoList = standardInfoList;
        }

        /**
         * Repeats the five cycleDateStr names of DataBean as its own fields; a value stored in an
         * entry of this list is separate from the same-named field on the parent DataBean.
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
