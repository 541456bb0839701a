/*
 * Butter Knife binding for DeptFunctionFragment: the constructor finds iv_fun and recyclerView in
 * the source view and assigns them to the fragment's fields, and unbind clears them again.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class DeptFunctionFragment_ViewBinding implements Unbinder {
  private DeptFunctionFragment target;

  @UiThread
  public DeptFunctionFragment_ViewBinding(DeptFunctionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type.
    target.ivFun = Utils.findRequiredViewAsType(source, R.id.iv_fun, "field 'ivFun'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeptFunctionFragment target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFun = null;
    target.recyclerView = null;
  }
}
