/*
 * Binds the report form's views to the activity's fields: the constructor finds each view by id
 * under a source view and assigns it to the matching field on the target. unbind sets every one of
 * those fields to null and drops the target, so it can run only once per binding.
 */
package com.example.ty_control.module.report;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;

public class NewDayReportActivity_ViewBinding implements Unbinder {
  private NewDayReportActivity target;

  public NewDayReportActivity_ViewBinding(NewDayReportActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public NewDayReportActivity_ViewBinding(NewDayReportActivity target, View source) {
    this.target = target;

    // Each lookup is by id and typed to the field's class; the name string labels the field for
    // the lookup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.recyExamine = Utils.findRequiredViewAsType(source, R.id.recy_examine, "field 'recyExamine'", RecyclerView.class);
    target.recySend = Utils.findRequiredViewAsType(source, R.id.recy_send, "field 'recySend'", RecyclerView.class);
    target.stRefuse = Utils.findRequiredViewAsType(source, R.id.st_refuse, "field 'stRefuse'", SuperTextView.class);
    target.stCommit = Utils.findRequiredViewAsType(source, R.id.st_commit, "field 'stCommit'", SuperTextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etCoordination = Utils.findRequiredViewAsType(source, R.id.et_coordination, "field 'etCoordination'", EditText.class);
    target.tvAddTask = Utils.findRequiredViewAsType(source, R.id.tv_add_task, "field 'tvAddTask'", TextView.class);
    target.tvSelectTask = Utils.findRequiredViewAsType(source, R.id.tv_select_task, "field 'tvSelectTask'", TextView.class);
  }

  @Override
  public void unbind() {
    NewDayReportActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llBack = null;
    target.recyExamine = null;
    target.recySend = null;
    target.stRefuse = null;
    target.stCommit = null;
    target.tvTitleName = null;
    target.etCoordination = null;
    target.tvAddTask = null;
    target.tvSelectTask = null;
  }
}
