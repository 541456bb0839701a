/*
 * Links PlanListActivity's seven annotated fields to views in its layout by id, and clears them
 * again on unbind. Each lookup fails at construction if a view is missing or has the wrong class,
 * so a layout change surfaces on screen creation. The target reference is kept only so unbind can
 * null the fields.
 */
package com.example.ty_control.module.plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PlanListActivity_ViewBinding implements Unbinder {
  private PlanListActivity target;

  public PlanListActivity_ViewBinding(PlanListActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public PlanListActivity_ViewBinding(PlanListActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the id is absent or the
    // view type does not match.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvPlanType = Utils.findRequiredViewAsType(source, R.id.tv_plan_type, "field 'tvPlanType'", TextView.class);
    target.miLearningCycle = Utils.findRequiredViewAsType(source, R.id.mi_learning_cycle, "field 'miLearningCycle'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PlanListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.llSelect = null;
    target.rlTitle = null;
    target.tvPlanType = null;
    target.miLearningCycle = null;
    target.viewpager = null;
  }
}
