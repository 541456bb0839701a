/*
 * Binds each @BindView field of TaskEventDetailActivity to its view through ButterKnife and clears
 * them again. The one-argument constructor searches from the window's decor view; the two-argument
 * one searches from any given root. Each lookup is done with findRequiredViewAsType, which fails
 * with an exception naming the field when a view is missing or of the wrong type. unbind sets
 * every field to null and can run only once.
 */
package com.example.ty_control.module.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class TaskEventDetailActivity_ViewBinding implements Unbinder {
  private TaskEventDetailActivity target;

  @UiThread
  public TaskEventDetailActivity_ViewBinding(TaskEventDetailActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskEventDetailActivity_ViewBinding(TaskEventDetailActivity target, View source) {
    this.target = target;

    // The string argument names the field for the exception message; the class argument is the
    // type the view is cast to.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvEventInfo = Utils.findRequiredViewAsType(source, R.id.tv_event_info, "field 'tvEventInfo'", TextView.class);
    target.tvEventExplain = Utils.findRequiredViewAsType(source, R.id.tv_event_explain, "field 'tvEventExplain'", TextView.class);
    target.tvDutyPersonnel = Utils.findRequiredViewAsType(source, R.id.tv_duty_personnel, "field 'tvDutyPersonnel'", TextView.class);
    target.tvJoinPersonnel = Utils.findRequiredViewAsType(source, R.id.tv_join_personnel, "field 'tvJoinPersonnel'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvStarTime = Utils.findRequiredViewAsType(source, R.id.tv_star_time, "field 'tvStarTime'", TextView.class);
    target.taskRecy = Utils.findRequiredViewAsType(source, R.id.task_recy, "field 'taskRecy'", RecyclerView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.tvRemarksInfo = Utils.findRequiredViewAsType(source, R.id.tv_remarks_info, "field 'tvRemarksInfo'", TextView.class);
    target.reportRecy = Utils.findRequiredViewAsType(source, R.id.report_recy, "field 'reportRecy'", RecyclerView.class);
    target.recyInspect = Utils.findRequiredViewAsType(source, R.id.recy_inspect, "field 'recyInspect'", RecyclerView.class);
    target.tvReportType = Utils.findRequiredViewAsType(source, R.id.tv_report_type, "field 'tvReportType'", TextView.class);
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    target.llInspect = Utils.findRequiredViewAsType(source, R.id.ll_inspect, "field 'llInspect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskEventDetailActivity target = this.target;
    // Clearing target first means a second unbind call reaches this check and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // released.
    target.llBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.tvDetailName = null;
    target.tvEventInfo = null;
    target.tvEventExplain = null;
    target.tvDutyPersonnel = null;
    target.tvJoinPersonnel = null;
    target.tvStatus = null;
    target.tvWeight = null;
    target.progressbar = null;
    target.tvStarTime = null;
    target.taskRecy = null;
    target.remarks = null;
    target.tvRemarksInfo = null;
    target.reportRecy = null;
    target.recyInspect = null;
    target.tvReportType = null;
    target.llReport = null;
    target.llInspect = null;
  }
}
