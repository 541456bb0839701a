/*
 * Assigns each bound view field of WeekReportListActivity from a view looked up by id, and clears
 * those fields on unbind. The one-argument constructor searches the activity window's decor view.
 * Each lookup fails if the view is absent or of another type. A second unbind throws.
 */
package com.example.ty_control.module.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class WeekReportListActivity_ViewBinding implements Unbinder {
  private WeekReportListActivity target;

  public WeekReportListActivity_ViewBinding(WeekReportListActivity target) {
    // The activity's content view must already be set before the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WeekReportListActivity_ViewBinding(WeekReportListActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAlreadyCommit = Utils.findRequiredViewAsType(source, R.id.tv_already_commit, "field 'tvAlreadyCommit'", TextView.class);
    target.tvNoCommit = Utils.findRequiredViewAsType(source, R.id.tv_no_commit, "field 'tvNoCommit'", TextView.class);
    target.tvReportTips = Utils.findRequiredViewAsType(source, R.id.tv_report_tips, "field 'tvReportTips'", TextView.class);
  }

  @Override
  public void unbind() {
    WeekReportListActivity target = this.target;
    // Clearing target first means any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.recyclerView = null;
    target.tvAlreadyCommit = null;
    target.tvNoCommit = null;
    target.tvReportTips = null;
  }
}
