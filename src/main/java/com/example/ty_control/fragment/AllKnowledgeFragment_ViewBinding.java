/*
 * Connects AllKnowledgeFragment's view fields to the views of its inflated layout and clears them
 * again. The constructor looks up each required view by id and assigns it to the matching field.
 * unbind() nulls those fields and can run only once.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class AllKnowledgeFragment_ViewBinding implements Unbinder {
  private AllKnowledgeFragment target;

  public AllKnowledgeFragment_ViewBinding(AllKnowledgeFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or has a different view
    // type; the quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlCollection = Utils.findRequiredViewAsType(source, R.id.rl_collection, "field 'rlCollection'", RelativeLayout.class);
    target.rlSee = Utils.findRequiredViewAsType(source, R.id.rl_see, "field 'rlSee'", RelativeLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
  }

  @Override
  public void unbind() {
    AllKnowledgeFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlCollection = null;
    target.rlSee = null;
    target.bottom = null;
    target.ivCollection = null;
    target.tvCollection = null;
  }
}
