package com.example.ty_control.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ty_control.R;
import com.example.ty_control.entity.request.NewDayReportBean;

import java.util.ArrayList;

/**
 * Editable task rows of a new day report. Task name, progress and completion are written straight
 * into the row's bean as they are typed; a task picked from the task list (type 2) keeps its name.
 * Task type, relation task and delete taps go back to the host through onClickListener with the
 * row's data index.
 */
public class DayReportAdapter extends BaseQuickAdapter<NewDayReportBean, BaseViewHolder> {

    private Activity mActivity;
    private onClickListener mOnClickListener;

    public interface onClickListener {
        void getTaskTypeOnClick(int position);

        void getDeleteOnClick(int position);

        void getRelationTaskOnClick(int position);
    }

    public DayReportAdapter(Activity activity, ArrayList<NewDayReportBean> data) {
        super(R.layout.item_day_report, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewDayReportBean item) {
        TextView tvDelete = helper.getView(R.id.tv_delete);
        EditText etTaskName = helper.getView(R.id.et_task_name);
        TextView tvTaskType = helper.getView(R.id.tv_task_type);
        TextView tvRelationTask = helper.getView(R.id.tv_relation_task);
        EditText etProgress = helper.getView(R.id.et_progress);
        EditText etCompletion = helper.getView(R.id.et_completion);

        bindText(etTaskName, item.getTaskName(), new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setTaskName(s.toString());
            }
        });
        // Only a typed-in row (type 1) can be renamed.
        etTaskName.setEnabled(item.getType() == 1);

        bindText(etProgress, String.valueOf(item.getProgress()), new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setProgress(TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString()));
            }
        });

        bindText(etCompletion, item.getCompletion(), new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setCompletion(s.toString());
            }
        });

        if (TextUtils.isEmpty(item.getTaskTypeName())) {
            tvTaskType.setText("请选择任务类型");
        } else {
            tvTaskType.setText(item.getTaskTypeName());
        }
        if (TextUtils.isEmpty(item.getRelationName())) {
            tvRelationTask.setText("请选择关联任务");
        } else {
            tvRelationTask.setText(item.getRelationName());
        }

        // The index is read at tap time, so it is still right after an earlier row was removed.
        tvTaskType.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.getTaskTypeOnClick(helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
        tvRelationTask.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.getRelationTaskOnClick(helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
        tvDelete.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.getDeleteOnClick(helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
    }

    /**
     * Shows text in a recycled field without reporting it to the previous row's watcher, then
     * attaches this row's watcher (kept in the field's tag).
     */
    private void bindText(EditText editText, String text, TextWatcher watcher) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(text);
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
    }

    private abstract static class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
