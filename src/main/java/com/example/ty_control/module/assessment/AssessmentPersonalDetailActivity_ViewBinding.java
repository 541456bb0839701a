/*
 * Attaches the 23 views AssessmentPersonalDetailActivity uses to the activity's fields: the title
 * bar, the status, appeal and interview labels, the score and qualification text fields, and the
 * detail RecyclerView. unbind clears them all. Every lookup is required, so the layout set before
 * binding must contain each id with a matching view type. The target reference marks the binding
 * as live, and unbind may run only once.
 */
package com.example.ty_control.module.assessment;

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

public class AssessmentPersonalDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and its null state is
   * how a repeated unbind is detected.
   */
  private AssessmentPersonalDetailActivity target;

  @UiThread
  public AssessmentPersonalDetailActivity_ViewBinding(AssessmentPersonalDetailActivity target) {
    // Uses the decor view as the search root, which covers the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentPersonalDetailActivity_ViewBinding(AssessmentPersonalDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and checks its type. The quoted field name is
    // used in the error if the view is missing or of another type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    // The status, appeal and interview views are SuperTextView, so the layout must use that widget
    // class for these ids; a plain TextView fails the type check.
    target.stStatus = Utils.findRequiredViewAsType(source, R.id.st_status, "field 'stStatus'", SuperTextView.class);
    target.stAppeal = Utils.findRequiredViewAsType(source, R.id.st_appeal, "field 'stAppeal'", SuperTextView.class);
    target.stInterview = Utils.findRequiredViewAsType(source, R.id.st_interview, "field 'stInterview'", SuperTextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvPersonnelName = Utils.findRequiredViewAsType(source, R.id.tv_personnel_name, "field 'tvPersonnelName'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvReviewTime = Utils.findRequiredViewAsType(source, R.id.tv_review_time, "field 'tvReviewTime'", TextView.class);
    target.tvASubtotal = Utils.findRequiredViewAsType(source, R.id.tv_a_subtotal, "field 'tvASubtotal'", TextView.class);
    target.resultRecy = Utils.findRequiredViewAsType(source, R.id.result_recy, "field 'resultRecy'", RecyclerView.class);
    target.tvBSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_b_subtotal, "field 'tvBSubtotal'", TextView.class);
    target.tvShowWeight = Utils.findRequiredViewAsType(source, R.id.tv_show_weight, "field 'tvShowWeight'", TextView.class);
    target.tvShowWeightInfo = Utils.findRequiredViewAsType(source, R.id.tv_show_weight_info, "field 'tvShowWeightInfo'", TextView.class);
    target.tvShowRepeat = Utils.findRequiredViewAsType(source, R.id.tv_show_repeat, "field 'tvShowRepeat'", TextView.class);
    target.tvShowScore = Utils.findRequiredViewAsType(source, R.id.tv_show_score, "field 'tvShowScore'", TextView.class);
    target.tvAbilityWeight = Utils.findRequiredViewAsType(source, R.id.tv_ability_weight, "field 'tvAbilityWeight'", TextView.class);
    target.tvAbilityWeightInfo = Utils.findRequiredViewAsType(source, R.id.tv_ability_weight_info, "field 'tvAbilityWeightInfo'", TextView.class);
    target.tvAbilityRepeat = Utils.findRequiredViewAsType(source, R.id.tv_ability_repeat, "field 'tvAbilityRepeat'", TextView.class);
    target.tvCabilityScore = Utils.findRequiredViewAsType(source, R.id.tv_cability_score, "field 'tvCabilityScore'", TextView.class);
    target.tvQualtype1 = Utils.findRequiredViewAsType(source, R.id.tv_qualtype_1, "field 'tvQualtype1'", TextView.class);
    target.tvQualtype2 = Utils.findRequiredViewAsType(source, R.id.tv_qualtype_2, "field 'tvQualtype2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentPersonalDetailActivity target = this.target;
    // Throws on a second call instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views so they are not held after
    // unbinding. Code that touches these fields afterwards sees null.
    target.llBack = null;
    target.tvTitleName = null;
    target.tvDetailName = null;
    target.stStatus = null;
    target.stAppeal = null;
    target.stInterview = null;
    target.tvScore = null;
    target.tvPersonnelName = null;
    target.tvDept = null;
    target.tvReviewTime = null;
    target.tvASubtotal = null;
    target.resultRecy = null;
    target.tvBSubtotal = null;
    target.tvShowWeight = null;
    target.tvShowWeightInfo = null;
    target.tvShowRepeat = null;
    target.tvShowScore = null;
    target.tvAbilityWeight = null;
    target.tvAbilityWeightInfo = null;
    target.tvAbilityRepeat = null;
    target.tvCabilityScore = null;
    target.tvQualtype1 = null;
    target.tvQualtype2 = null;
  }
}
