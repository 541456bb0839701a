/*
 * Looks up PlanManageActivity's four annotated views by id, failing fast if one is missing or has
 * the wrong class. Unbind nulls the same four fields and may be called only once.
 */
package com.example.ty_control.module.plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class PlanManageActivity_ViewBinding implements Unbinder {
  private PlanManageActivity target;

  public PlanManageActivity_ViewBinding(PlanManageActivity target) {
    // Falls back to the decor view so the whole window's hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PlanManageActivity_ViewBinding(PlanManageActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llMyPlan = Utils.findRequiredViewAsType(source, R.id.ll_my_plan, "field 'llMyPlan'", LinearLayout.class);
    target.llAllPlan = Utils.findRequiredViewAsType(source, R.id.ll_all_plan, "field 'llAllPlan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlanManageActivity target = this.target;
    // Throws on a repeat call, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.llMyPlan = null;
    target.llAllPlan = null;
  }
}
