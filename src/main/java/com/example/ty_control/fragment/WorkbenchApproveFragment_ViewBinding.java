/*
 * Binds the page menu view of WorkbenchApproveFragment from a root view into mPageMenuLayout,
 * failing when the view is missing or of another type, and nulls it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.example.ty_control.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;

public class WorkbenchApproveFragment_ViewBinding implements Unbinder {
  private WorkbenchApproveFragment target;

  public WorkbenchApproveFragment_ViewBinding(WorkbenchApproveFragment target, View source) {
    this.target = target;

    target.mPageMenuLayout = Utils.findRequiredViewAsType(source, R.id.pagemenu, "field 'mPageMenuLayout'", PageMenuLayout.class);
  }

  @Override
  public void unbind() {
    WorkbenchApproveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageMenuLayout = null;
  }
}
