/*
 * Binds the four views of the target management screen to TargetManageActivity's fields and clears
 * them on unbind. A missing or wrongly typed view stops binding with an error naming the field.
 */
package com.example.ty_control.module.target;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class TargetManageActivity_ViewBinding implements Unbinder {
  private TargetManageActivity target;

  public TargetManageActivity_ViewBinding(TargetManageActivity target) {
    // Searches the activity's whole window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public TargetManageActivity_ViewBinding(TargetManageActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llMyTarget = Utils.findRequiredViewAsType(source, R.id.ll_my_target, "field 'llMyTarget'", LinearLayout.class);
    target.llAllTarget = Utils.findRequiredViewAsType(source, R.id.ll_all_target, "field 'llAllTarget'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TargetManageActivity target = this.target;
    // A second unbind call throws, so the binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first means this binding keeps nothing alive after unbind.
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.llMyTarget = null;
    target.llAllTarget = null;
  }
}
