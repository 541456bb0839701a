/*
 * Looks up the activity's list, back button and title views by resource id and stores them in its
 * fields, then nulls those fields again on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches a given root. A missing view, or one of
 * the wrong type, makes the lookup throw.
 */
package com.example.ty_control.module.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class TaskHistoryRemarksActivity_ViewBinding implements Unbinder {
  private TaskHistoryRemarksActivity target;

  public TaskHistoryRemarksActivity_ViewBinding(TaskHistoryRemarksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskHistoryRemarksActivity_ViewBinding(TaskHistoryRemarksActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskHistoryRemarksActivity target = this.target;
    // Unbinding works only once, because the target is cleared right after this check and a second
    // call finds it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llBack = null;
    target.tvTitleName = null;
  }
}
