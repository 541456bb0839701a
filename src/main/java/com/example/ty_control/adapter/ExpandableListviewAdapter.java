/*
 * Shows a two-level list built from parallel string arrays. Group titles come from groups, and
 * each child row shows its childs entry with the matching Amount entry, styled by the matching
 * Status entry. All four arrays are indexed with the same group and child positions. So Amount and
 * Status need, for every group, at least as many entries as childs has.
 */
package com.example.ty_control.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.example.ty_control.R;

public class ExpandableListviewAdapter extends BaseExpandableListAdapter {
    private Context context;
    private String[] groups;
    private String[][] childs;
    /**
     * Amount[g][c] and Status[g][c] describe the same child as childs[g][c].
     */
    private String[][] Amount;
    private String[][] Status;

    public ExpandableListviewAdapter(Context context, String[] groups, String[][] childs, String[][] Amount, String[][] Status) {
        this.context = context;
        this.groups = groups;
        this.childs = childs;
        this.Amount=Amount;
        this.Status=Status;
    }

    @Override
    public int getGroupCount() {
        return groups.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count comes from childs alone. Amount and Status are only read with the
        // positions this count allows.
        return childs[groupPosition].length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childs[groupPosition][childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, so a child id repeats across groups. For example, child 0 has id 0 in
        // every group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder;
        // A new row is inflated and its views looked up once. A recycled convertView brings its
        // holder back through the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_parent, parent, false);

            holder = new GroupViewHolder();
            holder.parent_textview_id = (TextView) convertView
                    .findViewById(R.id.tv_year);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.parent_textview_id.setText(groups[groupPosition]);
        return convertView;
    }

    static class GroupViewHolder {
        TextView parent_textview_id;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_children, parent, false);

            holder = new ChildViewHolder();
            holder.chidren_item = (TextView) convertView.findViewById(R.id.tv_month);
            holder.tvAmount = (TextView) convertView.findViewById(R.id.tv_amount);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.chidren_item.setText(childs[groupPosition][childPosition]);

        // A status of exactly "0" adds a fixed unpaid prefix to the amount and colors it red. Any
        // other status shows the plain amount in black. For example, Status "0" with Amount "120"
        // shows the prefix followed by 120 in red. Both branches set the color, so a recycled row
        // never keeps the other state.
        if(Status[groupPosition][childPosition].equals("0")){
            holder.tvAmount.setText("未缴清　"+Amount[groupPosition][childPosition]);
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.red_4D4F));
        }else{
            holder.tvAmount.setText(Amount[groupPosition][childPosition]);
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.black_1e));
        }
        return convertView;
    }

    static class ChildViewHolder {
        TextView chidren_item;
        TextView tvAmount;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
