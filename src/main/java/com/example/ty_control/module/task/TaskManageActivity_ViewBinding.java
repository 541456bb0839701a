/*
 * Looks up the back button, title and three menu rows of the task menu screen by resource id and
 * stores them in the activity's fields. unbind nulls those fields and can run only once. A missing
 * view, or one of the wrong type, makes the lookup throw.
 */
package com.example.ty_control.module.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class TaskManageActivity_ViewBinding implements Unbinder {
  private TaskManageActivity target;

  public TaskManageActivity_ViewBinding(TaskManageActivity target) {
    // This delegates to the two-argument constructor, using the window's decor view as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  public TaskManageActivity_ViewBinding(TaskManageActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llSetUp = Utils.findRequiredViewAsType(source, R.id.ll_set_up, "field 'llSetUp'", LinearLayout.class);
    target.llAllTask = Utils.findRequiredViewAsType(source, R.id.ll_all_task, "field 'llAllTask'", LinearLayout.class);
    target.llResponsibility = Utils.findRequiredViewAsType(source, R.id.ll_responsibility, "field 'llResponsibility'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskManageActivity target = this.target;
    // The target is cleared before its fields, so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.llSetUp = null;
    target.llAllTask = null;
    target.llResponsibility = null;
  }
}
