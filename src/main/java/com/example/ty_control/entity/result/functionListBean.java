/*
 * Holds a parsed reply as plain getters and setters with no logic: err and msg at the top, then
 * data wrapping a list of top-level function entries, each with a name and a list of children,
 * whose entries again hold a name and a list of leaf entries that carry only a name. Nothing is
 * checked or defaulted, so any list or string missing from the reply stays null and callers must
 * check before iterating.
 */
package com.example.ty_control.entity.result;

import java.util.List;

/**
 * Reply of functionList: a department's functions, three levels deep.
 */
public class functionListBean {
    /**
     * Status code of the reply; as an int it reads 0 when never set, so an absent code looks the
     * same as a zero one.
     */
    private int err;
    private String msg;
    /**
     * Unlike postDutyBean, data here is an object whose single field holds the list, so callers go
     * through getData().getFunctionList().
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
        private List<FunctionListBean> functionList;

        public List<FunctionListBean> getFunctionList() {
            return functionList;
        }

        public void setFunctionList(List<FunctionListBean> functionList) {
            this.functionList = functionList;
        }

        /**
         * Top level of the tree; its children use ChildrenBeanX, and only the level below that
         * uses ChildrenBean, so the X suffix marks the middle level rather than a variant.
         */
        public static class FunctionListBean {
            private String funcName;
            private List<ChildrenBeanX> children;

            public String getFuncName() {
                return funcName;
            }

            public void setFuncName(String funcName) {
                this.funcName = funcName;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBeanX> children) {
                this.children = children;
            }

            public static class ChildrenBeanX {
                private String funcName;
                private List<ChildrenBean> children;

                public String getFuncName() {
                    return funcName;
                }

                public void setFuncName(String funcName) {
                    this.funcName = funcName;
                }

                public List<ChildrenBean> getChildren() {
                    return children;
                }

                public void setChildren(List<ChildrenBean> children) {
                    this.children = children;
                }

                /**
                 * Leaf level: it has a name but no children list, which is what caps the tree at
                 * three levels.
                 */
                public static class ChildrenBean {
                    private String funcName;

                    public String getFuncName() {
                        return funcName;
                    }

                    public void setFuncName(String funcName) {
                        this.funcName = funcName;
                    }
                }
            }
        }
    }
}
