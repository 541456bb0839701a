/*
 * Binds the seven views of the target list screen to TargetListActivity's fields and clears them
 * on unbind. Each lookup fails at once with an error naming the field if the id is missing or the
 * view has another type, so the layout must contain all seven ids, including ones the activity
 * rarely touches such as rl_title.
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

public class TargetListActivity_ViewBinding implements Unbinder {
  private TargetListActivity target;

  public TargetListActivity_ViewBinding(TargetListActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TargetListActivity_ViewBinding(TargetListActivity target, View source) {
    this.target = target;

    // Fields are assigned one by one; a failing lookup stops binding at that point, and any field
    // after it stays unset.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.miLearningCycle = Utils.findRequiredViewAsType(source, R.id.mi_learning_cycle, "field 'miLearningCycle'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvTargetType = Utils.findRequiredViewAsType(source, R.id.tv_target_type, "field 'tvTargetType'", TextView.class);
  }

  @Override
  public void unbind() {
    TargetListActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is released first, so this binding no longer keeps the activity
    // reachable.
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.llSelect = null;
    target.rlTitle = null;
    target.miLearningCycle = null;
    target.viewpager = null;
    target.tvTargetType = null;
  }
}
