/*
 * Fills the fragment's recyclerView field from the source view in the constructor and, in unbind,
 * drops both that field and the binding's own target.
 */
package com.example.ty_control.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

/**
 * Binds IncidentReportedStatusFragment's list to its layout view and clears it on unbind.
 */
public class IncidentReportedStatusFragment_ViewBinding implements Unbinder {
  private IncidentReportedStatusFragment target;

  public IncidentReportedStatusFragment_ViewBinding(IncidentReportedStatusFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IncidentReportedStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a repeated unbind hits the null check above and
    // throws instead of running twice.
    this.target = null;

    target.recyclerView = null;
  }
}
