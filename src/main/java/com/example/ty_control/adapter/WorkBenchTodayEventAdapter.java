/*
 * Binds each today event of the workbench data to a row of item_workbench_todayevent, writing its
 * datetime string into tv_time and its title into tv_info unchanged. It keeps no activity
 * reference, and the constructor only passes the layout and the list to BaseQuickAdapter.
 */
package com.example.ty_control.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.findWorkbenchBean;

import java.util.List;

public class WorkBenchTodayEventAdapter extends BaseQuickAdapter<findWorkbenchBean.DataBean.TodayEventBean, BaseViewHolder> {

    public WorkBenchTodayEventAdapter( List<findWorkbenchBean.DataBean.TodayEventBean> data) {
        super(R.layout.item_workbench_todayevent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, findWorkbenchBean.DataBean.TodayEventBean item) {
        TextView time = helper.getView(R.id.tv_time);
        TextView info = helper.getView(R.id.tv_info);
        time.setText(item.getDatetime());
        info.setText(item.getTitle());

    }
}
