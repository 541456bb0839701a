/*
 * Looks up TaskEvolveFragment's five views under source by id, casts them to the field types and
 * assigns them, and clears them in unbind. The quoted text names the field in the exception thrown
 * when a view is missing or mistyped.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class TaskEvolveFragment_ViewBinding implements Unbinder {
  private TaskEvolveFragment target;

  public TaskEvolveFragment_ViewBinding(TaskEvolveFragment target, View source) {
    this.target = target;

    target.tvEvolveTime = Utils.findRequiredViewAsType(source, R.id.tv_evolve_time, "field 'tvEvolveTime'", TextView.class);
    target.ivAlterPerson = Utils.findRequiredViewAsType(source, R.id.iv_alter_person, "field 'ivAlterPerson'", ImageView.class);
    target.tvAlterPerson = Utils.findRequiredViewAsType(source, R.id.tv_alter_person, "field 'tvAlterPerson'", TextView.class);
    target.tvPreProgress = Utils.findRequiredViewAsType(source, R.id.tv_pre_progress, "field 'tvPreProgress'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskEvolveFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are null from here until the fragment is bound again.
    target.tvEvolveTime = null;
    target.ivAlterPerson = null;
    target.tvAlterPerson = null;
    target.tvPreProgress = null;
    target.tvProgress = null;
  }
}
