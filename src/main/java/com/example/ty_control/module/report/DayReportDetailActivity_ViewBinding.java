/*
 * Fills the activity's ten view fields by resource id and clears them again on unbind. The
 * one-argument constructor looks views up under the activity window's decor view, while the
 * two-argument form takes any root view. Each lookup goes through findRequiredViewAsType, so a
 * missing view or one of the wrong class throws during binding instead of leaving a field null.
 */
package com.example.ty_control.module.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.view.NestedExpandableListView;

public class DayReportDetailActivity_ViewBinding implements Unbinder {
  private DayReportDetailActivity target;

  @UiThread
  public DayReportDetailActivity_ViewBinding(DayReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayReportDetailActivity_ViewBinding(DayReportDetailActivity target, View source) {
    this.target = target;

    // The quoted field name is what the exception message shows when this lookup fails.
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
  }

  /**
   * A subclass that overrides unbind has to call this version so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    DayReportDetailActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind finds null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
