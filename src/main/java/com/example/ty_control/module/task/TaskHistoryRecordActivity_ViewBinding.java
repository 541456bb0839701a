/*
 * Binds TaskHistoryRecordActivity's ButterKnife-annotated view fields and later clears them. The
 * one-argument constructor searches from the window's decor view, and the two-argument constructor
 * resolves the ten ids, including six SuperTextView badges, into the activity's fields. unbind
 * releases the target and sets each of those fields to null.
 */
package com.example.ty_control.module.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;

public class TaskHistoryRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private TaskHistoryRecordActivity target;

  @UiThread
  public TaskHistoryRecordActivity_ViewBinding(TaskHistoryRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskHistoryRecordActivity_ViewBinding(TaskHistoryRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has a different view type, so every badge must
    // exist in the layout even while it is hidden.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.stTaskType = Utils.findRequiredViewAsType(source, R.id.st_task_type, "field 'stTaskType'", SuperTextView.class);
    target.stDelay = Utils.findRequiredViewAsType(source, R.id.st_delay, "field 'stDelay'", SuperTextView.class);
    target.stHang = Utils.findRequiredViewAsType(source, R.id.st_hang, "field 'stHang'", SuperTextView.class);
    target.stRectify = Utils.findRequiredViewAsType(source, R.id.st_rectify, "field 'stRectify'", SuperTextView.class);
    target.stSelfInspect = Utils.findRequiredViewAsType(source, R.id.st_self_inspect, "field 'stSelfInspect'", SuperTextView.class);
    target.stInspect = Utils.findRequiredViewAsType(source, R.id.st_inspect, "field 'stInspect'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskHistoryRecordActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llBack = null;
    target.tvTitleName = null;
    target.tvTaskName = null;
    target.stTaskType = null;
    target.stDelay = null;
    target.stHang = null;
    target.stRectify = null;
    target.stSelfInspect = null;
    target.stInspect = null;
  }
}
