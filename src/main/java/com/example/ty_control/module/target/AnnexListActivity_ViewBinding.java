/*
 * Connects the three view fields of AnnexListActivity to views in its layout and clears them
 * again. The one-argument constructor searches the activity's window decor view, while the other
 * accepts any root view. Each lookup fails with an exception naming the field if the id is missing
 * or the view has another type.
 */
package com.example.ty_control.module.target;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class AnnexListActivity_ViewBinding implements Unbinder {
  private AnnexListActivity target;

  public AnnexListActivity_ViewBinding(AnnexListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnnexListActivity_ViewBinding(AnnexListActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnnexListActivity target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.recyclerView = null;
  }
}
