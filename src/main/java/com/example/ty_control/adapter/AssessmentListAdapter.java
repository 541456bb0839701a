/*
 * Binds one appraisal record to each item_assessment_list row: convert looks up the five text
 * views and fills each from the record, formatting the creation time with TimeUtil.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.appraiseListBean;
import com.example.utils.TimeUtil;

import java.util.List;

/**
 * Appraisal list rows: appraisal name, whom it rates (the member for a personal one, kpiType 1,
 * else the department), its status, total score and creation time.
 */
public class AssessmentListAdapter extends BaseQuickAdapter<appraiseListBean.DataBean.RecordsBean, BaseViewHolder> {

    private Activity mActivity;

    public AssessmentListAdapter(Activity activity, List<appraiseListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_assessment_list, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, appraiseListBean.DataBean.RecordsBean item) {
        TextView tvKpiName = helper.getView(R.id.tv_kpi_name);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvScore = helper.getView(R.id.tv_score);
        TextView tvTime = helper.getView(R.id.tv_time);

        tvKpiName.setText(item.getKpiName());
        // Only kpiType 1 names the member; every other value, not just a department type, shows
        // deptNames.
        if (item.getKpiType() == 1) {
            tvName.setText(item.getUserName());
        } else {
            tvName.setText(item.getDeptNames());
        }
        // 状态: 1-待复评,2-待确认,3-申诉待处理,4-已确定, as on the detail screens.
        if (item.getStatus() == 1) {
            tvStatus.setText("待复评");
        } else if (item.getStatus() == 2) {
            tvStatus.setText("待确认");
        } else if (item.getStatus() == 3) {
            tvStatus.setText("申诉待处理");
        } else if (item.getStatus() == 4) {
            tvStatus.setText("已确定");
        } else {
            // Any other status code blanks the field, so a recycled row never keeps the previous
            // record's status.
            tvStatus.setText("");
        }
        // The total is appended after the 总分： label as given, with no rounding.
        tvScore.setText("总分：" + item.getTotalPoint());
        // An empty or null creation time shows as blank instead of being passed to
        // TimeUtil.FormatTime_1.
        tvTime.setText(TextUtils.isEmpty(item.getCreateTime()) ? "" : TimeUtil.FormatTime_1(item.getCreateTime()));
    }
}
