/*
 * Binds the six view fields of MonthReportListActivity by resource id from a view tree, and clears
 * them again. The one-argument constructor uses the window's decor view as the root. Each lookup
 * uses ButterKnife's findRequiredViewAsType, which fails with the quoted field name if the view is
 * missing or of the wrong type. unbind nulls every field and may be called only once.
 */
package com.example.ty_control.module.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class MonthReportListActivity_ViewBinding implements Unbinder {
  private MonthReportListActivity target;

  public MonthReportListActivity_ViewBinding(MonthReportListActivity target) {
    // The decor view holds the content set by setContentView, so binding must come after it, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public MonthReportListActivity_ViewBinding(MonthReportListActivity target, View source) {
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
    MonthReportListActivity target = this.target;
    // Clearing target before the fields lets a second unbind call be detected, and it throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to the views.
    target.llBack = null;
    target.tvTitleName = null;
    target.recyclerView = null;
    target.tvAlreadyCommit = null;
    target.tvNoCommit = null;
    target.tvReportTips = null;
  }
}
