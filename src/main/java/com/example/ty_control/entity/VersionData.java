/*
 * Carries the version-check reply: err and msg report the outcome, and DataBean gives the server's
 * newest version string, its change text, the package path and the force flag. Nothing here
 * compares versions.
 */
package com.example.ty_control.entity;

/**
 * Reply of checkEdition: the newest app version on the server, what it changes,
 * where to get it and whether the update is forced (isForceUpdate 1).
 */
public class VersionData {
    private int err;
    private String msg;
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

    public static class DataBean {
        /**
         * Kept as text, so any ordering against the installed version needs parsing first;
         * compared as strings, "1.10" sorts before "1.9".
         */
        private String version;
        private String updateDescribe;
        private String installPackagePath;
        /**
         * Only 1 forces the update; an int left unset reads 0, so a missing flag counts as not
         * forced.
         */
        private int isForceUpdate;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUpdateDescribe() {
            return updateDescribe;
        }

        public void setUpdateDescribe(String updateDescribe) {
            this.updateDescribe = updateDescribe;
        }

        public String getInstallPackagePath() {
            return installPackagePath;
        }

        public void setInstallPackagePath(String installPackagePath) {
            this.installPackagePath = installPackagePath;
        }

        public int getIsForceUpdate() {
            return isForceUpdate;
        }

        public void setIsForceUpdate(int isForceUpdate) {
            this.isForceUpdate = isForceUpdate;
        }
    }
}
