/*
 * Looks up fourteen views on the workbench screen by id, assigns them to the activity's fields,
 * and later clears them through the Unbinder contract. The two constructors differ only in the
 * view searched: the activity's decor view or one the caller supplies. unbind nulls the same
 * fourteen fields, and a second call throws.
 */
package com.example.ty_control.module.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;
import com.example.view.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WorkbenchActivity_ViewBinding implements Unbinder {
  private WorkbenchActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs; otherwise each required lookup throws instead of returning null.
   */
  public WorkbenchActivity_ViewBinding(WorkbenchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view holding these ids can be the source. Each lookup throws if its id is missing or is
   * the wrong type, and the quoted text names the field in that error. The activity fields are
   * assigned directly, so they cannot be private.
   */
  public WorkbenchActivity_ViewBinding(WorkbenchActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.miLearningCycle = Utils.findRequiredViewAsType(source, R.id.mi_learning_cycle, "field 'miLearningCycle'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
    target.miLearningCycle2 = Utils.findRequiredViewAsType(source, R.id.mi_learning_cycle_2, "field 'miLearningCycle2'", MagicIndicator.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager_2, "field 'viewpager2'", MyViewPager.class);
    target.recyRisk = Utils.findRequiredViewAsType(source, R.id.recy_risk, "field 'recyRisk'", RecyclerView.class);
    target.recyImplement = Utils.findRequiredViewAsType(source, R.id.recy_implement, "field 'recyImplement'", RecyclerView.class);
    target.stBackHome = Utils.findRequiredViewAsType(source, R.id.st_back_home, "field 'stBackHome'", SuperTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvTaskNum = Utils.findRequiredViewAsType(source, R.id.tv_task_num, "field 'tvTaskNum'", TextView.class);
    target.tvNotCompleteNum = Utils.findRequiredViewAsType(source, R.id.tv_not_complete_num, "field 'tvNotCompleteNum'", TextView.class);
    target.tvCompleteNum = Utils.findRequiredViewAsType(source, R.id.tv_complete_num, "field 'tvCompleteNum'", TextView.class);
    target.tvNormalaimMore = Utils.findRequiredViewAsType(source, R.id.tv_normalaim_more, "field 'tvNormalaimMore'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets this field be cleared first while the views are still reached
    // through the copy.
    WorkbenchActivity target = this.target;
    // A second unbind throws instead of doing nothing, so each binding supports exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means this binding no longer keeps the activity alive once unbound.
    this.target = null;

    target.ivHead = null;
    target.miLearningCycle = null;
    target.viewpager = null;
    target.miLearningCycle2 = null;
    target.viewpager2 = null;
    target.recyRisk = null;
    target.recyImplement = null;
    target.stBackHome = null;
    target.tvName = null;
    target.tvDept = null;
    target.tvTaskNum = null;
    target.tvNotCompleteNum = null;
    target.tvCompleteNum = null;
    target.tvNormalaimMore = null;
  }
}
