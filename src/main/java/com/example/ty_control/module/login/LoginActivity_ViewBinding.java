/*
 * Binds LoginActivity's annotated view fields: the constructor finds each of the eight ids in a
 * source view and stores the cast result in the activity's package-private field, and unbind nulls
 * them again. Utils.findRequiredViewAsType fails when a view is missing or has another type,
 * naming the field in its message, so the layout and the field types must agree.
 */
package com.example.ty_control.module.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without a source view the decor view is searched, so the layout must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.ivDetele = Utils.findRequiredViewAsType(source, R.id.iv_detele, "field 'ivDetele'", ImageView.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    target.stGetcode = Utils.findRequiredViewAsType(source, R.id.st_getcode, "field 'stGetcode'", SuperTextView.class);
    target.stLogin = Utils.findRequiredViewAsType(source, R.id.st_login, "field 'stLogin'", SuperTextView.class);
    target.tvLoginTips = Utils.findRequiredViewAsType(source, R.id.tv_login_tips, "field 'tvLoginTips'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Only the first unbind works; target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.ivDetele = null;
    target.etVerification = null;
    target.stGetcode = null;
    target.stLogin = null;
    target.tvLoginTips = null;
    target.checkbox = null;
    target.tvAgreement = null;
  }
}
