/*
 * Connects SelectIndexActivity's back button, title text and expandable list to its fields, and
 * clears them on unbind. The lookups use the given source view.
 */
package com.example.ty_control.module.target;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;
import com.example.view.NestedExpandableListView;

public class SelectIndexActivity_ViewBinding implements Unbinder {
  private SelectIndexActivity target;

  /**
   * Uses the activity's decor view as the source for the lookups.
   */
  public SelectIndexActivity_ViewBinding(SelectIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectIndexActivity_ViewBinding(SelectIndexActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.expanList = Utils.findRequiredViewAsType(source, R.id.expan_list, "field 'expanList'", NestedExpandableListView.class);
  }

  @Override
  public void unbind() {
    SelectIndexActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.expanList = null;
  }
}
