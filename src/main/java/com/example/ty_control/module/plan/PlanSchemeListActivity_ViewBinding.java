/*
 * Connects PlanSchemeListActivity's six view fields to views in its layout and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument constructor searches any root it is given.
 */
package com.example.ty_control.module.plan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class PlanSchemeListActivity_ViewBinding implements Unbinder {
  private PlanSchemeListActivity target;

  public PlanSchemeListActivity_ViewBinding(PlanSchemeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanSchemeListActivity_ViewBinding(PlanSchemeListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so all six fields are non-null once construction finishes.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlanSchemeListActivity target = this.target;
    // A second unbind throws because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.etSearch = null;
    target.tvType = null;
    target.tvSelect = null;
    target.recyclerView = null;
  }
}
