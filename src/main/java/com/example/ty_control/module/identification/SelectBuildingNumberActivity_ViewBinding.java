/*
 * Fills the back button and list fields of SelectBuildingNumberActivity from the window's views
 * and nulls them on unbind. Both lookups are required, so binding fails at once if either id is
 * missing or has another type.
 */
package com.example.ty_control.module.identification;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class SelectBuildingNumberActivity_ViewBinding implements Unbinder {
  private SelectBuildingNumberActivity target;

  @UiThread
  public SelectBuildingNumberActivity_ViewBinding(SelectBuildingNumberActivity target) {
    // Uses the decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBuildingNumberActivity_ViewBinding(SelectBuildingNumberActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectBuildingNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any second unbind throw.
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;
  }
}
