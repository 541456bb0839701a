/*
 * Binds SelectTaskListActvity's back row, title and task list to views found by id, and nulls them
 * on unbind. The one-argument constructor searches from the window's decor view, so it needs the
 * layout already set. Unbinding can happen once, and a second call throws.
 */
package com.example.ty_control.module.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class SelectTaskListActvity_ViewBinding implements Unbinder {
  private SelectTaskListActvity target;

  @UiThread
  public SelectTaskListActvity_ViewBinding(SelectTaskListActvity target) {
    // The decor view is the top of the window's views, so it holds every id in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTaskListActvity_ViewBinding(SelectTaskListActvity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another class.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTaskListActvity target = this.target;
    // target is nulled before the fields so a second unbind is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are cleared so the activity no longer holds its views.
    target.llBack = null;
    target.tvTitleName = null;
    target.recyclerView = null;
  }
}
