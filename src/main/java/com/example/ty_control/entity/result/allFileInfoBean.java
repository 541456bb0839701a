/*
 * Holds a folder listing reply in three levels: the outer err, msg and data, then a DataBeanX with
 * its own err, then a DataBean with the addressList path and the fileInfoList entries. Every field
 * has a getter and a setter, so code can build or change a listing as well as read it. setChecked
 * updates an entry's checked flag in place on the same objects the reply filled.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Reply of allFileInfo and myCollectApp: the path to the folder (addressList) and the
 * folder's entries. An entry with a url is a file, else a folder.
 */
public class allFileInfoBean {
    private int err;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * This inner err is separate from the outer one, and nothing here links the two, so a
         * caller must choose which to test.
         */
        private int err;
        private DataBean data;

        public int getErr() {
            return err;
        }

        public void setErr(int err) {
            this.err = err;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * addressList and fileInfoList are null, not empty, when unset. Their getters and
             * setters pass the list itself, so adding to a returned list changes the bean.
             */
            private List<AddressListBean> addressList;
            private List<FileInfoListBean> fileInfoList;

            public List<AddressListBean> getAddressList() {
                return addressList;
            }

            public void setAddressList(List<AddressListBean> addressList) {
                this.addressList = addressList;
            }

            public List<FileInfoListBean> getFileInfoList() {
                return fileInfoList;
            }

            public void setFileInfoList(List<FileInfoListBean> fileInfoList) {
                this.fileInfoList = fileInfoList;
            }

            /**
             * Each AddressListBean is one step of the path, an id and a name. The list keeps the
             * order it was given, since nothing here sorts it.
             */
            public static class AddressListBean {
                private int id;
                private String name;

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
            }

            /**
             * collectId is null while the entry is not collected; checked is the row's tick.
             */
            public static class FileInfoListBean {
                private int infoId;
                private String name;
                private String url;
                private String imgUrl;
                /**
                 * type reads 0 when unset; the code here gives no meaning to its values.
                 */
                private int type;
                /**
                 * Being boxed, collectId can be null. Assigning getCollectId() to an int while it
                 * is null throws a NullPointerException, so test it first.
                 */
                private Integer collectId;
                private String createTime;
                private String deptNames;
                private String creatorName;
                /**
                 * checked is a primitive boolean, so it holds false for every entry until
                 * setChecked(true) is called on that entry.
                 */
                private boolean checked;

                public int getInfoId() {
                    return infoId;
                }

                public void setInfoId(int infoId) {
                    this.infoId = infoId;
                }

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

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public Integer getCollectId() {
                    return collectId;
                }

                public void setCollectId(Integer collectId) {
                    this.collectId = collectId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getDeptNames() {
                    return deptNames;
                }

                public void setDeptNames(String deptNames) {
                    this.deptNames = deptNames;
                }

                public String getCreatorName() {
                    return creatorName;
                }

                public void setCreatorName(String creatorName) {
                    this.creatorName = creatorName;
                }

                public boolean isChecked() {
                    return checked;
                }

                /**
                 * setChecked changes only this entry; the other entries in the list keep their own
                 * flags.
                 */
                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }
}
