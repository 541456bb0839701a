/*
 * Fills each view field of the department assessment detail activity by looking up its id in a
 * source view, and nulls those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as the source, so the layout must already be set when it runs. The
 * activity is held in target until unbind. unbind works only once: it clears target first, and a
 * second call finds null and throws.
 */
package com.example.ty_control.module.assessment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;

public class AssessmentDeptDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private AssessmentDeptDetailActivity target;

  public AssessmentDeptDetailActivity_ViewBinding(AssessmentDeptDetailActivity target) {
    // The decor view contains the whole window, so any id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public AssessmentDeptDetailActivity_ViewBinding(AssessmentDeptDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted field text is used only in that error message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    // stStatus, stAppeal and stInterview are cast to SuperTextView, so the views with these ids in
    // the layout must be of that class or the bind fails.
    target.stStatus = Utils.findRequiredViewAsType(source, R.id.st_status, "field 'stStatus'", SuperTextView.class);
    target.stAppeal = Utils.findRequiredViewAsType(source, R.id.st_appeal, "field 'stAppeal'", SuperTextView.class);
    target.stInterview = Utils.findRequiredViewAsType(source, R.id.st_interview, "field 'stInterview'", SuperTextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tv_director, "field 'tvDirector'", TextView.class);
    target.tvReviewTime = Utils.findRequiredViewAsType(source, R.id.tv_review_time, "field 'tvReviewTime'", TextView.class);
    target.tvASubtotal = Utils.findRequiredViewAsType(source, R.id.tv_a_subtotal, "field 'tvASubtotal'", TextView.class);
    // Only the view is bound here. Its layout manager and adapter are not set by this class.
    target.resultRecy = Utils.findRequiredViewAsType(source, R.id.result_recy, "field 'resultRecy'", RecyclerView.class);
    target.tvBSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_b_subtotal, "field 'tvBSubtotal'", TextView.class);
    target.tvQualtype1 = Utils.findRequiredViewAsType(source, R.id.tv_qualtype_1, "field 'tvQualtype1'", TextView.class);
    target.tvShowWeight = Utils.findRequiredViewAsType(source, R.id.tv_show_weight, "field 'tvShowWeight'", TextView.class);
    target.tvShowWeightInfo = Utils.findRequiredViewAsType(source, R.id.tv_show_weight_info, "field 'tvShowWeightInfo'", TextView.class);
    target.tvShowRepeat = Utils.findRequiredViewAsType(source, R.id.tv_show_repeat, "field 'tvShowRepeat'", TextView.class);
    target.tvShowScore = Utils.findRequiredViewAsType(source, R.id.tv_show_score, "field 'tvShowScore'", TextView.class);
    target.tvQualtype2 = Utils.findRequiredViewAsType(source, R.id.tv_qualtype_2, "field 'tvQualtype2'", TextView.class);
    target.tvAbilityWeight = Utils.findRequiredViewAsType(source, R.id.tv_ability_weight, "field 'tvAbilityWeight'", TextView.class);
    target.tvAbilityWeightInfo = Utils.findRequiredViewAsType(source, R.id.tv_ability_weight_info, "field 'tvAbilityWeightInfo'", TextView.class);
    target.tvAbilityRepeat = Utils.findRequiredViewAsType(source, R.id.tv_ability_repeat, "field 'tvAbilityRepeat'", TextView.class);
    target.tvCabilityScore = Utils.findRequiredViewAsType(source, R.id.tv_cability_score, "field 'tvCabilityScore'", TextView.class);
  }

  @Override
  public void unbind() {
    AssessmentDeptDetailActivity target = this.target;
    // Reading target into a local first means the check and the nulling below use the same
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind throws.
    this.target = null;

    // After this the activity no longer holds its views, and any later use of these fields sees
    // null.
    target.llBack = null;
    target.tvTitleName = null;
    target.tvDetailName = null;
    target.stStatus = null;
    target.stAppeal = null;
    target.stInterview = null;
    target.tvScore = null;
    target.tvDeptName = null;
    target.tvDirector = null;
    target.tvReviewTime = null;
    target.tvASubtotal = null;
    target.resultRecy = null;
    target.tvBSubtotal = null;
    target.tvQualtype1 = null;
    target.tvShowWeight = null;
    target.tvShowWeightInfo = null;
    target.tvShowRepeat = null;
    target.tvShowScore = null;
    target.tvQualtype2 = null;
    target.tvAbilityWeight = null;
    target.tvAbilityWeightInfo = null;
    target.tvAbilityRepeat = null;
    target.tvCabilityScore = null;
  }
}
