/*
 * Plain holder for a reply made of a status code err, a message msg and a data object that carries
 * two lists of app entries. Every class has only fields with getters and setters and no logic.
 * Fields left unset stay null, or 0 for the int fields, so each list has to be null-checked before
 * use.
 */
package com.example.ty_control.entity;

import java.util.List;

/**
 * Reply of findMoreApp: every app the user may pick (allAppList) and the user's
 * common apps (commonAppList), shown by MoreAppActivity and EditMoreAppActvity.
 */
public class AppData {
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
         * May be null when unset; callers must check before iterating.
         */
        private List<AllAppListBean> allAppList;
        private List<CommonAppListBean> commonAppList;

        public List<AllAppListBean> getAllAppList() {
            return allAppList;
        }

        public void setAllAppList(List<AllAppListBean> allAppList) {
            this.allAppList = allAppList;
        }

        public List<CommonAppListBean> getCommonAppList() {
            return commonAppList;
        }

        public void setCommonAppList(List<CommonAppListBean> commonAppList) {
            this.commonAppList = commonAppList;
        }

        /**
         * One app; status 2 means enabled, applicationUrl names the screen ("1", "2", "3", "5", "19").
         */
        public static class AllAppListBean {
            private String value;
            private String iconUrl;
            private String applicationUrl;
            /**
             * Second icon address kept beside iconUrl; choosing between the two is left to the
             * caller, since this class only stores both.
             */
            private String invalidIconUrl;
            /**
             * An int, so it reads as 0 when the reply leaves it out.
             */
            private int status;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getApplicationUrl() {
                return applicationUrl;
            }

            public void setApplicationUrl(String applicationUrl) {
                this.applicationUrl = applicationUrl;
            }

            public String getInvalidIconUrl() {
                return invalidIconUrl;
            }

            public void setInvalidIconUrl(String invalidIconUrl) {
                this.invalidIconUrl = invalidIconUrl;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * One of the user's common apps, in home-grid order.
         */
        public static class CommonAppListBean {
            /**
             * Same shape as AllAppListBean, four strings and one int, but under other field names,
             * so one entry can't be read as the other without mapping field by field.
             */
            private String title;
            private String picPath;
            private String skipApplicationUrl;
            private String invalidPicPath;
            /**
             * Reads as 0 when absent, as in AllAppListBean.
             */
            private int status;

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

            public String getSkipApplicationUrl() {
                return skipApplicationUrl;
            }

            public void setSkipApplicationUrl(String skipApplicationUrl) {
                this.skipApplicationUrl = skipApplicationUrl;
            }

            public String getInvalidPicPath() {
                return invalidPicPath;
            }

            public void setInvalidPicPath(String invalidPicPath) {
                this.invalidPicPath = invalidPicPath;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
