/*
 * Connects the five views used by EditTargetApplyActivity to its fields and releases them again.
 * The constructor looks up each view by id under the source view and stores it in the matching
 * field. unbind sets those fields back to null and can run only once.
 */
package com.example.ty_control.module.target;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;

public class EditTargetApplyActivity_ViewBinding implements Unbinder {
  private EditTargetApplyActivity target;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public EditTargetApplyActivity_ViewBinding(EditTargetApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditTargetApplyActivity_ViewBinding(EditTargetApplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name appears in that error.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlAddApply = Utils.findRequiredViewAsType(source, R.id.rl_add_apply, "field 'rlAddApply'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.stConfim = Utils.findRequiredViewAsType(source, R.id.st_confim, "field 'stConfim'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    EditTargetApplyActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.rlAddApply = null;
    target.recyclerView = null;
    target.stConfim = null;
  }
}
