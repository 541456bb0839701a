/*
 * Binds the three report-type rows of ReportListActivity by id and nulls them on unbind. The
 * one-argument constructor searches from the window's decor view, so the content view must already
 * be set. A second unbind throws.
 */
package com.example.ty_control.module.report;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class ReportListActivity_ViewBinding implements Unbinder {
  private ReportListActivity target;

  @UiThread
  public ReportListActivity_ViewBinding(ReportListActivity target) {
    // This delegates with the decor view as the root, which holds every view from the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportListActivity_ViewBinding(ReportListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // a LinearLayout.
    target.llDayReport = Utils.findRequiredViewAsType(source, R.id.ll_day_report, "field 'llDayReport'", LinearLayout.class);
    target.llWeekReport = Utils.findRequiredViewAsType(source, R.id.ll_week_report, "field 'llWeekReport'", LinearLayout.class);
    target.llMonthReport = Utils.findRequiredViewAsType(source, R.id.ll_month_report, "field 'llMonthReport'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportListActivity target = this.target;
    // target is cleared before the fields so a repeated unbind is detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDayReport = null;
    target.llWeekReport = null;
    target.llMonthReport = null;
  }
}
