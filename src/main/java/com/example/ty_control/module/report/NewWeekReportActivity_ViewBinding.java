/*
 * Binds the nine view fields of NewWeekReportActivity to views found by id, and clears them again
 * on unbind. The one-argument constructor takes the activity's decor view as the search root and
 * hands it to the two-argument constructor, which does the lookups. Construction has to happen
 * after the layout is set, or the lookups find nothing. Each instance can be unbound once.
 */
package com.example.ty_control.module.report;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;

public class NewWeekReportActivity_ViewBinding implements Unbinder {
  private NewWeekReportActivity target;

  @UiThread
  public NewWeekReportActivity_ViewBinding(NewWeekReportActivity target) {
    // The decor view is the top of the window's view tree, so every id from the content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWeekReportActivity_ViewBinding(NewWeekReportActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail with an exception that names
    // the field, so a layout change shows up at bind time.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAddTask = Utils.findRequiredViewAsType(source, R.id.tv_add_task, "field 'tvAddTask'", TextView.class);
    target.tvSelectTask = Utils.findRequiredViewAsType(source, R.id.tv_select_task, "field 'tvSelectTask'", TextView.class);
    target.etCoordination = Utils.findRequiredViewAsType(source, R.id.et_coordination, "field 'etCoordination'", EditText.class);
    target.recyExamine = Utils.findRequiredViewAsType(source, R.id.recy_examine, "field 'recyExamine'", RecyclerView.class);
    target.recySend = Utils.findRequiredViewAsType(source, R.id.recy_send, "field 'recySend'", RecyclerView.class);
    target.stCommit = Utils.findRequiredViewAsType(source, R.id.st_commit, "field 'stCommit'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWeekReportActivity target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw instead of quietly
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.llBack = null;
    target.tvTitleName = null;
    target.recyclerView = null;
    target.tvAddTask = null;
    target.tvSelectTask = null;
    target.etCoordination = null;
    target.recyExamine = null;
    target.recySend = null;
    target.stCommit = null;
  }
}
