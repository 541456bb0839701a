package com.example.ty_control.entity.result;

/**
 * Response of the task progress call: the latest progress update.
 */
public class TaskProgressBean {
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
         * Latest update: who made it, when, and progress before and after (percent).
         */
        public static class DataBean {
            private String updateTime;
            private String imageUrl;
            private String name;
            private int preProgress;
            private int progress;

            public String getUpdateTime() {
                return updateTime;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public int getPreProgress() {
                return preProgress;
            }

            public int getProgress() {
                return progress;
            }
        }
    }
}
