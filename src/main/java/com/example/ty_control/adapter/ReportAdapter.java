/*
 * Binds deviation report rows that show the time, the deviation, its reason and the corrective
 * action, plus a tap area for attachments. On tap, each attachment entry of the report is copied
 * into a FileBean, with name mapped to file name and url to file URL. The list is then handed to
 * AnnexListActivity as the Serializable "data" extra. A null or empty attachment list shows a
 * toast instead.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.FileBean;
import com.example.ty_control.entity.result.ReportBean;
import com.example.ty_control.module.target.AnnexListActivity;
import com.example.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {

    private Activity mActivity;

    public ReportAdapter(Activity mActivity, List<ReportBean> gridBeans) {
        super(R.layout.item_report, gridBeans);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBean item) {
        TextView tvDeviationTime = helper.getView(R.id.tv_deviation_time);
        TextView tvDeviationExplain = helper.getView(R.id.tv_deviation_explain);
        TextView tvReason = helper.getView(R.id.tv_reason);
        TextView tvMeasures = helper.getView(R.id.tv_measures);
        LinearLayout llPhoto = helper.getView(R.id.ll_file);

        tvDeviationTime.setText(item.getDateTime());
        tvDeviationExplain.setText(item.getDeviation());
        tvReason.setText(item.getDeviationReason());
        tvMeasures.setText(item.getCorrectiveAction());
        // The listener captures this row's item, so binding a recycled view to a new item replaces
        // it with a listener for that item.
        llPhoto.setOnClickListener(v -> {
            if (item.getJobAnnexList() != null && item.getJobAnnexList().size() > 0) {
                List<FileBean> data = new ArrayList<>();
                for (int i = 0; i < item.getJobAnnexList().size(); i++) {
                    // A new FileBean is built for each entry; the report's own attachment objects
                    // are not passed on.
                    FileBean fileBean = new FileBean();
                    fileBean.setCreateTime(item.getJobAnnexList().get(i).getCreateTime());
                    fileBean.setFileName(item.getJobAnnexList().get(i).getName());
                    fileBean.setFileUrl(item.getJobAnnexList().get(i).getUrl());
                    data.add(fileBean);
                }
                Intent intent = new Intent(mActivity, AnnexListActivity.class);
                // The cast works because the concrete ArrayList is Serializable; the opened screen
                // reads the list under the key "data".
                intent.putExtra("data", (Serializable) data);
                mActivity.startActivity(intent);
            } else {
                // Shown when the report has no attachments to open.
                ToastUtil.show(mActivity, "暂无偏差报告");
            }
        });
    }
}
