/*
 * Maps the task attachment response, whose attachments sit two data levels deep. getData returns a
 * DataBeanX, and its own getData returns the DataBean holding the annex list. All classes are
 * getter-only, so values arrive only through reflection or deserialization. Unset references read
 * null, so each of those steps can yield null.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Response of the task attachment list call.
 */
public class TaskAnnexListBean {
    private int err;
    private String msg;
    private DataBeanX data;

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Outer data wrapper.
     */
    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        /**
         * Attachments of the task.
         */
        public static class DataBean {
            private List<AnnexBean> annex;

            public List<AnnexBean> getAnnex() {
                return annex;
            }

            /**
             * One attachment; url is opened to view it, size is shown as is.
             */
            public static class AnnexBean {
                private String name;
                private String createTime;
                /**
                 * A long, so values beyond the int range fit. It reads 0 when unset, and no unit
                 * is defined here.
                 */
                private long size;
                private String url;

                public String getName() {
                    return name;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public long getSize() {
                    return size;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
