/*
 * Binds each calendar entry of a weekly report list to a row. The entry's week string is split
 * into a weekday label and a date label, and its status code picks the status text, the text color
 * and the background drawable. The activity is used only to read colors and drawables.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.WeekReportListBean;

import java.util.List;

public class WeekReportAdapter extends BaseQuickAdapter<WeekReportListBean.DataBean.CalendarListBean, BaseViewHolder> {
    private Activity mActivity;

    public WeekReportAdapter(Activity activity, List<WeekReportListBean.DataBean.CalendarListBean> data) {
        super(R.layout.item_week_report, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekReportListBean.DataBean.CalendarListBean item) {
        TextView tv_week_time = helper.getView(R.id.tv_week_time);
        TextView tv_date_time = helper.getView(R.id.tv_date_time);
        TextView tv_status = helper.getView(R.id.tv_status);
        // item_week_view is the view whose background follows the status; every branch below sets
        // its drawable along with the text and color, so a recycled row keeps nothing from the
        // previous entry.
        View item_week_view = helper.getView(R.id.item_week_view);

        // The string is cut at its first space: "A B C" gives "A" here and " B C" on the next
        // line, which is trimmed to "B C" when shown. A string without a space makes indexOf
        // return -1, and substring(0, -1) then throws StringIndexOutOfBoundsException.
        String weekTime = item.getWeek().substring(0, item.getWeek().indexOf(" "));
        String dateTime = item.getWeek().substring(item.getWeek().indexOf(" "));
        tv_week_time.setText(weekTime);
        tv_date_time.setText(dateTime.trim());

        // Status 0 to 3 map to their own labels, and any other value shows "已通过". Status 2 is the
        // only case with the blue background and the layout's own text color.
        if (item.getStatus() == 0) {
            tv_status.setText("回收站");
            tv_status.setTextColor(mActivity.getResources().getColor(R.color.yellow_9641));
            item_week_view.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_raddis_all_yellow_15));
        } else if (item.getStatus() == 1) {
            tv_status.setText("未提交");
            tv_status.setTextColor(mActivity.getResources().getColor(R.color.yellow_9641));
            item_week_view.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_raddis_all_yellow_15));
        } else if (item.getStatus() == 2) {
            tv_status.setText("已提交");
            tv_status.setTextColor(mActivity.getResources().getColor(R.color.blue_4F98FF));
            item_week_view.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_raddis_all_blue_15));
        } else if (item.getStatus() == 3) {
            tv_status.setText("已拒绝");
            tv_status.setTextColor(mActivity.getResources().getColor(R.color.yellow_9641));
            item_week_view.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_raddis_all_yellow_15));
        } else {
            tv_status.setText("已通过");
            tv_status.setTextColor(mActivity.getResources().getColor(R.color.yellow_9641));
            item_week_view.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_raddis_all_yellow_15));
        }

    }
}
