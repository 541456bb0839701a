/*
 * Assigns each bound view field of WeekReportDetailActivity from a view looked up by id, and nulls
 * those fields again on unbind. The one-argument constructor searches the activity window's decor
 * view. Each lookup requires the view to exist and have the given type, and the quoted field name
 * identifies the field if a lookup fails. After unbind, a second call throws.
 */
package com.example.ty_control.module.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.view.NestedExpandableListView;

public class WeekReportDetailActivity_ViewBinding implements Unbinder {
  private WeekReportDetailActivity target;

  public WeekReportDetailActivity_ViewBinding(WeekReportDetailActivity target) {
    // The whole window's view tree is searched, so the activity must already have set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required view that is missing or of the wrong type makes the lookup fail, naming the field
   * from the quoted text.
   */
  public WeekReportDetailActivity_ViewBinding(WeekReportDetailActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.expanList = Utils.findRequiredViewAsType(source, R.id.expan_list, "field 'expanList'", NestedExpandableListView.class);
    target.tvCoordination = Utils.findRequiredViewAsType(source, R.id.tv_coordination, "field 'tvCoordination'", TextView.class);
    target.recyExamine = Utils.findRequiredViewAsType(source, R.id.recy_examine, "field 'recyExamine'", RecyclerView.class);
    target.recySend = Utils.findRequiredViewAsType(source, R.id.recy_send, "field 'recySend'", RecyclerView.class);
    target.stRefuse = Utils.findRequiredViewAsType(source, R.id.st_refuse, "field 'stRefuse'", SuperTextView.class);
    target.stCommit = Utils.findRequiredViewAsType(source, R.id.st_commit, "field 'stCommit'", SuperTextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.llCoordination = Utils.findRequiredViewAsType(source, R.id.ll_coordination, "field 'llCoordination'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WeekReportDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the view references held by the activity.
    target.llBack = null;
    target.tvTitleName = null;
    target.expanList = null;
    target.tvCoordination = null;
    target.recyExamine = null;
    target.recySend = null;
    target.stRefuse = null;
    target.stCommit = null;
    target.llBottom = null;
    target.ivStatus = null;
    target.llCoordination = null;
  }
}
