/*
 * Binds the fragment's two annotated view fields to views found by id in the inflated layout, and
 * clears them again on unbind. A required view that is missing or of the wrong type fails during
 * construction.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class HistoryDataFragment_ViewBinding implements Unbinder {
  private HistoryDataFragment target;

  public HistoryDataFragment_ViewBinding(HistoryDataFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvHisDetail = Utils.findRequiredViewAsType(source, R.id.tv_his_detail, "field 'tvHisDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryDataFragment target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvHisDetail = null;
  }
}
