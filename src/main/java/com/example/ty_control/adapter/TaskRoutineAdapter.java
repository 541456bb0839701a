/*
 * Binds member rule records from MemberRulePageBean to item_list_task_routine rows. Each row shows
 * the title, the total job count, the rate, the rule creation time formatted by
 * TimeUtil.FormatTime_1, and the member name. The Activity is only stored by the constructor.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.MemberRulePageBean;
import com.example.utils.TimeUtil;

import java.util.List;

public class TaskRoutineAdapter extends BaseQuickAdapter<MemberRulePageBean.DataBean.RecordsBean, BaseViewHolder> {
    private Activity mActivity;

    public TaskRoutineAdapter(Activity activity,List<MemberRulePageBean.DataBean.RecordsBean> objBeanList) {
        super(R.layout.item_list_task_routine,objBeanList);
        mActivity = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, MemberRulePageBean.DataBean.RecordsBean item) {
        int position = helper.getAdapterPosition();
        int parentPosition = getHeaderLayoutCount();
        
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_task_num = helper.getView(R.id.tv_task_num);
        TextView tv_frequency = helper.getView(R.id.tv_frequency);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_personnel = helper.getView(R.id.tv_personnel);

        tv_name.setText(item.getTitle());
        // Appending an empty string makes the count text for setText. A bare int passed to setText
        // would be taken as a string resource id.
        tv_task_num.setText(item.getAllJobNum()+"");
        tv_frequency.setText(item.getRate());
        tv_time.setText(TimeUtil.FormatTime_1(item.getRuleCreateTime()));
        tv_personnel.setText(item.getMemberName());


    }
}
