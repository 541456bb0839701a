package com.example.ty_control.entity;

/**
 * One row of the house list in SelecetHouseListActivity; parentName is the group
 * title the list decoration draws.
 */
public class IndexMenuChildrenBean {
    private String parentName;

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
