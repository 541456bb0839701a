/*
 * Holds one page of a workbench report: a name, a time and a list of project rows. Unlike the
 * reply beans it has no err or msg, and each field has a getter and a setter.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * One page of the workbench income report: a category name, the report time and
 * one row per project.
 */
public class WorkbenchApproveBean {
    private String name;
    private String time;
    /**
     * The row class is named appraiseListBean, the same as the package's top-level
     * appraiseListBean. Within this file the short name means the nested class.
     */
    private List<appraiseListBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<appraiseListBean> getList() {
        return list;
    }

    public void setList(List<appraiseListBean> list) {
        this.list = list;
    }

    /**
     * One project row: plan (JH), done (WC) and done ratio (WCL).
     */
    public static class appraiseListBean {
        private String projectName;
        private double JH;
        private double WC;
        /**
         * JH and WC are doubles but WCL is a string, so the ratio is held as set and is not
         * computed from the other two here.
         */
        private String WCL;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public double getJH() {
            return JH;
        }

        public void setJH(double JH) {
            this.JH = JH;
        }

        public double getWC() {
            return WC;
        }

        public void setWC(double WC) {
            this.WC = WC;
        }

        public String getWCL() {
            return WCL;
        }

        public void setWCL(String WCL) {
            this.WCL = WCL;
        }
    }
}
