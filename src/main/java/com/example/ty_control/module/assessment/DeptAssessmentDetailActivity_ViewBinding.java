/*
 * Binds DeptAssessmentDetailActivity's back button, title, department name and month labels, and
 * RecyclerView by id, and clears them on unbind. Each lookup is required, so a missing id or a
 * wrong view type fails at binding time.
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

import com.example.ty_control.R;

public class DeptAssessmentDetailActivity_ViewBinding implements Unbinder {
  private DeptAssessmentDetailActivity target;

  @UiThread
  public DeptAssessmentDetailActivity_ViewBinding(DeptAssessmentDetailActivity target) {
    // Searches from the window's decor view, the root of the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeptAssessmentDetailActivity_ViewBinding(DeptAssessmentDetailActivity target,
      View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    target.tvDeptMonth = Utils.findRequiredViewAsType(source, R.id.tv_dept_month, "field 'tvDeptMonth'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeptAssessmentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind call throws at the check above.
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.tvDeptName = null;
    target.tvDeptMonth = null;
    target.recyclerView = null;
  }
}
