/*
 * Reply holder for the home screen: err, msg and one data object with four parts, a list of banner
 * pictures, a list of app tiles, a wrapper around the report list and a list of notices. Each
 * nested class only stores values through getters and setters. Unset lists and strings stay null
 * and unset ints stay 0, so a reader must null-check each part on its own.
 */
package com.example.ty_control.entity;

import java.util.List;

/**
 * Reply of homePage/init: banner pictures, home app tiles, to-do reports and the
 * latest notices, as HomeFragment shows them.
 */
public class HomeConfig {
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
        private List<RotationChartBean> rotationChart;
        private List<AppControlBean> appControl;
        /**
         * Unlike the other three parts, this is an object wrapping its list in obj, so reaching
         * the report names takes getReportList().getObj().
         */
        private ReportListBean reportList;
        private List<NoticeListBean> noticeList;

        public List<RotationChartBean> getRotationChart() {
            return rotationChart;
        }

        public void setRotationChart(List<RotationChartBean> rotationChart) {
            this.rotationChart = rotationChart;
        }

        public List<AppControlBean> getAppControl() {
            return appControl;
        }

        public void setAppControl(List<AppControlBean> appControl) {
            this.appControl = appControl;
        }

        public ReportListBean getReportList() {
            return reportList;
        }

        public void setReportList(ReportListBean reportList) {
            this.reportList = reportList;
        }

        public List<NoticeListBean> getNoticeList() {
            return noticeList;
        }

        public void setNoticeList(List<NoticeListBean> noticeList) {
            this.noticeList = noticeList;
        }

        public static class RotationChartBean {
            /**
             * Holds only a picture address; the banners' order is just their order in
             * rotationChart.
             */
            private String picPath;

            public String getPicPath() {
                return picPath;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }
        }

        /**
         * One home tile; state 2 means enabled, skipApplicationUrl names the screen.
         */
        public static class AppControlBean {
            private String title;
            private String picPath;
            /**
             * Field names differ from AppData's entries (picPath here against iconUrl there, state
             * here against status there), so the two can't share one reader.
             */
            private String invalidIconUrl;
            private String skipApplicationUrl;
            /**
             * Reads as 0 when the reply leaves it out.
             */
            private int state;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPicPath() {
                return picPath;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }

            public String getInvalidIconUrl() {
                return invalidIconUrl;
            }

            public void setInvalidIconUrl(String invalidIconUrl) {
                this.invalidIconUrl = invalidIconUrl;
            }

            public String getSkipApplicationUrl() {
                return skipApplicationUrl;
            }

            public void setSkipApplicationUrl(String skipApplicationUrl) {
                this.skipApplicationUrl = skipApplicationUrl;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }

        public static class ReportListBean {
            private List<ObjBean> obj;

            public List<ObjBean> getObj() {
                return obj;
            }

            public void setObj(List<ObjBean> obj) {
                this.obj = obj;
            }

            public static class ObjBean {
                /**
                 * Holds only the report name, with no id beside it.
                 */
                private String reportName;

                public String getReportName() {
                    return reportName;
                }

                public void setReportName(String reportName) {
                    this.reportName = reportName;
                }
            }
        }

        /**
         * Same three fields as NoticeListData.DataBean but a separate class, so values must be
         * copied field by field to move between the two.
         */
        public static class NoticeListBean {
            private int id;
            private String title;
            /**
             * Kept as text, not parsed as a time.
             */
            private String createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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
