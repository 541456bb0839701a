/*
 * Shows one calendar cell per month and colours its SuperTextView by the month's status. Statuses
 * 1 and 2 get white text on a yellow or a blue fill. Status 0, status 3 and any other value share
 * black text on the light fill.
 */
package com.example.ty_control.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.MonthReportListBean;

import java.util.List;

public class MonthReportAdapter extends BaseQuickAdapter<MonthReportListBean.DataBean.CalendarListBean, BaseViewHolder> {
    private Activity mActivity;

    public MonthReportAdapter(Activity activity, List<MonthReportListBean.DataBean.CalendarListBean> list) {
        super(R.layout.item_month_report_list, list);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthReportListBean.DataBean.CalendarListBean item) {
        SuperTextView superTextView = helper.getView(R.id.st_month_sum);
        superTextView.setText(item.getMonth());
        // Every branch sets both text colour and fill, so a recycled cell never keeps the colours
        // of its previous month.
        if (item.getStatus() == 0) {
            superTextView.setTextColor(mActivity.getResources().getColor(R.color.black_333));
            // setSolid sets the fill colour behind the month text.
            superTextView.setSolid(mActivity.getResources().getColor(R.color.FFD5E8FF));
        } else if (item.getStatus() == 1) {
            superTextView.setTextColor(mActivity.getResources().getColor(R.color.white_fff));
            superTextView.setSolid(mActivity.getResources().getColor(R.color.yellow_9641));
        } else if (item.getStatus() == 2) {
            superTextView.setTextColor(mActivity.getResources().getColor(R.color.white_fff));
            superTextView.setSolid(mActivity.getResources().getColor(R.color.blue_1891));
        } else if (item.getStatus() == 3) {
            superTextView.setTextColor(mActivity.getResources().getColor(R.color.black_333));
            superTextView.setSolid(mActivity.getResources().getColor(R.color.FFD5E8FF));
        } else {
            superTextView.setTextColor(mActivity.getResources().getColor(R.color.black_333));
            superTextView.setSolid(mActivity.getResources().getColor(R.color.FFD5E8FF));
        }
    }
}
