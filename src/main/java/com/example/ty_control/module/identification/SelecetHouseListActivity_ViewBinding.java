/*
 * Fills the three view fields of SelecetHouseListActivity from its layout and clears them on
 * unbind. Each lookup is required, so a missing id or a wrong view type throws while the activity
 * binds.
 */
package com.example.ty_control.module.identification;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class SelecetHouseListActivity_ViewBinding implements Unbinder {
  private SelecetHouseListActivity target;

  @UiThread
  public SelecetHouseListActivity_ViewBinding(SelecetHouseListActivity target) {
    // The decor view is used as the root, so both RecyclerViews and the back button are searched
    // for across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelecetHouseListActivity_ViewBinding(SelecetHouseListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.cityList = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'cityList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelecetHouseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws instead of running twice.
    this.target = null;

    target.recyclerView = null;
    target.ivBack = null;
    target.cityList = null;
  }
}
