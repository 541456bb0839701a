/*
 * Lists work standards in item_working_standard rows and tracks one selected row. For each entry,
 * convert writes the name and criteria, a frequency line, and a time line that joins the entry's
 * standard-info items in a format set by the frequency type. setSelectedIndex stores a data index
 * and rebinds every row, and convert then marks the matching row as selected.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.fsListBean;

import java.util.List;

/**
 * 工作标准
 *
 */
public class WorkingStandardAdapter extends BaseQuickAdapter<fsListBean.DataBean, BaseViewHolder> {
    private Activity mActivity;
    /**
     * Data index of the selected row, counted without header views; the starting value -1 matches
     * no row, so nothing is selected.
     */
    private int selectedIndex = -1;

    public WorkingStandardAdapter(Activity mActivity, List<fsListBean.DataBean> list) {
        super(R.layout.item_working_standard, list);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder holder, fsListBean.DataBean dataBean) {
        // Subtracting the header count turns the holder position into a data-list index comparable
        // with selectedIndex; with two headers, position 5 becomes index 3.
        int adapterPosition = holder.getAdapterPosition() - getHeaderLayoutCount();
        TextView tv_fun_name = holder.getView(R.id.tv_fun_name);
        TextView tv_standard = holder.getView(R.id.tv_standard);
        TextView tv_cycle = holder.getView(R.id.tv_cycle);
        TextView tv_time = holder.getView(R.id.tv_time);


        tv_fun_name.setText(dataBean.getFuncName());
        tv_standard.setText(dataBean.getCompletionCriteria());
        // A frequency of 0 is shown as a red not-set marker; otherwise the line is 每, the type
        // name, the count and 次, so type name X with frequency 3 gives "每X3次".
        if (dataBean.getFrequency() == 0) {
            tv_cycle.setText("未设置");
            tv_cycle.setTextColor(mActivity.getResources().getColor(R.color.red_4D4F));
        } else {
            tv_cycle.setText("每" + dataBean.getFrequencyTypeName() + dataBean.getFrequency() + "次");
            tv_cycle.setTextColor(mActivity.getResources().getColor(R.color.black_333));

        }
        if (dataBean.getFrequencyType() == 1) {
            String time = "";
            // A comma is added only before the second and later items, so items a, b, c give
            // "a,b,c" with no trailing comma.
            for (int i = 0; i < dataBean.getStandardInfoList().size(); i++) {
                if (i != 0) {
                    time = time + ",";
                }
                time += dataBean.getStandardInfoList().get(i).getCycleDateStr5();
            }

            tv_time.setText(time);
        } else if (dataBean.getFrequencyType() == 2) {
            String time = "";
            for (int i = 0; i < dataBean.getStandardInfoList().size(); i++) {
                if (i != 0) {
                    time = time + ",";
                }
                time += dataBean.getStandardInfoList().get(i).getCycleDateStr3() + dataBean.getStandardInfoList().get(i).getCycleDateStr5();
            }

            tv_time.setText(time);
        } else if (dataBean.getFrequencyType() == 3) {
            String time = "";
            for (int i = 0; i < dataBean.getStandardInfoList().size(); i++) {
                if (i != 0) {
                    time = time + ",";
                }
                time += dataBean.getStandardInfoList().get(i).getCycleDateStr4() + dataBean.getStandardInfoList().get(i).getCycleDateStr5();
            }

            tv_time.setText(time);
        } else if (dataBean.getFrequencyType() == 4) {
            String time = "";
            for (int i = 0; i < dataBean.getStandardInfoList().size(); i++) {
                if (i != 0) {
                    time = time + ",";
                }
                time += dataBean.getStandardInfoList().get(i).getCycleDateStr1() + dataBean.getStandardInfoList().get(i).getCycleDateStr4() + dataBean.getStandardInfoList().get(i).getCycleDateStr5();
            }

            tv_time.setText(time);
        } else if (dataBean.getFrequencyType() == 5) {
            String time = "";
            for (int i = 0; i < dataBean.getStandardInfoList().size(); i++) {
                if (i != 0) {
                    time = time + ",";
                }
                time += dataBean.getStandardInfoList().get(i).getCycleDateStr2() + "月" + dataBean.getStandardInfoList().get(i).getCycleDateStr4() + "日" + dataBean.getStandardInfoList().get(i).getCycleDateStr5();
            }
            tv_time.setText(time);
        }
        // This runs after the type branches, so an empty info list replaces any joined text with
        // the red marker; a non-empty list resets the color to black, which a recycled row may
        // still hold as red.
        if (dataBean.getStandardInfoList().size() == 0) {
            tv_time.setText("未设置");
            tv_time.setTextColor(mActivity.getResources().getColor(R.color.red_4D4F));
        } else {
            tv_time.setTextColor(mActivity.getResources().getColor(R.color.black_333));
        }
        // Both branches set the flag because rows are recycled, so a reused row cannot keep a
        // stale selected state.
        if (selectedIndex == adapterPosition) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }
    }

    /**
     * 设置选中的角标
     *
     * @param index
     */
    public void setSelectedIndex(int index) {
        // Rebinding all rows clears the old selection and shows the new one; passing -1 clears the
        // selection.
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    //获取选中的角标
    public int getSelectedIndex() {
        return selectedIndex;
    }
}
