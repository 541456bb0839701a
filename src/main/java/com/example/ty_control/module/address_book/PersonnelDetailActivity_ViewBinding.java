/*
 * Connects the twelve @BindView fields of PersonnelDetailActivity, from the back button and title
 * through the profile text rows to the avatar image, to views in its layout, and sets them all
 * back to null on unbind.
 */
package com.example.ty_control.module.address_book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class PersonnelDetailActivity_ViewBinding implements Unbinder {
  private PersonnelDetailActivity target;

  public PersonnelDetailActivity_ViewBinding(PersonnelDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public PersonnelDetailActivity_ViewBinding(PersonnelDetailActivity target, View source) {
    this.target = target;

    // Every lookup here is required. If an id is missing from activity_personnel_detail or a view
    // has another class, binding throws with the field name in the message, before any listener is
    // set.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterpriseName, "field 'tvEnterpriseName'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    // tvShow and tvMobile are bound as separate views because the activity changes their text and
    // visibility separately.
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvJobNumber = Utils.findRequiredViewAsType(source, R.id.tv_job_number, "field 'tvJobNumber'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    // The avatar must be an ImageView, because Glide later loads the profile image into this
    // field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonnelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a repeated unbind throw at the check above, instead of
    // running again.
    this.target = null;

    // After these assignments, any activity code that reads a bound field gets null.
    target.llBack = null;
    target.tvTitleName = null;
    target.tvName = null;
    target.tvEnterpriseName = null;
    target.tvDept = null;
    target.tvPost = null;
    target.tvShow = null;
    target.tvMobile = null;
    target.tvJobNumber = null;
    target.tvRole = null;
    target.tvMail = null;
    target.ivHead = null;
  }
}
