/*
 * Connects the view fields of AddressBookFragment to the views of a given layout and later
 * disconnects them. The constructor looks up each id in source and stores the typed view in the
 * matching fragment field, and a missing view or one of the wrong class makes the lookup throw.
 * unbind sets every one of those fields back to null.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class AddressBookFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state marks the bindings as
   * already cleared.
   */
  private AddressBookFragment target;

  public AddressBookFragment_ViewBinding(AddressBookFragment target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llDeptNav = Utils.findRequiredViewAsType(source, R.id.ll_dept_nav, "field 'llDeptNav'", LinearLayout.class);
    target.hsvNav = Utils.findRequiredViewAsType(source, R.id.hsv_nav, "field 'hsvNav'", HorizontalScrollView.class);
    target.deptContent = Utils.findRequiredViewAsType(source, R.id.dept_content, "field 'deptContent'", FrameLayout.class);
    target.etAddressBookSousuo = Utils.findRequiredViewAsType(source, R.id.et_address_book_sousuo, "field 'etAddressBookSousuo'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivPersonnel = Utils.findRequiredViewAsType(source, R.id.iv_personnel, "field 'ivPersonnel'", ImageView.class);
    target.ivDept = Utils.findRequiredViewAsType(source, R.id.iv_dept, "field 'ivDept'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddressBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call reaches the check above and throws.
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.llDeptNav = null;
    target.hsvNav = null;
    target.deptContent = null;
    target.etAddressBookSousuo = null;
    target.recyclerView = null;
    target.ivPersonnel = null;
    target.ivDept = null;
  }
}
