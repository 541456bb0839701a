/*
 * Binds the back row, title text, tab indicator and pager of TargetValueDetailActivity by id into
 * the activity's fields, and clears them on unbind. Each required lookup throws when its id is
 * missing from the tree or the view is of another type, so the layout must declare all four.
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

public class TargetValueDetailActivity_ViewBinding implements Unbinder {
  private TargetValueDetailActivity target;

  public TargetValueDetailActivity_ViewBinding(TargetValueDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TargetValueDetailActivity_ViewBinding(TargetValueDetailActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.miLearningCycle = Utils.findRequiredViewAsType(source, R.id.mi_learning_cycle, "field 'miLearningCycle'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TargetValueDetailActivity target = this.target;
    // Guards against a second unbind: the first call set target to null, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.miLearningCycle = null;
    target.viewpager = null;
  }
}
