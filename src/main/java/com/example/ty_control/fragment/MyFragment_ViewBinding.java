/*
 * Butter Knife binding for MyFragment: the constructor looks up the six required views by id and
 * assigns them to the fragment's fields. unbind nulls those fields and the stored target, throwing
 * if it was already cleared.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, naming the field so
    // the layout mismatch is easy to find.
    target.ivMyPortrait = Utils.findRequiredViewAsType(source, R.id.iv_my_portrait, "field 'ivMyPortrait'", ImageView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    target.tvMyMobile = Utils.findRequiredViewAsType(source, R.id.tv_my_mobile, "field 'tvMyMobile'", TextView.class);
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    target.stExit = Utils.findRequiredViewAsType(source, R.id.st_exit, "field 'stExit'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyPortrait = null;
    target.tvMyName = null;
    target.tvMyMobile = null;
    target.rlSetting = null;
    target.rlAbout = null;
    target.stExit = null;
  }
}
