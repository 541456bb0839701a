/*
 * Connects TaskRoutineListActivity's annotated view fields to views in its layout and releases
 * them again. The constructors look up each view by id under a root view and assign it to the
 * matching field, and unbind clears the same ten fields and may run only once per binding.
 */
package com.example.ty_control.module.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class TaskRoutineListActivity_ViewBinding implements Unbinder {
  private TaskRoutineListActivity target;

  /**
   * Uses the activity window's decor view as the root, so setContentView must have run before this
   * binding is created.
   */
  public TaskRoutineListActivity_ViewBinding(TaskRoutineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskRoutineListActivity_ViewBinding(TaskRoutineListActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and to be of the given class; the quoted
    // field name is used in the failure message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.statusRecy = Utils.findRequiredViewAsType(source, R.id.status_recy, "field 'statusRecy'", RecyclerView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvPersonnel = Utils.findRequiredViewAsType(source, R.id.tv_personnel, "field 'tvPersonnel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.tvSelectEndTime = Utils.findRequiredViewAsType(source, R.id.tv_select_end_time, "field 'tvSelectEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskRoutineListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.statusRecy = null;
    target.tvFrequency = null;
    target.tvSum = null;
    target.tvPersonnel = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.tvSelectTime = null;
    target.tvSelectEndTime = null;
  }
}
