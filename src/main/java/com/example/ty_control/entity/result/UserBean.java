/*
 * Holds the signed-in member's reply: err, msg and a DataBean with identity, contact, enterprise
 * and department fields. Every class here has a setter for each field, so the data can be built or
 * changed in code as well as read.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Reply of getUser_PermissionId_role: the signed-in member. Its data is kept in
 * MyApplication.UserData for every screen.
 */
public class UserBean {
    private int err;
    private String msg;
    /**
     * data is null until set, so a reader such as getData().getId() needs it filled first.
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
        private int id;
        private String name;
        private String phone;
        private String imageUrl;
        private int enterpriseId;
        private String deptNames;
        /**
         * isLead is an int, not a boolean, and reads 0 when unset. The code gives no meaning to
         * any other value.
         */
        private int isLead;
        /**
         * rangeDepartmentIds holds bare ids, while department holds DepartmentBean objects that,
         * as shown, also carry only an id. Both are null until set, and their getters and setters
         * pass the list reference itself, with no copy.
         */
        private List<Integer> rangeDepartmentIds;
        private List<DepartmentBean> department;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getDeptNames() {
            return deptNames;
        }

        public void setDeptNames(String deptNames) {
            this.deptNames = deptNames;
        }

        public int getIsLead() {
            return isLead;
        }

        public void setIsLead(int isLead) {
            this.isLead = isLead;
        }

        public List<Integer> getRangeDepartmentIds() {
            return rangeDepartmentIds;
        }

        public void setRangeDepartmentIds(List<Integer> rangeDepartmentIds) {
            this.rangeDepartmentIds = rangeDepartmentIds;
        }

        public List<DepartmentBean> getDepartment() {
            return department;
        }

        public void setDepartment(List<DepartmentBean> department) {
            this.department = department;
        }

        public static class DepartmentBean {
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
