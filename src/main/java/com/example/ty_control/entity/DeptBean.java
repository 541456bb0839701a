/*
 * Reply holder for a department tree: err, msg and a list of top-level departments, each DataBean
 * nesting child DataBeans and a list of ObjBean members. DataBean and ObjBean implement Parcelable
 * so a whole sub-tree can go into a Bundle or Intent; writing a DataBean writes its children and
 * members recursively, and reading rebuilds them through the two CREATOR fields. The outer
 * DeptBean is not Parcelable, so only its data list, or parts of it, can be passed that way.
 */
package com.example.ty_control.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of deptWithRemList: the department tree with each department's members. DeptFragment
 * hands sub-trees and members to the next level in a Bundle, so both levels are Parcelable.
 */
public class DeptBean {
    private int err;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One department: its name, child departments and members.
     */
    public static class DataBean implements Parcelable {
        private String name;
        /**
         * Recursive: each child is a DataBean too, so a tree of any depth is parcelled, and every
         * level follows the same write and read order.
         */
        private List<DataBean> children;
        private List<ObjBean> userList;

        public DataBean() {
        }

        /**
         * Reads must match writeToParcel in order: name, children, then userList; changing one
         * side without the other shifts every later field.
         */
        protected DataBean(Parcel in) {
            name = in.readString();
            // createTypedArrayList gives null for a list written as null, so a missing children or
            // userList comes back as null, not as an empty list.
            children = in.createTypedArrayList(DataBean.CREATOR);
            userList = in.createTypedArrayList(ObjBean.CREATOR);
        }

        /**
         * Android looks this static field up by the name CREATOR when unparcelling, and
         * createTypedArrayList above uses it for each child.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            // writeTypedList calls each child's own writeToParcel, which in turn writes that
            // child's sub-tree.
            dest.writeTypedList(children);
            dest.writeTypedList(userList);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DataBean> getChildren() {
            return children;
        }

        public void setChildren(List<DataBean> children) {
            this.children = children;
        }

        public List<ObjBean> getUserList() {
            return userList;
        }

        public void setUserList(List<ObjBean> userList) {
            this.userList = userList;
        }

        /**
         * One member of the department, as picked for a report's reviewers and copy list.
         */
        public static class ObjBean implements Parcelable {
            /**
             * An int, so a member without an id reads as 0.
             */
            private int id;
            private String name;
            private String imageUrl;

            public ObjBean() {
            }

            /**
             * Same order as writeToParcel below: id, name, imageUrl.
             */
            protected ObjBean(Parcel in) {
                id = in.readInt();
                name = in.readString();
                imageUrl = in.readString();
            }

            public static final Creator<ObjBean> CREATOR = new Creator<ObjBean>() {
                @Override
                public ObjBean createFromParcel(Parcel in) {
                    return new ObjBean(in);
                }

                @Override
                public ObjBean[] newArray(int size) {
                    return new ObjBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(name);
                dest.writeString(imageUrl);
            }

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

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
