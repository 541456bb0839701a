/*
 * Binds four views from a detail screen's layout to the matching fields of a
 * TargetHistoryDetailActivity and clears them again on unbind. Binding fails at once with an error
 * naming the field if an id is missing or its view has another type.
 */
package com.example.ty_control.module.target;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TargetHistoryDetailActivity_ViewBinding implements Unbinder {
  private TargetHistoryDetailActivity target;

  public TargetHistoryDetailActivity_ViewBinding(TargetHistoryDetailActivity target) {
    // With no root view given, lookups search the activity's whole window, so any view set by
    // setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TargetHistoryDetailActivity_ViewBinding(TargetHistoryDetailActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.miLearningCycle = Utils.findRequiredViewAsType(source, R.id.mi_learning_cycle, "field 'miLearningCycle'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TargetHistoryDetailActivity target = this.target;
    // A second unbind call throws instead of doing nothing, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the activity is not held by
    // this object after unbind.
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.miLearningCycle = null;
    target.viewpager = null;
  }
}
