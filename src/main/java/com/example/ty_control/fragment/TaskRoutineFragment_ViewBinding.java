/*
 * Binds TaskRoutineFragment's indicator and recyclerView fields: the constructor finds each
 * required view by id in source and casts it to the field's type, and unbind nulls both fields and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.example.ty_control.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;
import com.wzh.viewpager.indicator.UIndicator;

public class TaskRoutineFragment_ViewBinding implements Unbinder {
  private TaskRoutineFragment target;

  public TaskRoutineFragment_ViewBinding(TaskRoutineFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", UIndicator.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskRoutineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.recyclerView = null;
  }
}
