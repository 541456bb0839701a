/*
 * Finds the RecyclerView, the cancel text and the complete button that EditMoreAppActvity marks
 * with @BindView, and sets them on its fields, searching either the activity's decor view or a
 * given root. A missing id or wrong view type makes findRequiredViewAsType throw during binding.
 * unbind nulls the three fields and the stored target.
 */
package com.example.ty_control.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;

public class EditMoreAppActvity_ViewBinding implements Unbinder {
  private EditMoreAppActvity target;

  @UiThread
  public EditMoreAppActvity_ViewBinding(EditMoreAppActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMoreAppActvity_ViewBinding(EditMoreAppActvity target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.stComplete = Utils.findRequiredViewAsType(source, R.id.st_complete, "field 'stComplete'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMoreAppActvity target = this.target;
    // Calling unbind twice throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.tvCancel = null;
    target.stComplete = null;
  }
}
