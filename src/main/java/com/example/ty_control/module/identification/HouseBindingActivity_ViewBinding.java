/*
 * Fills the ten view fields of HouseBindingActivity from its layout and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the search root, and the
 * two-argument constructor looks up each field by id under a given root. unbind clears the
 * binding's own reference first and then nulls every field, so a second call throws.
 */
package com.example.ty_control.module.identification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;

public class HouseBindingActivity_ViewBinding implements Unbinder {
  private HouseBindingActivity target;

  @UiThread
  public HouseBindingActivity_ViewBinding(HouseBindingActivity target) {
    // Searches the whole window, so the views can sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseBindingActivity_ViewBinding(HouseBindingActivity target, View source) {
    // The reference is kept only so that unbind can reach the same activity later.
    this.target = target;

    // Every lookup is required. A missing id or a view of another type throws here, so the
    // activity cannot run with one of these fields left null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlSelectAddress = Utils.findRequiredViewAsType(source, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.rlHouseRelationship = Utils.findRequiredViewAsType(source, R.id.rl_house_relationship, "field 'rlHouseRelationship'", RelativeLayout.class);
    target.tvHouseRelationship = Utils.findRequiredViewAsType(source, R.id.tv_house_relationship, "field 'tvHouseRelationship'", TextView.class);
    // The commit button must be a SuperTextView in the layout, not just a TextView, or this cast
    // fails.
    target.stCommit = Utils.findRequiredViewAsType(source, R.id.st_commit, "field 'stCommit'", SuperTextView.class);
    target.etHouseName = Utils.findRequiredViewAsType(source, R.id.et_house_name, "field 'etHouseName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    HouseBindingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first is what makes a repeated unbind fail on the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlSelectAddress = null;
    target.tvHouseAddress = null;
    target.rlHouseRelationship = null;
    target.tvHouseRelationship = null;
    target.stCommit = null;
    target.etHouseName = null;
    target.etMobile = null;
    target.etIdNumber = null;
  }
}
