/*
 * Binds the task rows of a department appraisal with task name, weight, completion criteria and
 * situation, progress as a bar and as text, and three scores. The progress arrives as text.
 * parseProgress turns it into a whole number for the bar, while the text view shows the raw value.
 */
package com.example.ty_control.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.result.appraiseDetailBean;

import java.util.List;

public class AssessmentDeptDetailAdapter extends BaseQuickAdapter<appraiseDetailBean.DataBean.ApdListBean, BaseViewHolder> {

        public AssessmentDeptDetailAdapter(List<appraiseDetailBean.DataBean.ApdListBean> data) {
            super(R.layout.item_assessment_dept_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, appraiseDetailBean.DataBean.ApdListBean item) {
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvWeight = helper.getView(R.id.tv_weight);
            TextView tvStandard = helper.getView(R.id.tv_standard);
            TextView tvComplete = helper.getView(R.id.tv_complete);
            ProgressBar progressbar = helper.getView(R.id.progressbar);
            TextView tvProgress = helper.getView(R.id.tv_progress);
            TextView tvSystemScore = helper.getView(R.id.tv_system_score);
            TextView tvRepeatScore = helper.getView(R.id.tv_repeat_score);
            TextView tvScore = helper.getView(R.id.tv_score);

            tvName.setText(item.getTaskName());
            // A weight of 30 is shown as "30%".
            tvWeight.setText(item.getWeight() + "%");
            tvStandard.setText(item.getCompletionCriteria());
            tvComplete.setText(item.getCompletionSituation());

            // Progress arrives as text: "80" sets the bar to 80 and shows "80%". Decimal text is
            // truncated for the bar; null, empty or unparsable text sets the bar to 0.
            progressbar.setProgress(parseProgress(item.getProgress()));
            tvProgress.setText(item.getProgress() + "%");
            // Appending "" turns each score into a string, so setText does not treat a number as a
            // resource id.
            tvSystemScore.setText(item.getSystemPoint() + "");
            tvRepeatScore.setText(item.getResultRepeatPoint() + "");
            tvScore.setText(item.getTaskPoint() + "");

        }

        /**
         * Trims the text, parses it as a double and casts the result to int, which truncates
         * toward zero. For example, "80.9" gives 80 and "-2.5" gives -2. Null or blank text
         * returns 0. ProgressBar clamps the value to its own range.
         */
        private static int parseProgress(String progress) {
            if (progress == null || progress.trim().isEmpty()) {
                return 0;
            }
            try {
                // The text "NaN" parses, and casting NaN to int gives 0.
                return (int) Double.parseDouble(progress.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
