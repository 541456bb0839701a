/*
 * Connects a DeptDetailActivity to its five layout views through ButterKnife's Unbinder contract.
 * The constructor finds each view by id in a root view, casts it to the field's type and stores it
 * in the activity's field, and unbind sets those fields back to null. Binding has to happen before
 * the activity touches those fields. Unbind may run only once.
 */
package com.example.ty_control.module.address_book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds DeptDetailActivity's back control, title, post list, tab indicator and pager to its layout views and
 * clears them on unbind.
 */
public class DeptDetailActivity_ViewBinding implements Unbinder {
  private DeptDetailActivity target;

  public DeptDetailActivity_ViewBinding(DeptDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public DeptDetailActivity_ViewBinding(DeptDetailActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvPost = Utils.findRequiredViewAsType(source, R.id.rv_post, "field 'rvPost'", RecyclerView.class);
    target.miLearningCycle = Utils.findRequiredViewAsType(source, R.id.mi_learning_cycle, "field 'miLearningCycle'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DeptDetailActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call already dropped
    // the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.rvPost = null;
    target.miLearningCycle = null;
    target.viewpager = null;
  }
}
