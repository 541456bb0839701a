/*
 * Looks up the ten views of the task list screen by resource id and stores each one in the
 * matching activity field, then nulls all ten on unbind. The views are found either in the
 * window's decor view or in a root passed by the caller. The lookup throws if any required view is
 * missing or is of the wrong type, so the layout must contain every id listed here.
 */
package com.example.ty_control.module.task;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TaskListActivity_ViewBinding implements Unbinder {
  private TaskListActivity target;

  public TaskListActivity_ViewBinding(TaskListActivity target) {
    // With no root given, the whole window is searched, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public TaskListActivity_ViewBinding(TaskListActivity target, View source) {
    this.target = target;

    // Each field is a view looked up by resource id; the string names that field in the error
    // raised when the lookup fails.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.miLearningCycle = Utils.findRequiredViewAsType(source, R.id.mi_learning_cycle, "field 'miLearningCycle'", MagicIndicator.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.tvSelectEndTime = Utils.findRequiredViewAsType(source, R.id.tv_select_end_time, "field 'tvSelectEndTime'", TextView.class);
    target.stConfirm = Utils.findRequiredViewAsType(source, R.id.st_confirm, "field 'stConfirm'", SuperTextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskListActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop referring to its views; any use of them afterwards
    // will hit null.
    target.llBack = null;
    target.tvTitleName = null;
    target.viewpager = null;
    target.miLearningCycle = null;
    target.etSearch = null;
    target.tvSelect = null;
    target.tvSelectTime = null;
    target.tvSelectEndTime = null;
    target.stConfirm = null;
    target.llTime = null;
  }
}
