/*
 * Binds the four views AssessmentManageActivity uses (back button, title, and the personal and
 * department assessment entries) by looking each one up by id, and releases them on unbind. Every
 * lookup is required, so binding must happen after the activity's layout is set.
 */
package com.example.ty_control.module.assessment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class AssessmentManageActivity_ViewBinding implements Unbinder {
  private AssessmentManageActivity target;

  @UiThread
  public AssessmentManageActivity_ViewBinding(AssessmentManageActivity target) {
    // Searches from the window's decor view, so any view in the activity's whole content tree can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentManageActivity_ViewBinding(AssessmentManageActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llPersonAssessment = Utils.findRequiredViewAsType(source, R.id.ll_person_assessment, "field 'llPersonAssessment'", LinearLayout.class);
    target.llDeptAssessment = Utils.findRequiredViewAsType(source, R.id.ll_dept_assessment, "field 'llDeptAssessment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails the check above and
    // throws instead of running twice.
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.llPersonAssessment = null;
    target.llDeptAssessment = null;
  }
}
