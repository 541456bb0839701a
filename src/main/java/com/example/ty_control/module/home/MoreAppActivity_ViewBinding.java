/*
 * Fills the view fields of MoreAppActivity from its layout and clears them again when unbound. The
 * one-argument constructor passes the window's decor view as the root, and the two-argument
 * constructor looks up each required view by id under that root and casts it to the field's type.
 * unbind undoes the assignments and works only once per binding.
 */
package com.example.ty_control.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class MoreAppActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it is set to null there, so a second call can tell that the bindings are
   * already gone.
   */
  private MoreAppActivity target;

  @UiThread
  public MoreAppActivity_ViewBinding(MoreAppActivity target) {
    // The decor view is the root of the whole window, so a view anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreAppActivity_ViewBinding(MoreAppActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing under the root or the view has another type,
    // so a layout that lacks one of these eight views fails when it is bound.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.myRecy = Utils.findRequiredViewAsType(source, R.id.my_recy, "field 'myRecy'", RecyclerView.class);
    target.allRecy = Utils.findRequiredViewAsType(source, R.id.all_recy, "field 'allRecy'", RecyclerView.class);
    target.rlMyappInfo = Utils.findRequiredViewAsType(source, R.id.rl_myapp_info, "field 'rlMyappInfo'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call hits the check above and
    // throws instead of nulling the fields again.
    this.target = null;

    target.etSearch = null;
    target.tvEdit = null;
    target.myRecy = null;
    target.allRecy = null;
    target.rlMyappInfo = null;
    target.ivBack = null;
    target.recy = null;
    target.tvTips = null;
  }
}
