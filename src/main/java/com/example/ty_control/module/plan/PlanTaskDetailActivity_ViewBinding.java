/*
 * Assigns PlanTaskDetailActivity's back container, title text and list from its layout, and sets
 * them back to null on unbind.
 */
package com.example.ty_control.module.plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class PlanTaskDetailActivity_ViewBinding implements Unbinder {
  private PlanTaskDetailActivity target;

  public PlanTaskDetailActivity_ViewBinding(PlanTaskDetailActivity target) {
    // Searches for views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PlanTaskDetailActivity_ViewBinding(PlanTaskDetailActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws an exception naming the field.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlanTaskDetailActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.recyclerView = null;
  }
}
