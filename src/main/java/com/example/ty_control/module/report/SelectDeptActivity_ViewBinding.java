/*
 * Binds SelectDeptActivity's back row and title to their views by id and nulls them on unbind. The
 * one-argument constructor searches from the decor view, so it runs after setContentView. A second
 * unbind throws.
 */
package com.example.ty_control.module.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class SelectDeptActivity_ViewBinding implements Unbinder {
  private SelectDeptActivity target;

  @UiThread
  public SelectDeptActivity_ViewBinding(SelectDeptActivity target) {
    // This delegates with the decor view, the root of the window's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDeptActivity_ViewBinding(SelectDeptActivity target, View source) {
    this.target = target;

    // The lookup throws with the field name if the id is absent or the view is not a LinearLayout.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDeptActivity target = this.target;
    // Clearing target first turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
  }
}
