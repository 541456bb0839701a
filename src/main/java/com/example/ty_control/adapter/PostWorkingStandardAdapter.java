/*
 * Binds each duty standard to a list row showing the duty name, its completion criteria, a
 * frequency line and a comma-joined list of cycle dates. The frequency type picks which
 * date-string fields of each standard-info entry are joined together. The time text is then
 * replaced by a red "未设置" placeholder when that list is null or empty, so that check must stay
 * after the date branches. Colors come from the resources of the Activity passed to the
 * constructor.
 */
package com.example.ty_control.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.PostWorkingStandardBean;

import java.util.List;

public class PostWorkingStandardAdapter extends BaseQuickAdapter<PostWorkingStandardBean.DataBean, BaseViewHolder> {

    /**
     * Read only in convert, to resolve color resources.
     */
    private Activity mActivity;

    public PostWorkingStandardAdapter(Activity mActivity, List<PostWorkingStandardBean.DataBean> postWorkingStandardBeans) {
        super(R.layout.item_post_working_standard, postWorkingStandardBeans);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PostWorkingStandardBean.DataBean item) {
        //getHeaderLayoutCount 获取头部布局总个数
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        TextView tvFunName = helper.getView(R.id.tv_fun_name);
        tvFunName.setText(item.getDutyName());//设置岗位名称
        TextView tvStandard = helper.getView(R.id.tv_standard);
        tvStandard.setText(item.getCompletionCriteria());//设置完成标准

        TextView tvCycle = helper.getView(R.id.tv_cycle);
        TextView tvTime = helper.getView(R.id.tv_time);
        // A frequency of zero is treated as unset and shown in red. Otherwise the text is 每, then
        // the type name, then the count, then 次; for example, a frequency of 3 gives 每 + name +
        // "3次".
        if (item.getFrequency() == 0) {
            tvCycle.setText("未设置");
            tvCycle.setTextColor(mActivity.getResources().getColor(R.color.red_4D4F));
        } else {
            tvCycle.setText("每" + item.getFrequencyTypeName() + item.getFrequency() + "次");
            tvCycle.setTextColor(mActivity.getResources().getColor(R.color.black_333));
        }
        //按频率类型拼接各周期日期，以逗号分隔
        StringBuilder date = new StringBuilder("");
        // A null list leaves the builder empty and skips every setText here; the check below then
        // supplies the placeholder. Types other than 1 to 5 also set no text in this chain.
        if (null == item.getStandardInfoList()) {
        }else if (item.getFrequencyType() == 1) {
            for (int i = 0; i < item.getStandardInfoList().size(); i++) {
                // The comma goes before every entry except the first, so entries A, B and C give
                // "A,B,C" with no trailing separator.
                if (i == 0) {
                }else {
                    date.append(",");
                }
                date.append(item.getStandardInfoList().get(i).getCycleDateStr5());
            }
            tvTime.setText(date.toString());
        }else if (item.getFrequencyType() == 2) {
            for (int i = 0; i < item.getStandardInfoList().size(); i++) {
                if (i == 0) {
                }else {
                    date.append(",");
                }
                // Type 2 puts Str3 in front of each entry's Str5.
                date.append(item.getStandardInfoList().get(i).getCycleDateStr3()+item.getStandardInfoList().get(i).getCycleDateStr5());
            }
            tvTime.setText(date.toString());
        }else if (item.getFrequencyType() == 3) {
            for (int i = 0; i < item.getStandardInfoList().size(); i++) {
                if (i == 0) {
                }else {
                    date.append(",");
                }
                // Type 3 puts Str4 in front of Str5.
                date.append(item.getStandardInfoList().get(i).getCycleDateStr4()+item.getStandardInfoList().get(i).getCycleDateStr5());
            }
            tvTime.setText(date.toString());
        }else if (item.getFrequencyType() == 4) {
            for (int i = 0; i < item.getStandardInfoList().size(); i++) {
                if (i == 0) {
                }else {
                    date.append(",");
                }
                // Type 4 joins Str1, Str4 and Str5 in that order.
                date.append(item.getStandardInfoList().get(i).getCycleDateStr1()+item.getStandardInfoList().get(i).getCycleDateStr4()+item.getStandardInfoList().get(i).getCycleDateStr5());
            }
            tvTime.setText(date.toString());
        }else if (item.getFrequencyType() == 5) {
            for (int i = 0; i < item.getStandardInfoList().size(); i++) {
                if (i == 0) {
                }else {
                    date.append(",");
                }
                // Type 5 adds the literals 月 and 日 after Str2 and Str4; for example, Str2 "3",
                // Str4 "15" and Str5 "x" give "3月15日x".
                date.append(item.getStandardInfoList().get(i).getCycleDateStr2()+"月"+item.getStandardInfoList().get(i).getCycleDateStr4()+"日"+item.getStandardInfoList().get(i).getCycleDateStr5());
            }
            tvTime.setText(date.toString());
        }

        // This runs after the branches so the placeholder wins over any text set above. The else
        // resets the color because a recycled row may still be red from an earlier unset item.
        if (null == item.getStandardInfoList() || item.getStandardInfoList().size() == 0) {
            tvTime.setText("未设置");
            tvTime.setTextColor(mActivity.getResources().getColor(R.color.red_4D4F));
        } else {
            tvTime.setTextColor(mActivity.getResources().getColor(R.color.black_333));
        }
    }
}
