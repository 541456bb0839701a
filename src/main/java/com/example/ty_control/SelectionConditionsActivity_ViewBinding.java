/*
 * Butter Knife binding that fills the activity's @BindView fields from a view hierarchy and nulls
 * them again on unbind. The single-argument constructor uses the window's decor view as the root.
 * The two-argument constructor does every lookup, and unbind reverses them exactly once.
 */
package com.example.ty_control;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;

public class SelectionConditionsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; unbind sets this to null, which marks the binding as cleared.
   */
  private SelectionConditionsActivity target;

  public SelectionConditionsActivity_ViewBinding(SelectionConditionsActivity target) {
    // The decor view is the root of the whole window, so any id in the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public SelectionConditionsActivity_ViewBinding(SelectionConditionsActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given class. A missing id or wrong type
    // fails with an exception whose message uses the quoted field description.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvStarTime = Utils.findRequiredViewAsType(source, R.id.tv_star_time, "field 'tvStarTime'", TextView.class);
    target.rlStarTime = Utils.findRequiredViewAsType(source, R.id.rl_star_time, "field 'rlStarTime'", RelativeLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.rlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    target.etTargetName = Utils.findRequiredViewAsType(source, R.id.et_target_name, "field 'etTargetName'", EditText.class);
    target.stCancel = Utils.findRequiredViewAsType(source, R.id.st_cancel, "field 'stCancel'", SuperTextView.class);
    target.stConfirm = Utils.findRequiredViewAsType(source, R.id.st_confirm, "field 'stConfirm'", SuperTextView.class);
    target.llCycle = Utils.findRequiredViewAsType(source, R.id.ll_cycle, "field 'llCycle'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.llDept = Utils.findRequiredViewAsType(source, R.id.ll_dept, "field 'llDept'", LinearLayout.class);
    target.etPlanName = Utils.findRequiredViewAsType(source, R.id.et_plan_name, "field 'etPlanName'", EditText.class);
    target.llPlanName = Utils.findRequiredViewAsType(source, R.id.ll_plan_name, "field 'llPlanName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectionConditionsActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means that reading these fields after unbind gives null rather
    // than views from a destroyed layout.
    target.llBack = null;
    target.tvTitleName = null;
    target.tvStarTime = null;
    target.rlStarTime = null;
    target.tvEndTime = null;
    target.rlEndTime = null;
    target.etTargetName = null;
    target.stCancel = null;
    target.stConfirm = null;
    target.llCycle = null;
    target.llName = null;
    target.tvMonth = null;
    target.llMonth = null;
    target.tvDept = null;
    target.llDept = null;
    target.etPlanName = null;
    target.llPlanName = null;
  }
}
