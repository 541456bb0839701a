/*
 * Looks up the four views ComplaintListActivity marks with @BindView, stores them in its fields,
 * and clears them again on unbind. The one-argument constructor searches the activity's decor
 * view, while the two-argument one searches any given root. Utils.findRequiredViewAsType throws
 * when an id is absent or the view has another type, so a layout that loses one of these ids fails
 * as soon as it is bound.
 */
package com.example.ty_control.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ComplaintListActivity_ViewBinding implements Unbinder {
  private ComplaintListActivity target;

  @UiThread
  public ComplaintListActivity_ViewBinding(ComplaintListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintListActivity_ViewBinding(ComplaintListActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.miLearningCycle = Utils.findRequiredViewAsType(source, R.id.mi_learning_cycle, "field 'miLearningCycle'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintListActivity target = this.target;
    // A second unbind call throws instead of passing silently, and target is nulled before the
    // fields so the binding holds no reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.miLearningCycle = null;
    target.viewpager = null;
    target.ivAdd = null;
  }
}
