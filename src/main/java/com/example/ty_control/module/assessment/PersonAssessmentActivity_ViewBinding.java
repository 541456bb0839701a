/*
 * Binds the four views of PersonAssessmentActivity by id and clears them again. The one-argument
 * constructor searches the activity's decor view, and unbind can run only once.
 */
package com.example.ty_control.module.assessment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class PersonAssessmentActivity_ViewBinding implements Unbinder {
  private PersonAssessmentActivity target;

  @UiThread
  public PersonAssessmentActivity_ViewBinding(PersonAssessmentActivity target) {
    // The decor view covers the whole window, so any view in the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonAssessmentActivity_ViewBinding(PersonAssessmentActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws an exception that names the field.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonAssessmentActivity target = this.target;
    // Target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.recyclerView = null;
    target.llSelect = null;
  }
}
