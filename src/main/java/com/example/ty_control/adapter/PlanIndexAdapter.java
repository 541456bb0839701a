/*
 * Shows a plan's indexes as a two-level expandable list: each group is one index and its children
 * are that index's plan items. Group rows show the index's fields and the collapse or expand
 * label, and child rows show item fields plus controls picked from the plan's status, grade and
 * maker id. The two radio groups and the explanation field write the user's choices back into the
 * item beans, so the list passed to the constructor is where edits are kept for the caller to
 * read. Icon clicks go to an optional onClickListener, and refresh rebuilds one group after the
 * data changes.
 */
package com.example.ty_control.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.MyApplication;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.PlanTargetDetailBean;
import com.example.view.NestedExpandableListView;

import java.util.List;

/**
 * Reads planIndexList directly on every call, so the list and each group's item list must be
 * non-null for as long as the adapter is attached.
 */
public class PlanIndexAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<PlanTargetDetailBean.DataBean.PlanIndexListBean> planIndexList;
    /**
     * Together with mGarde and mMakerId, decides which panels getChildView shows: grade 2 with
     * status 5 shows the wait-confirm panel, and grade 1 with status 13 shows the adjust panels
     * only for the maker.
     */
    private int mStatus;//计划的整体状态
    private int mMakerId;//制定人Id
    private int mGarde;//具体计划级别

    public PlanIndexAdapter(Context context, List<PlanTargetDetailBean.DataBean.PlanIndexListBean> planIndexList,int status,int garde,int makerId) {
        this.context = context;
        this.planIndexList = planIndexList;
        this.mStatus = status;
        this.mGarde = garde;
        this.mMakerId = makerId;
    }

    /**
     * The no-argument Handler uses the Looper of the thread that builds the adapter, so
     * notifyDataSetChanged runs there later, once the message is taken off the queue.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            notifyDataSetChanged();
            super.handleMessage(msg);
        }
    };

    /**
     * Callers get positions, not beans, and look the data up in their own copy of the list;
     * getCalculationOnClick comes from a group row, the other two from child rows.
     */
    public interface onClickListener {
        void getDateOnClick(int groupPosition, int childPosition);

        void getPlanCalculationOnClick(int groupPosition, int childPosition);

        void getCalculationOnClick(int groupPosition);
    }

    /**
     * Stays null until setOnClickListener is called; every click handler checks for null, so
     * clicks are ignored until then.
     */
    private onClickListener mOnClickListener;

    @Override
    public int getGroupCount() {
        return planIndexList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose item list is empty has no children, so expanding it shows nothing under
        // the header.
        return planIndexList.get(groupPosition).getPlanIndexItemList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return planIndexList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition);
    }

    /**
     * Ids are the positions themselves, and child ids restart at 0 in every group.
     */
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // The holder is built only for a newly inflated row and kept in the tag, so recycled rows
        // skip the findViewById lookups; the inflater gets attachToRoot false because the list
        // attaches the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_index_parent, parent, false);
            holder = new GroupViewHolder();
            holder.relativelayout = (RelativeLayout) convertView.findViewById(R.id.relativelayout);
            holder.parent_tv_plan_name = (TextView) convertView.findViewById(R.id.tv_plan_name);
            holder.parent_st_calculation = (SuperTextView) convertView.findViewById(R.id.st_calculation);
            holder.parent_tv_plan_index_name = (TextView) convertView.findViewById(R.id.tv_plan_index_name);
            holder.parent_tv_open_status = (TextView) convertView.findViewById(R.id.tv_open_status);
            holder.parent_iv_arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            holder.parent_tv_dept = (TextView) convertView.findViewById(R.id.tv_dept);
            holder.parent_tv_weight = (TextView) convertView.findViewById(R.id.tv_weight);
            holder.parent_tv_remarks = (TextView) convertView.findViewById(R.id.tv_remarks);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // The arrow image and the "收起"/"展开" label are set on every bind because a recycled row may
        // carry the other state.
        if (isExpanded) {
            Glide.with(context).load(R.mipmap.app_blue_double_up_arrow).into(holder.parent_iv_arrow);
            holder.parent_tv_open_status.setText("收起");
        } else {
            Glide.with(context).load(R.mipmap.app_blue_double_down_arrow).into(holder.parent_iv_arrow);
            holder.parent_tv_open_status.setText("展开");
        }

        // The label is 1-based: group 0 shows "指标1" and group 2 shows "指标3".
        holder.parent_tv_plan_name.setText("指标" + (groupPosition + 1));
        holder.parent_tv_plan_index_name.setText(planIndexList.get(groupPosition).getIndexName());
        holder.parent_tv_dept.setText(planIndexList.get(groupPosition).getDeptName());
        holder.parent_tv_weight.setText(planIndexList.get(groupPosition).getIndexWeight()+"");
        holder.parent_tv_remarks.setText(planIndexList.get(groupPosition).getCompletionExplain());

        //计算规则
        if (planIndexList.get(groupPosition).getOldPlanIndexId() != 0){
            holder.relativelayout.setVisibility(View.VISIBLE);
        }else {
            holder.relativelayout.setVisibility(View.GONE);
        }

        // The listener is set again on every bind so the captured groupPosition matches the group
        // the row now shows.
        holder.parent_st_calculation.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.getCalculationOnClick(groupPosition);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_index_child, parent, false);
            holder = new ChildViewHolder();
            holder.tvPlanProject = (TextView) convertView.findViewById(R.id.tv_plan_project);
            holder.tvPlanProjectName = (TextView) convertView.findViewById(R.id.tv_plan_project_name);
            holder.tvWeight = (TextView) convertView.findViewById(R.id.tv_weight);
            holder.tvCycle = (TextView) convertView.findViewById(R.id.tv_cycle);
            holder.tvLiable = (TextView) convertView.findViewById(R.id.tv_liable);
            holder.tvPlayers = (TextView) convertView.findViewById(R.id.tv_players);
            holder.tvConfig = (TextView) convertView.findViewById(R.id.tv_config);
            holder.tvStandard = (TextView) convertView.findViewById(R.id.tv_standard);
            holder.tvLabel = (TextView) convertView.findViewById(R.id.tv_label);
            holder.llWaitConfirm = (LinearLayout) convertView.findViewById(R.id.ll_wait_confirm);
            holder.llAdjustExamine = (LinearLayout) convertView.findViewById(R.id.ll_adjust_examine);
            holder.ivDate = (ImageView) convertView.findViewById(R.id.iv_date);
            holder.ivRemarks = (ImageView) convertView.findViewById(R.id.iv_remarks);
            holder.rbSend = (RadioButton) convertView.findViewById(R.id.rb_send);
            holder.rbAdjust = (RadioButton) convertView.findViewById(R.id.rb_adjust);
            holder.radioGroup = (RadioGroup) convertView.findViewById(R.id.rg_apply);
            holder.tvSendType = (TextView) convertView.findViewById(R.id.tv_send_type);
            holder.tvSendObj = (TextView) convertView.findViewById(R.id.tv_send_obj);
            holder.tv_explain_line = (TextView) convertView.findViewById(R.id.tv_explain_line);
            holder.etExplain = (EditText) convertView.findViewById(R.id.et_explain);
            holder.explain = (RelativeLayout) convertView.findViewById(R.id.rl_explain);
            holder.ll_send = (LinearLayout) convertView.findViewById(R.id.ll_send);
            holder.rb_agree = (RadioButton) convertView.findViewById(R.id.rb_agree);
            holder.rb_refuse = (RadioButton) convertView.findViewById(R.id.rb_refuse);
            holder.rg_opinion = (RadioGroup) convertView.findViewById(R.id.rg_opinion);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Numbered from 1 within each group, so the first child of any group reads "计划项1".
        holder.tvPlanProject.setText("计划项" + (childPosition + 1));
        holder.tvPlanProjectName.setText(planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getName());
        holder.tvWeight.setText(planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getIndexWeight() + "");
        holder.tvCycle.setText(planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getDateRange());
        holder.tvLiable.setText(planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getDirectorName());
        holder.tvPlayers.setText(planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getPlayersName());
        holder.tvConfig.setText(planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getConfigureResources());
        holder.tvStandard.setText(planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getStandardExplain());
        holder.tvLabel.setText(planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getSysLabelName());
        // Set again on every bind so a recycled row reports the positions of the item it now
        // shows.
        holder.ivDate.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.getDateOnClick(groupPosition, childPosition);
            }
        });

        holder.ivRemarks.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.getPlanCalculationOnClick(groupPosition, childPosition);
            }
        });

        //指派任务和分发
        if(planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getIssueType()==1){
            holder.tvSendType.setText("分发");
        }else {
            holder.tvSendType.setText("指派任务");
        }
        // Shows only the first director's name, so each item needs a director list with at least
        // one entry.
        holder.tvSendObj.setText(planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getDirectorList().get(0).getName());

        ChildViewHolder finalHolder = holder;

        // Shown only when the plan's grade is 2 and its status is 5; no other branch here changes
        // this panel.
        if (mGarde == 2 && mStatus == 5){
            holder.llWaitConfirm.setVisibility(View.VISIBLE);//待确认
        }

        //调整审批
        if (mMakerId == MyApplication.UserData.getId() && mGarde == 1 && mStatus == 13){
            holder.llAdjustExamine.setVisibility(View.VISIBLE);
            holder.ll_send.setVisibility(View.VISIBLE);
        }

        // INVISIBLE hides the opinion buttons but keeps their space, so rows with item status 5
        // keep the same height.
        if(planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getStatus() == 5 ){
            holder.rg_opinion.setVisibility(View.INVISIBLE);
        } else {
            holder.rg_opinion.setVisibility(View.VISIBLE);
        }

        //计算规则是否显示
        if (planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getManageType() == 0){
            holder.ivDate.setVisibility(View.VISIBLE);
            holder.ivRemarks.setVisibility(View.GONE);
        }else {
            holder.ivDate.setVisibility(View.GONE);
            holder.ivRemarks.setVisibility(View.VISIBLE);
        }

        // Both radio groups write the same sendType field: send or agree stores 0, adjust or
        // refuse stores 1, and only this group also shows or hides the explanation field and its
        // line.
        holder.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (finalHolder.rbSend.getId() == checkedId) {//分发
                planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).setSendType(0);
                finalHolder.explain.setVisibility(View.INVISIBLE);
                finalHolder.tv_explain_line.setVisibility(View.INVISIBLE);
            } else {
                planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).setSendType(1);
                finalHolder.explain.setVisibility(View.VISIBLE);
                finalHolder.tv_explain_line.setVisibility(View.VISIBLE);
            }
        });

        //调整阶段 同意和拒绝
        holder.rg_opinion.setOnCheckedChangeListener((group, checkedId) -> {
            if (finalHolder.rb_agree.getId() == checkedId){
                planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).setSendType(0);
            }else {
                planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).setSendType(1);
            }
        });
        // The row view may have shown another item before: show this item's own choice.
        holder.radioGroup.check(planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getSendType() == 1 ? holder.rbAdjust.getId() : holder.rbSend.getId());
        holder.rg_opinion.check(planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getSendType() == 1 ? holder.rb_refuse.getId() : holder.rb_agree.getId());

        //指派任务说明
        if (planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getPlanIndexItemRelationList() != null){
            planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getPlanIndexItemRelationList().get(0).setReason("");
        }
        // Only this item's watcher stays on the field, which shows this item's reason.
        holder.etExplain.removeTextChangedListener(holder.explainWatcher);
        holder.etExplain.setText(planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).getReason());
        holder.explainWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the field's whole current text as the item's reason, so the
                // bean always holds what is on screen.
                planIndexList.get(groupPosition).getPlanIndexItemList().get(childPosition).setReason(s.toString());
            }
        };
        holder.etExplain.addTextChangedListener(holder.explainWatcher);
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver click events on child rows.
        return true;
    }

    /**
     * 显示一级节点
     */
    static class GroupViewHolder {
        TextView parent_tv_plan_name;
        SuperTextView parent_st_calculation;
        TextView parent_tv_plan_index_name;
        TextView parent_tv_open_status;
        TextView parent_tv_dept;
        TextView parent_tv_weight;
        TextView parent_tv_remarks;
        ImageView parent_iv_arrow;
        /**
         * The calculation-rule row that getGroupView shows or hides from the old index id.
         */
        RelativeLayout relativelayout;
    }

    /**
     * 显示二级节点
     */
    static class ChildViewHolder {
        TextView tvPlanProject;
        TextView tvPlanProjectName;
        TextView tvWeight;
        TextView tvCycle;
        TextView tvLiable;
        TextView tvPlayers;
        TextView tvConfig;
        TextView tvStandard;
        TextView tvLabel;
        LinearLayout llWaitConfirm;
        LinearLayout llAdjustExamine;
        ImageView ivDate;
        ImageView ivRemarks;
        RadioButton rbSend;
        RadioButton rbAdjust;
        RadioGroup radioGroup;
        TextView tvSendType;
        TextView tvSendObj;
        EditText etExplain;
        /**
         * The watcher now attached to etExplain, kept so the next bind can remove it; null until
         * the first bind.
         */
        TextWatcher explainWatcher;
        RelativeLayout explain;
        TextView tv_explain_line;
        LinearLayout ll_send;
        RadioButton rb_agree;
        RadioButton rb_refuse;
        RadioGroup rg_opinion;
    }

    /**
     * The collapse and expand run at once and rebuild the group's child rows, while
     * notifyDataSetChanged runs later through the handler and redraws every row.
     */
    public void refresh(NestedExpandableListView expandableListView, int groupPosition) {
        handler.sendMessage(new Message());
        expandableListView.collapseGroup(groupPosition);
        expandableListView.expandGroup(groupPosition);
    }

    public onClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Replaces any earlier listener; rows bound earlier read the field when clicked, so they use
     * the new listener as well.
     */
    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

}
