/*
 * Lists the attachments of a job detail by name, one row each, using the task-evidence row layout.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.JobDetailInfosBean;

import java.util.List;

public class AnnexAdapter extends BaseQuickAdapter<JobDetailInfosBean.DataBean.AnnexListBean, BaseViewHolder> {

    private Activity mActivity;

    public AnnexAdapter(Activity activity, List<JobDetailInfosBean.DataBean.AnnexListBean> data) {
        super(R.layout.item_task_evidence, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, JobDetailInfosBean.DataBean.AnnexListBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        // The name is shown unchanged; a null name gives an empty view.
        tvName.setText(item.getName());
    }
}
