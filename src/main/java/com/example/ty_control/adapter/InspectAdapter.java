/*
 * Lists inspection check records. Each row shows the creation time passed through
 * TimeUtil.FormatTime_1, the process text and the remarks.
 */
package com.example.ty_control.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.findDeviationReportBean;
import com.example.utils.TimeUtil;

import java.util.List;

public class InspectAdapter extends BaseQuickAdapter<findDeviationReportBean.DataBean.CheckListBean, BaseViewHolder> {

    /**
     * No Activity is needed, because nothing here loads images or resolves colours.
     */
    public InspectAdapter(List<findDeviationReportBean.DataBean.CheckListBean> list) {
        super(R.layout.item_inspect, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, findDeviationReportBean.DataBean.CheckListBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvInfo = helper.getView(R.id.tv_info);
        TextView tvRemark = helper.getView(R.id.tv_remark);

        // createTime is shown only after it goes through FormatTime_1.
        tvTime.setText(TimeUtil.FormatTime_1(item.getCreateTime()));
        tvInfo.setText(item.getProcess());
        tvRemark.setText(item.getRemarks());
    }
}
