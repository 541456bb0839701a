/*
 * Connects the six view fields of CalculateResultActivity to views in its layout and clears them
 * again. The one-argument constructor searches the activity's window decor view; the other accepts
 * any root view, such as an inflated layout. Each lookup throws an exception naming the field if
 * the id is absent or the view is not of the declared type.
 */
package com.example.ty_control.module.target;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CalculateResultActivity_ViewBinding implements Unbinder {
  private CalculateResultActivity target;

  public CalculateResultActivity_ViewBinding(CalculateResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalculateResultActivity_ViewBinding(CalculateResultActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.miLearningCycle = Utils.findRequiredViewAsType(source, R.id.mi_learning_cycle, "field 'miLearningCycle'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // ll_date is cast to RelativeLayout, so the layout must declare that id on a RelativeLayout.
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CalculateResultActivity target = this.target;
    // The target is cleared before the fields, so a repeated call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.miLearningCycle = null;
    target.viewpager = null;
    target.tvDate = null;
    target.llDate = null;
  }
}
