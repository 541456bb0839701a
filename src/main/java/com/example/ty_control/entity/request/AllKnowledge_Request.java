package com.example.ty_control.entity.request;

/**
 * The knowledge centre's current folder, passed between its screens by event:
 * the name shown on the back bar, the folder to go back to (parentId; -1 top, -2 leave)
 * and the tab (type 0 all files, 1 my collection).
 */
public class AllKnowledge_Request {
    private String name;
    private long parentId;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
