/*
 * Holds a parsed reply in plain getters and setters with no logic: err and msg, then data as a
 * list of application entries, each with a department id and names, remarks, a creation time, a
 * file count and a list of files given as name, url and creation time. Values are stored as
 * received; nothing here ties fileCount to the size of fileList, so code that shows files should
 * not assume the two agree.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of queryRecordApp: the adjustment applications of one index, data being the list
 * itself.
 */
public class queryRecordBean {
    private int err;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One application: the departments it came from, its remarks, time and files.
     */
    public static class DataBean {
        /**
         * A single id sits beside departmentNames in the plural; the class keeps both as given and
         * does not split the names or match them against the id.
         */
        private int departmentId;
        private String departmentNames;
        private String remarks;
        /**
         * Kept as a String, not parsed into a date, so any formatting or ordering by time is left
         * to the caller.
         */
        private String createTime;
        /**
         * Stored apart from fileList; left unset it reads 0 even when fileList has entries.
         */
        private int fileCount;
        private List<FileListBean> fileList;

        public int getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartmentNames() {
            return departmentNames;
        }

        public void setDepartmentNames(String departmentNames) {
            this.departmentNames = departmentNames;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getFileCount() {
            return fileCount;
        }

        public void setFileCount(int fileCount) {
            this.fileCount = fileCount;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * One file attached to the application.
         */
        public static class FileListBean {
            private String name;
            private String url;
            private String createTime;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
