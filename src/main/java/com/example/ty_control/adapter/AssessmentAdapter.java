/*
 * Shows monthly personal re-evaluation rows with the user name, a month title, and the system,
 * repeat and total scores. Each score line is cleared when Utils.isEmpty reports its value empty,
 * so reused rows never keep an earlier item's score.
 */
package com.example.ty_control.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.AssessmentBean;
import com.example.utils.Utils;

import java.util.List;

public class AssessmentAdapter extends BaseQuickAdapter<AssessmentBean.DataBeanX.DataBean, BaseViewHolder> {

        public AssessmentAdapter(List<AssessmentBean.DataBeanX.DataBean> data) {
            super(R.layout.item_assessment, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AssessmentBean.DataBeanX.DataBean item) {
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvMonth = helper.getView(R.id.tv_month);
            TextView tvScore = helper.getView(R.id.tv_score);
            TextView tvRepeatScore = helper.getView(R.id.tv_repeat_score);
            TextView tvTotalScore = helper.getView(R.id.tv_total_score);

            tvName.setText(item.getUserName());
            // A month value of 5 gives the title "5月份个人工作复评".
            tvMonth.setText(item.getKpiNameMonth() + "月份个人工作复评");
            if (Utils.isEmpty(item.getSystemPoint())){
                tvScore.setText("");
            }else {
                tvScore.setText("系统评分：" + item.getSystemPoint());
            }
            if (Utils.isEmpty(item.getRepeatPoint())){
                tvRepeatScore.setText("");
            }else {
                tvRepeatScore.setText("复评评分：" + item.getRepeatPoint());
            }
            if (Utils.isEmpty(item.getTotalPoint())){
                tvTotalScore.setText("");
            }else {
                // The total is shown bare, with no label in front, unlike the other two scores.
                tvTotalScore.setText(item.getTotalPoint() + "");
            }
        }
    }
