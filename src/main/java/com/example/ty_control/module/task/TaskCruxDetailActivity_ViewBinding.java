/*
 * Finds the 33 views of TaskCruxDetailActivity by id inside a given tree, assigns them to the
 * activity's fields, and nulls them all on unbind. The one-argument constructor uses the window's
 * decor view as the tree, so the activity's content must already be set. Every lookup is required:
 * a missing id or a view of another class throws during construction, before the activity can use
 * any field.
 */
package com.example.ty_control.module.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;

/**
 * Holds the bound activity until unbind, and a null value marks the bindings as cleared.
 */
public class TaskCruxDetailActivity_ViewBinding implements Unbinder {
  private TaskCruxDetailActivity target;

  public TaskCruxDetailActivity_ViewBinding(TaskCruxDetailActivity target) {
    // Delegates with the decor view, which covers the whole window, including the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public TaskCruxDetailActivity_ViewBinding(TaskCruxDetailActivity target, View source) {
    this.target = target;

    // Lookups run in declaration order, and each one casts to the stated class. For example,
    // st_task_type must be a SuperTextView, not a plain TextView.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.stTaskType = Utils.findRequiredViewAsType(source, R.id.st_task_type, "field 'stTaskType'", SuperTextView.class);
    target.tvExamineName = Utils.findRequiredViewAsType(source, R.id.tv_examine_name, "field 'tvExamineName'", TextView.class);
    target.tvDutyName = Utils.findRequiredViewAsType(source, R.id.tv_duty_name, "field 'tvDutyName'", TextView.class);
    target.tvPartakeName = Utils.findRequiredViewAsType(source, R.id.tv_partake_name, "field 'tvPartakeName'", TextView.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'tvTaskStatus'", TextView.class);
    target.tvTaskProgress = Utils.findRequiredViewAsType(source, R.id.tv_task_progress, "field 'tvTaskProgress'", TextView.class);
    // The lookup checks for ProgressBar, which any subclass of ProgressBar also satisfies.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvTaskWeight = Utils.findRequiredViewAsType(source, R.id.tv_task_weight, "field 'tvTaskWeight'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.ivResultCalculate = Utils.findRequiredViewAsType(source, R.id.iv_result_calculate, "field 'ivResultCalculate'", ImageView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvConfig = Utils.findRequiredViewAsType(source, R.id.tv_config, "field 'tvConfig'", TextView.class);
    target.tvRemarksInfo = Utils.findRequiredViewAsType(source, R.id.tv_remarks_info, "field 'tvRemarksInfo'", TextView.class);
    // taskRecy, annexRecy, recyInspect and reportRecy are the four RecyclerView fields, and this
    // class only finds them.
    target.taskRecy = Utils.findRequiredViewAsType(source, R.id.task_recy, "field 'taskRecy'", RecyclerView.class);
    target.annexRecy = Utils.findRequiredViewAsType(source, R.id.annex_recy, "field 'annexRecy'", RecyclerView.class);
    // ll_back and tv_title_name are also used in the other screens' bindings, so each lookup is
    // scoped to the tree passed in.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.ivProcess = Utils.findRequiredViewAsType(source, R.id.iv_process, "field 'ivProcess'", ImageView.class);
    target.stDelay = Utils.findRequiredViewAsType(source, R.id.st_delay, "field 'stDelay'", SuperTextView.class);
    target.stHang = Utils.findRequiredViewAsType(source, R.id.st_hang, "field 'stHang'", SuperTextView.class);
    target.stRectify = Utils.findRequiredViewAsType(source, R.id.st_rectify, "field 'stRectify'", SuperTextView.class);
    target.stSelfInspect = Utils.findRequiredViewAsType(source, R.id.st_self_inspect, "field 'stSelfInspect'", SuperTextView.class);
    target.stInspect = Utils.findRequiredViewAsType(source, R.id.st_inspect, "field 'stInspect'", SuperTextView.class);
    target.recyInspect = Utils.findRequiredViewAsType(source, R.id.recy_inspect, "field 'recyInspect'", RecyclerView.class);
    target.reportRecy = Utils.findRequiredViewAsType(source, R.id.report_recy, "field 'reportRecy'", RecyclerView.class);
    target.tvReportType = Utils.findRequiredViewAsType(source, R.id.tv_report_type, "field 'tvReportType'", TextView.class);
    // llReport and llInspect are the last lookups, so if either id is absent the exception comes
    // after all earlier fields were already assigned.
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    target.llInspect = Utils.findRequiredViewAsType(source, R.id.ll_inspect, "field 'llInspect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskCruxDetailActivity target = this.target;
    // A repeated unbind is rejected with IllegalStateException, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first means the binding no longer keeps the activity reachable.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to one list needs the
    // same entry in the other, or its view stays referenced.
    target.tvTaskName = null;
    target.stTaskType = null;
    target.tvExamineName = null;
    target.tvDutyName = null;
    target.tvPartakeName = null;
    target.tvTaskStatus = null;
    target.tvTaskProgress = null;
    target.progressbar = null;
    target.tvTaskWeight = null;
    target.tvDate = null;
    target.tvResult = null;
    target.ivResultCalculate = null;
    target.tvStandard = null;
    target.tvExplain = null;
    target.tvConfig = null;
    target.tvRemarksInfo = null;
    target.taskRecy = null;
    target.annexRecy = null;
    target.llBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.remarks = null;
    target.ivProcess = null;
    target.stDelay = null;
    target.stHang = null;
    target.stRectify = null;
    target.stSelfInspect = null;
    target.stInspect = null;
    target.recyInspect = null;
    target.reportRecy = null;
    target.tvReportType = null;
    target.llReport = null;
    target.llInspect = null;
  }
}
