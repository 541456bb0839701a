/*
 * Links ten view fields of PlanIndexFragment to views in its layout by id: an expandable list,
 * five SuperTextView widgets, three LinearLayout containers and a RelativeLayout. The constructor
 * looks each one up with findRequiredViewAsType, which throws when the id is missing or the view
 * has another type. unbind sets all ten fields back to null.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.view.NestedExpandableListView;

public class PlanIndexFragment_ViewBinding implements Unbinder {
  private PlanIndexFragment target;

  public PlanIndexFragment_ViewBinding(PlanIndexFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message when a lookup fails.
    target.expanList = Utils.findRequiredViewAsType(source, R.id.expan_list, "field 'expanList'", NestedExpandableListView.class);
    target.stIssue = Utils.findRequiredViewAsType(source, R.id.st_issue, "field 'stIssue'", SuperTextView.class);
    target.stAgree = Utils.findRequiredViewAsType(source, R.id.st_agree, "field 'stAgree'", SuperTextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.stSend = Utils.findRequiredViewAsType(source, R.id.st_send, "field 'stSend'", SuperTextView.class);
    target.stAdjust = Utils.findRequiredViewAsType(source, R.id.st_adjust, "field 'stAdjust'", SuperTextView.class);
    target.llWaitConfirm = Utils.findRequiredViewAsType(source, R.id.ll_wait_confirm, "field 'llWaitConfirm'", LinearLayout.class);
    target.stConfirm = Utils.findRequiredViewAsType(source, R.id.st_confirm, "field 'stConfirm'", SuperTextView.class);
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PlanIndexFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expanList = null;
    target.stIssue = null;
    target.stAgree = null;
    target.llBottom = null;
    target.stSend = null;
    target.stAdjust = null;
    target.llWaitConfirm = null;
    target.stConfirm = null;
    target.llConfirm = null;
    target.bottom = null;
  }
}
