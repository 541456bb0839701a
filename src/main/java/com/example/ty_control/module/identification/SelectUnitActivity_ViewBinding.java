/*
 * Links SelectUnitActivity's three annotated fields to views found by id under a root view. unbind
 * resets those fields so the activity stops holding its views, and it may be called only once.
 */
package com.example.ty_control.module.identification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

/**
 * Binds SelectUnitActivity's back icon, title and list to its layout views and clears them on
 * unbind.
 */
public class SelectUnitActivity_ViewBinding implements Unbinder {
  private SelectUnitActivity target;

  public SelectUnitActivity_ViewBinding(SelectUnitActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectUnitActivity_ViewBinding(SelectUnitActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectUnitActivity target = this.target;
    // Guards against a second unbind after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
