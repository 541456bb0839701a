/*
 * Binds plan scheme records into item_plan_scheme rows: a title built from the version, title and
 * category name, a status tag, the maker's name, the formatted creation date and the plan count.
 * The tag's fill and text color come from the numeric status, which falls into one of five color
 * pairs.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.PlanSchemeListBean;
import com.example.utils.TimeUtil;

import java.util.List;

/**
 * The Activity is used only to look up the status colors.
 */
public class PlanSchemeListAdapter extends BaseQuickAdapter<PlanSchemeListBean.DataBean.ObjBean.RecordsBean, BaseViewHolder> {

    private Activity mActivity;

    public PlanSchemeListAdapter(Activity activity,List<PlanSchemeListBean.DataBean.ObjBean.RecordsBean> list) {
        super(R.layout.item_plan_scheme, list);
        mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanSchemeListBean.DataBean.ObjBean.RecordsBean item) {
        TextView tv_name=helper.getView(R.id.tv_name);
        SuperTextView st_status=helper.getView(R.id.st_status);
        TextView tv_plan_number=helper.getView(R.id.tv_plan_number);
        TextView tv_personnel=helper.getView(R.id.tv_personnel);
        TextView tv_time=helper.getView(R.id.tv_time);

        // For version 3, title "A" and category "B", this shows "V3    A(B)", with four spaces
        // after the version.
        tv_name.setText("V"+item.getVersion()+"    "+item.getTitle()+"("+item.getCategoryName()+")");
        st_status.setText(item.getStatusName());
        tv_personnel.setText(item.getMakerName());
        tv_time.setText( TimeUtil.FormatTimeYmd(item.getCreateTime()));
        // Appending "" turns the count into text before it is passed to setText.
        tv_plan_number.setText(item.getPlanCount()+"");

        // Statuses 0 and 12 take the gray pair, 1 the blue pair, 2, 4, 5, 7, 9, 11 and 13 the
        // yellow pair, 3, 8 and 10 the red pair, and 6 the green pair; any other status leaves the
        // tag's colors unchanged.
        if(item.getStatus()==0 || item.getStatus()==12){
            st_status.setSolid(mActivity.getResources().getColor(R.color.gray_33979797));
            st_status.setTextColor(mActivity.getResources().getColor(R.color.gray_979797));
        }else if(item.getStatus()==1){
            st_status.setSolid(mActivity.getResources().getColor(R.color.blue_334F98FF));
            st_status.setTextColor(mActivity.getResources().getColor(R.color.blue_4F98FF));
        }else if(item.getStatus()==2 || item.getStatus()==4 || item.getStatus()==5 || item.getStatus()==7 || item.getStatus()==9 || item.getStatus()==11 || item.getStatus()==13){
            st_status.setSolid(mActivity.getResources().getColor(R.color.yellow_33FA990E));
            st_status.setTextColor(mActivity.getResources().getColor(R.color.yellow_FA990E));
        }else if(item.getStatus()==3 || item.getStatus()==10 || item.getStatus()==8){
            st_status.setSolid(mActivity.getResources().getColor(R.color.red_33E84772));
            st_status.setTextColor(mActivity.getResources().getColor(R.color.red_E84772));
        }else if(item.getStatus()==6){
            st_status.setSolid(mActivity.getResources().getColor(R.color.green_331AB900));
            st_status.setTextColor(mActivity.getResources().getColor(R.color.green_1AB900));
        }

    }
}
