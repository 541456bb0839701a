/*
 * Builds a three-level tree out of two nested expandable lists. The outer list shows one row per
 * ParentEntity, and each parent that has sub-groups gets a single child row that is a whole
 * NestedExpandableListView driven by the inner ChildAdapter. When a name is tapped, the outer
 * group position, the inner group position and the inner child position go unchanged to the
 * registered OnChildTreeViewClickListener. mParents is shared by reference with the caller and is
 * read on every bind, so changes to it show once the list redraws.
 */
package com.example.ty_control.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.example.ty_control.R;
import com.example.ty_control.entity.result.ChildEntity;
import com.example.ty_control.entity.result.ParentEntity;
import com.example.view.NestedExpandableListView;

import java.util.ArrayList;

/**
 * Three-level tree on an expandable list. Each ParentEntity is a group; its one child row is a
 * nested expandable list (the child tree view) whose groups are the ParentEntity's ChildEntity
 * items and whose children are each ChildEntity's names. Nested lists open fully expanded. A tap
 * on a name reports the parent index, the ChildEntity index and the name index.
 */
public class ParentAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied; every index given to the listener points into this list.
     */
    private ArrayList<ParentEntity> mParents;
    /**
     * May stay null; taps are then consumed with no report.
     */
    private OnChildTreeViewClickListener mTreeViewClickListener;

    public interface OnChildTreeViewClickListener {
        /**
         * parentPosition indexes mParents, groupPosition that parent's childs list, and
         * childPosition that ChildEntity's childNames.
         */
        void onClickPosition(int parentPosition, int groupPosition, int childPosition);
    }

    public ParentAdapter(Context context, ArrayList<ParentEntity> parents) {
        mContext = context;
        mParents = parents;
    }

    public void setOnChildTreeViewClickListener(OnChildTreeViewClickListener treeViewClickListener) {
        mTreeViewClickListener = treeViewClickListener;
    }

    @Override
    public int getGroupCount() {
        return mParents.size();
    }

    /**
     * One row holding the nested list, or none when the group has no sub-groups.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<ChildEntity> childs = mParents.get(groupPosition).getChilds();
        // Null and empty lists both count as no sub-groups, so getChildView, and with it
        // ChildAdapter, is never reached with a null list from here.
        return childs == null || childs.isEmpty() ? 0 : 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mParents.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the whole ChildEntity list whatever childPosition is, since the single child row
        // stands for all of it.
        return mParents.get(groupPosition).getChilds();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are plain positions, which is why hasStableIds reports false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_parent_group, parent, false);
        }
        TextView tvGroupName = convertView.findViewById(R.id.tv_group_name);
        tvGroupName.setText(mParents.get(groupPosition).getGroupName());
        tvGroupName.setTextColor(mParents.get(groupPosition).getGroupColor());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        NestedExpandableListView childTreeView;
        // A recycled view is reused only when it is already a nested list; any other view is
        // replaced by a new one.
        if (convertView instanceof NestedExpandableListView) {
            childTreeView = (NestedExpandableListView) convertView;
        } else {
            // A new nested list gets no arrows and no dividers, leaving the row layouts to draw
            // the tree.
            childTreeView = new NestedExpandableListView(mContext, null);
            childTreeView.setGroupIndicator(null);
            childTreeView.setDivider(null);
        }
        // A fresh ChildAdapter is built on every bind, so a reused nested list shows the current
        // parent's data and not the parent it showed last.
        ChildAdapter childAdapter = new ChildAdapter(mParents.get(groupPosition).getChilds());
        childTreeView.setAdapter(childAdapter);
        // Every inner group is opened on each bind, so a collapse lasts only until the row is
        // bound again; a parent with 3 ChildEntity items gets expandGroup(0), (1) and (2).
        for (int i = 0; i < childAdapter.getGroupCount(); i++) {
            childTreeView.expandGroup(i);
        }
        // The lambda captures this bind's groupPosition, so the outer index reported is the parent
        // this row was last bound to.
        childTreeView.setOnChildClickListener((expandableListView, view, groupIndex, childIndex, id) -> {
            if (mTreeViewClickListener != null) {
                mTreeViewClickListener.onClickPosition(groupPosition, groupIndex, childIndex);
            }
            // Returning true marks the tap handled, even when no listener is set.
            return true;
        });
        return childTreeView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Adapter of one child tree view: a group per ChildEntity (its name in its colour), a child per
     * name of that ChildEntity.
     */
    private class ChildAdapter extends BaseExpandableListAdapter {

        /**
         * The parent's own list, not a copy; non-null when built from getChildView, because the
         * outer count is 0 for a null list.
         */
        private ArrayList<ChildEntity> mChilds;

        ChildAdapter(ArrayList<ChildEntity> childs) {
            mChilds = childs;
        }

        @Override
        public int getGroupCount() {
            return mChilds.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            ArrayList<String> childNames = mChilds.get(groupPosition).getChildNames();
            // A ChildEntity with null names shows as a group with no children instead of failing.
            return childNames == null ? 0 : childNames.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return mChilds.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // No null check here; it is only reached for positions that getChildrenCount allowed.
            return mChilds.get(groupPosition).getChildNames().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_parent_child_group, parent, false);
            }
            TextView tvGroupName = convertView.findViewById(R.id.tv_group_name);
            tvGroupName.setText(mChilds.get(groupPosition).getGroupName());
            tvGroupName.setTextColor(mChilds.get(groupPosition).getGroupColor());
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_parent_child_name, parent, false);
            }
            TextView tvChildName = convertView.findViewById(R.id.tv_child_name);
            // Reads the name straight from mChilds with the same indexes that getChild uses.
            tvChildName.setText(mChilds.get(groupPosition).getChildNames().get(childPosition));
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
