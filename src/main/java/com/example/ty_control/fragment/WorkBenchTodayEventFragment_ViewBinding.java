/*
 * Wires the three views that WorkBenchTodayEventFragment reads, a time label, a back-to-day label
 * and a RecyclerView, from a root view into the fragment's fields, and clears them again on
 * unbind.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class WorkBenchTodayEventFragment_ViewBinding implements Unbinder {
  private WorkBenchTodayEventFragment target;

  public WorkBenchTodayEventFragment_ViewBinding(WorkBenchTodayEventFragment target,
      View source) {
    this.target = target;

    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.tvBackDay = Utils.findRequiredViewAsType(source, R.id.tv_back_day, "field 'tvBackDay'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkBenchTodayEventFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectTime = null;
    target.tvBackDay = null;
    target.recyclerView = null;
  }
}
