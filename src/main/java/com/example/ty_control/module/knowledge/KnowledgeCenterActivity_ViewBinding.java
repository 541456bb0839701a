/*
 * Binds KnowledgeCenterActivity's annotated view fields: the constructor looks up each id in a
 * source view and assigns the result to the activity's package-private field, and unbind clears
 * them again. Utils.findRequiredViewAsType fails when a view is missing or of the wrong type,
 * naming the field in its message.
 */
package com.example.ty_control.module.knowledge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class KnowledgeCenterActivity_ViewBinding implements Unbinder {
  private KnowledgeCenterActivity target;

  public KnowledgeCenterActivity_ViewBinding(KnowledgeCenterActivity target) {
    // With no source view given, the activity's decor view is searched, which covers the whole
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeCenterActivity_ViewBinding(KnowledgeCenterActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.miLearningCycle = Utils.findRequiredViewAsType(source, R.id.mi_learning_cycle, "field 'miLearningCycle'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvBackName = Utils.findRequiredViewAsType(source, R.id.tv_back_name, "field 'tvBackName'", TextView.class);
  }

  @Override
  public void unbind() {
    KnowledgeCenterActivity target = this.target;
    // A second unbind throws, because target is cleared just below before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.etSearch = null;
    target.miLearningCycle = null;
    target.viewpager = null;
    target.tvBackName = null;
  }
}
