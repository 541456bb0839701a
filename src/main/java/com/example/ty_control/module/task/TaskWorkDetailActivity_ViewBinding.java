/*
 * Connects TaskWorkDetailActivity's annotated view fields to the views in its layout and later
 * detaches them. The constructors find thirteen views by id under a root view and store them in
 * the activity's fields, and unbind sets those same fields back to null and can be called once per
 * binding.
 */
package com.example.ty_control.module.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.view.NestedExpandableListView;

public class TaskWorkDetailActivity_ViewBinding implements Unbinder {
  private TaskWorkDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * constructor runs.
   */
  public TaskWorkDetailActivity_ViewBinding(TaskWorkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskWorkDetailActivity_ViewBinding(TaskWorkDetailActivity target, View source) {
    this.target = target;

    // Each call requires the id to be present under source and casts the view to the given type;
    // the quoted name identifies the field if the lookup fails.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    // stMode and expanList are looked up as the SuperTextView and NestedExpandableListView types
    // the activity declares, so the layout must use those classes for these ids.
    target.stMode = Utils.findRequiredViewAsType(source, R.id.st_mode, "field 'stMode'", SuperTextView.class);
    target.expanList = Utils.findRequiredViewAsType(source, R.id.expan_list, "field 'expanList'", NestedExpandableListView.class);
    target.taskRecy = Utils.findRequiredViewAsType(source, R.id.task_recy, "field 'taskRecy'", RecyclerView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.tvRemarksInfo = Utils.findRequiredViewAsType(source, R.id.tv_remarks_info, "field 'tvRemarksInfo'", TextView.class);
    target.tvDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'tvDetailTime'", TextView.class);
    target.tvRecordPersonel = Utils.findRequiredViewAsType(source, R.id.tv_record_personel, "field 'tvRecordPersonel'", TextView.class);
    target.tvSignPersonel = Utils.findRequiredViewAsType(source, R.id.tv_sign_personel, "field 'tvSignPersonel'", TextView.class);
    target.tvPersonels = Utils.findRequiredViewAsType(source, R.id.tv_personels, "field 'tvPersonels'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskWorkDetailActivity target = this.target;
    // The lines below clear target, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.tvRight = null;
    target.tvDetailName = null;
    target.stMode = null;
    target.expanList = null;
    target.taskRecy = null;
    target.remarks = null;
    target.tvRemarksInfo = null;
    target.tvDetailTime = null;
    target.tvRecordPersonel = null;
    target.tvSignPersonel = null;
    target.tvPersonels = null;
  }
}
