/*
 * Holds one group of a two-level list: a display name, an int colour value and an ArrayList of
 * ChildEntity sub-items. Each value is set and read through plain accessors with no checks.
 */
package com.example.ty_control.entity.result;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the two-level duty/function list (ParentAdapter): its name, colour and
 * sub-groups.
 */
public class ParentEntity {
    private String groupName;
    private int groupColor;
    /**
     * Stays null until setChilds is called, so code that counts or iterates the sub-items must
     * handle null.
     */
    private ArrayList<ChildEntity> childs;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupColor() {
        return groupColor;
    }

    public void setGroupColor(int groupColor) {
        this.groupColor = groupColor;
    }

    public ArrayList<ChildEntity> getChilds() {
        return childs;
    }

    public void setChilds(ArrayList<ChildEntity> childs) {
        this.childs = childs;
    }
}
