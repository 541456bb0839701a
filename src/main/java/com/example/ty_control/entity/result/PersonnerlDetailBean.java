/*
 * Carries one server reply about a single member: err and msg describe the outcome and data holds
 * the member's card fields. Readers call getData and then the nested DataBean getters. Nothing
 * here validates or derives a value, so every field is exactly what was last set.
 */
package com.example.ty_control.entity.result;

/**
 * Reply of member/getUserData: one member's card; display 0 means the phone may be shown.
 */
public class PersonnerlDetailBean {
    /**
     * An int, so it reads 0 whenever it was never set, and a caller cannot tell a missing code
     * from an explicit 0.
     */
    private int err;
    private String msg;
    /**
     * Null until set, so getData().getName() throws NullPointerException when no card was stored.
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

    public static class DataBean {
        private String name;
        private String enterpriseName;
        private String deptNames;
        private String pname;
        private String phone;
        /**
         * Being an int, it defaults to 0 when never set, so an unset flag reads the same as an
         * explicit 0.
         */
        private int display;
        private String jobNumber;
        private String roleNames;
        private String mail;
        /**
         * Kept as a plain string; nothing here checks that it is well formed or non-empty.
         */
        private String imageUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getDeptNames() {
            return deptNames;
        }

        public void setDeptNames(String deptNames) {
            this.deptNames = deptNames;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public String getJobNumber() {
            return jobNumber;
        }

        public void setJobNumber(String jobNumber) {
            this.jobNumber = jobNumber;
        }

        public String getRoleNames() {
            return roleNames;
        }

        public void setRoleNames(String roleNames) {
            this.roleNames = roleNames;
        }

        public String getMail() {
            return mail;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
