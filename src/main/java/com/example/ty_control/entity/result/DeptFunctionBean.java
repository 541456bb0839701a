/*
 * Maps the department-detail reply in layers: err and msg report the outcome, and data splits into
 * funcInfos (one object holding two lists, resource addresses and named functions), memberInfos
 * and postInfos. A reader goes through getData() into the part it needs; each list and funcInfos
 * stays null until its setter runs.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Reply of departmentOtherInfosList: a department's functions, members and posts.
 */
public class DeptFunctionBean {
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
         * A single object, not a list like the other two parts; its two lists are independent and
         * need not match in length or order.
         */
        private FuncInfosBean funcInfos;
        /**
         * The department's members, one MemberInfosBean each, each with its own display flag.
         */
        private List<MemberInfosBean> memberInfos;
        private List<PostInfosBean> postInfos;

        public FuncInfosBean getFuncInfos() {
            return funcInfos;
        }

        public void setFuncInfos(FuncInfosBean funcInfos) {
            this.funcInfos = funcInfos;
        }

        public List<MemberInfosBean> getMemberInfos() {
            return memberInfos;
        }

        public void setMemberInfos(List<MemberInfosBean> memberInfos) {
            this.memberInfos = memberInfos;
        }

        public List<PostInfosBean> getPostInfos() {
            return postInfos;
        }

        public void setPostInfos(List<PostInfosBean> postInfos) {
            this.postInfos = postInfos;
        }

        public static class FuncInfosBean {
            /**
             * Each entry carries only an address, with no name or id tying it to an entry of
             * functionList.
             */
            private List<FunctionResourceListBean> functionResourceList;
            /**
             * Named functions, each tagged with the deptId it belongs to.
             */
            private List<FunctionListBean> functionList;

            public List<FunctionResourceListBean> getFunctionResourceList() {
                return functionResourceList;
            }

            public void setFunctionResourceList(List<FunctionResourceListBean> functionResourceList) {
                this.functionResourceList = functionResourceList;
            }

            public List<FunctionListBean> getFunctionList() {
                return functionList;
            }

            public void setFunctionList(List<FunctionListBean> functionList) {
                this.functionList = functionList;
            }

            /**
             * Wraps one resource address per entry, so the list holds these rather than bare
             * Strings.
             */
            public static class FunctionResourceListBean {
                private String resourceUrl;

                public String getResourceUrl() {
                    return resourceUrl;
                }

                public void setResourceUrl(String resourceUrl) {
                    this.resourceUrl = resourceUrl;
                }
            }

            public static class FunctionListBean {
                private String funcName;
                /**
                 * An int here, while AssessmentBean rows keep deptId as text.
                 */
                private int deptId;

                public String getFuncName() {
                    return funcName;
                }

                public void setFuncName(String funcName) {
                    this.funcName = funcName;
                }

                public int getDeptId() {
                    return deptId;
                }

                public void setDeptId(int deptId) {
                    this.deptId = deptId;
                }
            }
        }

        /**
         * display 0 means the phone may be shown.
         */
        public static class MemberInfosBean {
            /**
             * A long, unlike the int ids of functions and posts.
             */
            private long id;
            private String name;
            /**
             * Job number as text, so leading zeros survive.
             */
            private String jobNumber;
            /**
             * One String, not a list, even though the name is plural; splitting it into single
             * roles is left to the reader.
             */
            private String roleNames;
            /**
             * Held whatever display says; hiding the number when display is not 0 rests with
             * whoever reads it.
             */
            private String phone;
            private String imageUrl;
            /**
             * An unset int reads 0, which means the phone may be shown, so a missing flag allows
             * the number.
             */
            private int display;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public int getDisplay() {
                return display;
            }

            public void setDisplay(int display) {
                this.display = display;
            }
        }

        /**
         * One post; pid is what PostDetailActivity takes.
         */
        public static class PostInfosBean {
            /**
             * An int, so a missing pid reads 0 rather than null.
             */
            private int pid;
            private String pname;

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }
        }
    }
}
