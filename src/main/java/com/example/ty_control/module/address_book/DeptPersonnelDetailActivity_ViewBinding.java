/*
 * Connects the four @BindView fields of DeptPersonnelDetailActivity to views in its layout, and
 * sets them back to null on unbind.
 */
package com.example.ty_control.module.address_book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeptPersonnelDetailActivity_ViewBinding implements Unbinder {
  private DeptPersonnelDetailActivity target;

  public DeptPersonnelDetailActivity_ViewBinding(DeptPersonnelDetailActivity target) {
    // Looks up views under the window's decor view, which holds the content from setContentView,
    // so binding only works after that call.
    this(target, target.getWindow().getDecorView());
  }

  public DeptPersonnelDetailActivity_ViewBinding(DeptPersonnelDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view there has a different type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.miLearningCycle = Utils.findRequiredViewAsType(source, R.id.mi_learning_cycle, "field 'miLearningCycle'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DeptPersonnelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means a second unbind hits the check above and throws, instead
    // of clearing twice.
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.miLearningCycle = null;
    target.viewpager = null;
  }
}
