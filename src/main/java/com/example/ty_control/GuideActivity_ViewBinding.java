/*
 * Looks up GuideActivity's pager and start button by id in the given view, or in the window's
 * decor view, and assigns them to its fields; unbind nulls those fields so the views can be
 * released.
 */
package com.example.ty_control;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;

/**
 * Binds GuideActivity's pager and start button to its layout views and clears them on unbind.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.stStart = Utils.findRequiredViewAsType(source, R.id.st_start, "field 'stStart'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuide = null;
    target.stStart = null;
  }
}
