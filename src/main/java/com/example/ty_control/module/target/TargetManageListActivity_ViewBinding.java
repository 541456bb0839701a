/*
 * Looks up the five views of TargetManageListActivity in a given view tree, stores them in the
 * activity's fields, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view, and each lookup throws when its id is absent or the view has another type.
 */
package com.example.ty_control.module.target;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TargetManageListActivity_ViewBinding implements Unbinder {
  private TargetManageListActivity target;

  public TargetManageListActivity_ViewBinding(TargetManageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TargetManageListActivity_ViewBinding(TargetManageListActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.miLearningCycle = Utils.findRequiredViewAsType(source, R.id.mi_learning_cycle, "field 'miLearningCycle'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so unbind must run only once per
    // binding.
    TargetManageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the screen is torn
    // down.
    target.llBack = null;
    target.tvTitleName = null;
    target.etSearch = null;
    target.miLearningCycle = null;
    target.viewpager = null;
  }
}
