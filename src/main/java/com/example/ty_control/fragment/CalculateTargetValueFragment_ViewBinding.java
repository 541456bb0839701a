/*
 * Assigns CalculateTargetValueFragment's recycler view and detail link from the inflated layout,
 * and nulls them again on unbind.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class CalculateTargetValueFragment_ViewBinding implements Unbinder {
  private CalculateTargetValueFragment target;

  public CalculateTargetValueFragment_ViewBinding(CalculateTargetValueFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or bound to a different view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDetailed = Utils.findRequiredViewAsType(source, R.id.tv_detailed, "field 'tvDetailed'", TextView.class);
  }

  @Override
  public void unbind() {
    CalculateTargetValueFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDetailed = null;
  }
}
