/*
 * Feeds an ExpandableListView from a list of posts, each with an optional list of duties. Counts
 * and items are read straight from that list on every call, so a change to the list shows only
 * after the view is told to refresh. Group rows and child rows each inflate their layout once and
 * keep their text view in a holder stored as the view's tag. On reuse they rebind only the text.
 */
package com.example.ty_control.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.example.ty_control.R;
import com.example.ty_control.entity.result.DeptPersonnelPostBean;

import java.util.List;

/**
 * A member's posts as an expandable list: one group per post name, one child per duty of that
 * post. The list is kept by reference, not copied.
 */
public class DeptPersonnelPostAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<DeptPersonnelPostBean.DataBean> dataBeans;

    static class GroupViewHolder {
        TextView tvPostName;
    }

    static class ChildViewHolder {
        TextView tvDutyName;
    }

    public DeptPersonnelPostAdapter(Context context, List<DeptPersonnelPostBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public int getGroupCount() {
        return dataBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A post sent without a duty list has no children.
        List<DeptPersonnelPostBean.DataBean.ChildrenBean> children = dataBeans.get(groupPosition).getChildren();
        // Because a null list gives 0 here, getChild and getChildView, which read the list without
        // a check, are never asked for children of such a post.
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataBeans.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves: the group index for a group, and the index within its
        // group for a child.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // text view is found once; a recycled row brings its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dept_personnel_post_parent, parent, false);
            holder = new GroupViewHolder();
            holder.tvPostName = convertView.findViewById(R.id.tv_post_name);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Only the text changes on reuse, so every bind must set it.
        holder.tvPostName.setText(dataBeans.get(groupPosition).getPname());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dept_personnel_post_child, parent, false);
            holder = new ChildViewHolder();
            holder.tvDutyName = convertView.findViewById(R.id.tv_duty_name);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.tvDutyName.setText(dataBeans.get(groupPosition).getChildren().get(childPosition).getDutyName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be clicked and selected.
        return true;
    }
}
