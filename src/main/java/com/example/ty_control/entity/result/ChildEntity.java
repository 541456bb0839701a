/*
 * Holds one named, coloured group and the plain names of its items; nothing here links back to a
 * parent or checks the list.
 */
package com.example.ty_control.entity.result;

import java.util.ArrayList;
import java.util.List;

/**
 * A sub-group of ParentEntity: its name, colour and the names of its items.
 */
public class ChildEntity {
    private String groupName;
    private int groupColor;
    /**
     * Declared as ArrayList, so callers must pass that class rather than any List; null until set.
     */
    private ArrayList<String> childNames;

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

    public ArrayList<String> getChildNames() {
        return childNames;
    }

    public void setChildNames(ArrayList<String> childNames) {
        this.childNames = childNames;
    }
}
