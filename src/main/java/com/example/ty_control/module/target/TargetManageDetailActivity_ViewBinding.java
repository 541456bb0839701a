/*
 * Binds the detail activity's view fields by looking up each view id under a root view and casting
 * it to the field's type. The one-argument constructor uses the window's decor view as that root.
 * unbind nulls every field so the views are no longer referenced, and it can run only once per
 * binding.
 */
package com.example.ty_control.module.target;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.view.NestedExpandableListView;

public class TargetManageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null here means the bindings were already
   * released.
   */
  private TargetManageDetailActivity target;

  public TargetManageDetailActivity_ViewBinding(TargetManageDetailActivity target) {
    // Uses the activity's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TargetManageDetailActivity_ViewBinding(TargetManageDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type. The quoted text is used only in that message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleInfo = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tvTitleInfo'", TextView.class);
    target.llTitleInfo = Utils.findRequiredViewAsType(source, R.id.ll_title_info, "field 'llTitleInfo'", RelativeLayout.class);
    target.expanList = Utils.findRequiredViewAsType(source, R.id.expan_list, "field 'expanList'", NestedExpandableListView.class);
    target.ivDetele = Utils.findRequiredViewAsType(source, R.id.iv_detele, "field 'ivDetele'", ImageView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.stCalculate = Utils.findRequiredViewAsType(source, R.id.st_calculate, "field 'stCalculate'", SuperTextView.class);
    target.stIssue = Utils.findRequiredViewAsType(source, R.id.st_issue, "field 'stIssue'", SuperTextView.class);
    target.llCalculate = Utils.findRequiredViewAsType(source, R.id.ll_calculate, "field 'llCalculate'", LinearLayout.class);
    target.stAdjust = Utils.findRequiredViewAsType(source, R.id.st_adjust, "field 'stAdjust'", SuperTextView.class);
    target.stConfim = Utils.findRequiredViewAsType(source, R.id.st_confim, "field 'stConfim'", SuperTextView.class);
    target.llConfim = Utils.findRequiredViewAsType(source, R.id.ll_confim, "field 'llConfim'", LinearLayout.class);
    target.rlCalculate = Utils.findRequiredViewAsType(source, R.id.rl_calculate, "field 'rlCalculate'", RelativeLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TargetManageDetailActivity target = this.target;
    // A second unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the activity.
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.tvTitleInfo = null;
    target.llTitleInfo = null;
    target.expanList = null;
    target.ivDetele = null;
    target.llTips = null;
    target.stCalculate = null;
    target.stIssue = null;
    target.llCalculate = null;
    target.stAdjust = null;
    target.stConfim = null;
    target.llConfim = null;
    target.rlCalculate = null;
    target.bottom = null;
  }
}
