/*
 * Binds OrganizationDetailFragment's eList field to the view with id expan_list, typed as
 * NestedExpandableListView, and nulls it when unbind runs.
 */
package com.example.ty_control.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.view.NestedExpandableListView;
import com.example.ty_control.R;

public class OrganizationDetailFragment_ViewBinding implements Unbinder {
  private OrganizationDetailFragment target;

  @UiThread
  public OrganizationDetailFragment_ViewBinding(OrganizationDetailFragment target, View source) {
    this.target = target;

    // Field name and view id differ here; a missing or wrongly typed view fails with a message
    // naming field 'eList'.
    target.eList = Utils.findRequiredViewAsType(source, R.id.expan_list, "field 'eList'", NestedExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eList = null;
  }
}
