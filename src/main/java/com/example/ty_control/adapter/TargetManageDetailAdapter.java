/*
 * Drives a two-level expandable list for one target's detail. Each group is an index group showing
 * its weight and name, and each child is one index in that group, showing its weight, description,
 * a target value built from its index type, and a nested RecyclerView of its departments through
 * TargetChildDeptAdapter. Group and child views are recycled through holders kept in the view tag.
 * Tapping a group's explanation opens a centred dialog, tapping a child's select view starts
 * ApplyDetailActivity, and refresh re-expands a group and queues a full data change notice on the
 * handler.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ty_control.R;
import com.example.ty_control.entity.result.TargetManageDetailBean;
import com.example.ty_control.module.target.ApplyDetailActivity;
import com.example.utils.DisplayUtil;
import com.example.view.MyItemDecoration;
import com.example.view.NestedExpandableListView;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

public class TargetManageDetailAdapter extends BaseExpandableListAdapter {

    /**
     * Every callback below reads this list. It must not be null, and each group's getAimIndexList
     * must be non-null, because counts and lookups call size and get on them directly.
     */
    private List<TargetManageDetailBean.DataBean.AimGroupIndexListBean> targetManageDetailBeans;
    private Context context;
    /**
     * The caller passes this detail status. Only the value 3 is checked, in getChildView, to show
     * the select view.
     */
    private int mStatus;
    private int mMemberId;

    public TargetManageDetailAdapter(Context context, int memberId, List<TargetManageDetailBean.DataBean.AimGroupIndexListBean> targetManageDetailBeans, int status) {
        this.context = context;
        this.targetManageDetailBeans = targetManageDetailBeans;
        this.mStatus = status;
        this.mMemberId = memberId;

    }


    @Override
    public int getGroupCount() {
        return targetManageDetailBeans.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return targetManageDetailBeans.get(i).getAimIndexList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return targetManageDetailBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition);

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
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_target_parent, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.parent_tv_weight = convertView.findViewById(R.id.tv_weight);
            groupViewHolder.parent_tv_name = convertView.findViewById(R.id.tv_name);
            groupViewHolder.parent_tv_target_explain = convertView.findViewById(R.id.tv_target_explain);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // The weight is shown with a percent sign appended, e.g. a group weight of 30 reads "30%".
        groupViewHolder.parent_tv_weight.setText(targetManageDetailBeans.get(groupPosition).getGroupWeight() + "%");
        groupViewHolder.parent_tv_name.setText(targetManageDetailBeans.get(groupPosition).getGroupName());

        //展示指标说明详情
        groupViewHolder.parent_tv_target_explain.setOnClickListener(view -> {


            // The listener is replaced on every bind, so it reads groupPosition from the current
            // bind rather than from whichever group first used this recycled view.
            showDialog(targetManageDetailBeans.get(groupPosition).getGroupName(), targetManageDetailBeans.get(groupPosition).getGroupDescription());

        });


        return convertView;

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_target_child, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvSelect = convertView.findViewById(R.id.tv_select);
            childViewHolder.tvIndexName = convertView.findViewById(R.id.tv_index_name);
            childViewHolder.tvChildWeight = convertView.findViewById(R.id.tv_child_weight);
            childViewHolder.tvIndex = convertView.findViewById(R.id.tv_index);
            childViewHolder.tvTargetValue = convertView.findViewById(R.id.tv_target_value);
            childViewHolder.recyclerView = convertView.findViewById(R.id.recyclerView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Only a detail status of 3 changes the select view here, making it visible. No other
        // branch touches its visibility.
        if (mStatus == 3) {
            childViewHolder.tvSelect.setVisibility(View.VISIBLE);
        }
        childViewHolder.tvIndexName.setText(targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getIndexName());
        childViewHolder.tvChildWeight.setText(targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getIndexWeight() + "%");
        childViewHolder.tvIndex.setText(targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getDescription() + "");

        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        // The text is cleared first because a recycled row keeps its old text, and the chain below
        // sets nothing when no branch matches, e.g. an index type other than 1, 3, 4 or 5 with an
        // empty completeMax.
        childViewHolder.tvTargetValue.setText("");
        //处理各个指标值
        if (targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getIndexType() == 1) {

            // Type 1 joins relevance and completeMax with three spaces and a percent sign, e.g.
            // relevance R and completeMax 80 give "R   80%".
            childViewHolder.tvTargetValue.setText(targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getRelevance()+"   "+ targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getCompleteMax()+"%");

        } else if (targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getIndexType() == 5) {

            // Type 5 shows a range, e.g. completeMin 10 and completeMax 20 give "10 % R 20 %",
            // where R is the relevance.
            childViewHolder.tvTargetValue.setText(targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getCompleteMin() + " % " + targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getRelevance() + " " + targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getCompleteMax() + " %");

        } else if (targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getIndexType() == 4) {

            // Type 4 shows completeMax exactly as returned, with neither relevance nor unit.
            childViewHolder.tvTargetValue.setText(targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getCompleteMax());

        } else if (targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getIndexType() == 3) {

            // Type 3 is laid out like type 1 but ends with the 件 unit instead of a percent sign.
            childViewHolder.tvTargetValue.setText(targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getRelevance()+"   "+targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getCompleteMax()+"件");

        } else if (!TextUtils.isEmpty(targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getCompleteMax())) {
            // Any other type with a non-empty completeMax parses it as a BigDecimal, so it must be
            // numeric text. It is then shown with at most two fraction digits, e.g. 1234.5678
            // becomes 1,234.57 in an English locale.
            childViewHolder.tvTargetValue.setText(targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getRelevance()+"   "+nf.format(new BigDecimal(targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getCompleteMax())));


        }





        // Like the group listener, this one is replaced on each bind, so the intent carries the
        // current child's indexName, aimId and indexId plus the member id, and it is started from
        // the context given to the constructor.
        childViewHolder.tvSelect.setOnClickListener(view -> {


            Intent intent = new Intent();
            intent.setClass(context, ApplyDetailActivity.class);
            intent.putExtra("IndexName", targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getIndexName());
            intent.putExtra("aimId", targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getAimId());
            intent.putExtra("indexId", targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getIndexId());
            intent.putExtra("memberId", mMemberId);
            context.startActivity(intent);

        });


        // A new layout manager and a new TargetChildDeptAdapter are built on every bind and
        // attached to the nested list, replacing whatever adapter a recycled row held.
        LinearLayoutManager dataLayoutManager = new LinearLayoutManager(context);
        dataLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        childViewHolder.recyclerView.setLayoutManager(dataLayoutManager);

        TargetChildDeptAdapter targetChildDeptAdapter = new TargetChildDeptAdapter(context, null);
        targetChildDeptAdapter.bindToRecyclerView(childViewHolder.recyclerView);
        // 复用的 convertView 已带有分割线，避免重复添加
        if (childViewHolder.recyclerView.getItemDecorationCount() == 0) {
            childViewHolder.recyclerView.addItemDecoration(new MyItemDecoration());
        }
        childViewHolder.recyclerView.setItemAnimator(null);
        // The department list is handed over after the adapter is bound, so setNewData refreshes
        // the nested RecyclerView directly.
        targetChildDeptAdapter.setNewData(targetManageDetailBeans.get(groupPosition).getAimIndexList().get(childPosition).getDepartmentList());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Holds one child row's views in its tag. recyclerView is the nested department list.
     */
    static class ChildViewHolder {

        TextView tvSelect;
        TextView tvIndexName;
        TextView tvChildWeight;
        TextView tvIndex;
        TextView tvTargetValue;
        RecyclerView recyclerView;

    }

    static class GroupViewHolder {

        TextView parent_tv_weight;
        TextView parent_tv_name;
        TextView parent_tv_target_explain;

    }

    /*
     * 刷新
     * */
    public void refresh(NestedExpandableListView elv_all, int groupPosition) {
        // The message is only queued, so collapseGroup and expandGroup below run first, and
        // notifyDataSetChanged follows when the handler's looper reaches the message.
        handler.sendMessage(new Message());
        // Collapsing and then expanding the same group makes the list rebuild that group's child
        // views. elv_all has to be the list this adapter is set on.
        elv_all.collapseGroup(groupPosition);
        elv_all.expandGroup(groupPosition);

    }

    /**
     * The no-argument Handler constructor binds this handler to the looper of the thread that
     * constructs the adapter. Its only job is to run notifyDataSetChanged on that thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
            super.handleMessage(msg);
        }


    };

    private void showDialog(String title, String text ) {

        // The context must be an Activity, because the cast fails otherwise. The activity is used
        // only to measure the window width.
        Activity activity = (Activity) context;
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View inflate = View.inflate(context, R.layout.dialog_target_explain, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is 80% of the window width, e.g. a width of 1080 pixels gives 864, and its
        // height wraps the content.
        lp.width = (int) (DisplayUtil.getWindowsWidth(activity) * 0.8); // 宽度
        dialogWindow.setLayout(lp.width, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        TextView tvName = inflate.findViewById(R.id.tv_name);
        TextView tvExplain = inflate.findViewById(R.id.tv_explain);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);

        // These views come from the layout given to setContentView, so setting their text after
        // show still updates the visible dialog.
        tvName.setText(title);
        tvExplain.setText(text);

        ivClose.setOnClickListener(v -> {

            dialog.dismiss();
        });

    }
}
