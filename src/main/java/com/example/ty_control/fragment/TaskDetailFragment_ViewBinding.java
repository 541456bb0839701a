/*
 * Connects TaskDetailFragment's view fields to the inflated layout and releases them again. The
 * constructor looks up each layout id under source, casts the view to the field's type and assigns
 * it; the quoted text names the field in the exception raised when a required view is missing or
 * of the wrong type. unbind reverses this, and only once.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;

public class TaskDetailFragment_ViewBinding implements Unbinder {
  private TaskDetailFragment target;

  public TaskDetailFragment_ViewBinding(TaskDetailFragment target, View source) {
    this.target = target;

    target.ivAlterPerson = Utils.findRequiredViewAsType(source, R.id.iv_alter_person, "field 'ivAlterPerson'", ImageView.class);
    target.tvAlterPerson = Utils.findRequiredViewAsType(source, R.id.tv_alter_person, "field 'tvAlterPerson'", TextView.class);
    target.stPost = Utils.findRequiredViewAsType(source, R.id.st_post, "field 'stPost'", SuperTextView.class);
    target.tvTaskCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_task_create_time, "field 'tvTaskCreateTime'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvStarTime = Utils.findRequiredViewAsType(source, R.id.tv_star_time, "field 'tvStarTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskDetailFragment target = this.target;
    // Clearing target before the fields makes unbind one-shot: a second call finds null and throws
    // instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the fragment's view fields stay null until a new binding is made.
    target.ivAlterPerson = null;
    target.tvAlterPerson = null;
    target.stPost = null;
    target.tvTaskCreateTime = null;
    target.tvStandard = null;
    target.tvProgress = null;
    target.tvWeight = null;
    target.tvRemarks = null;
    target.tvStarTime = null;
    target.tvEndTime = null;
    target.recyclerView = null;
  }
}
