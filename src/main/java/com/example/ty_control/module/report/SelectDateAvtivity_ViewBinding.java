/*
 * Binds the eight views of the date picker screen, which are the month arrows, month label,
 * calendar, back row, title and two count labels, to SelectDateAvtivity's fields. It nulls them on
 * unbind. The one-argument constructor searches from the window's decor view, so it needs the
 * content view already set. The two-argument constructor does the lookups. Unbinding works once,
 * and a second call throws.
 */
package com.example.ty_control.module.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;
import com.example.view.calendar.CustomCalendarView;

public class SelectDateAvtivity_ViewBinding implements Unbinder {
  private SelectDateAvtivity target;

  @UiThread
  public SelectDateAvtivity_ViewBinding(SelectDateAvtivity target) {
    // The decor view is the window's root, so every id in the content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDateAvtivity_ViewBinding(SelectDateAvtivity target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists and that the view has the expected class. If
    // either check fails, it throws with the field name in the message.
    target.ivLastMonth = Utils.findRequiredViewAsType(source, R.id.iv_last_month, "field 'ivLastMonth'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivNextMonth = Utils.findRequiredViewAsType(source, R.id.iv_next_month, "field 'ivNextMonth'", ImageView.class);
    // The calendar is looked up as CustomCalendarView, so the layout must use that class for this
    // id.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CustomCalendarView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvAlreadyCommit = Utils.findRequiredViewAsType(source, R.id.tv_already_commit, "field 'tvAlreadyCommit'", TextView.class);
    target.tvNoCommit = Utils.findRequiredViewAsType(source, R.id.tv_no_commit, "field 'tvNoCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDateAvtivity target = this.target;
    // target is nulled first so a later unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all eight fields releases the activity's hold on its view tree.
    target.ivLastMonth = null;
    target.tvDate = null;
    target.ivNextMonth = null;
    target.calendarView = null;
    target.llBack = null;
    target.tvTitleName = null;
    target.tvAlreadyCommit = null;
    target.tvNoCommit = null;
  }
}
