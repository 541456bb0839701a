/*
 * Connects HomeFragment's view fields to the views of its inflated layout, and disconnects them
 * again. The constructor looks up each field's view by id in the source view, checks it against
 * the field's type and stores it directly in the fragment's package-visible field. unbind sets
 * every one of those fields back to null and releases the fragment.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;
import com.ms.banner.Banner;

/**
 * Holds the fragment only until unbind; a second call to unbind throws.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * findRequiredViewAsType throws an exception naming the field when a view is absent or of
   * another type, so the layout must contain all sixteen ids.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.recyclerFun = Utils.findRequiredViewAsType(source, R.id.recycler_fun, "field 'recyclerFun'", RecyclerView.class);
    target.tvNotification1 = Utils.findRequiredViewAsType(source, R.id.tv_notification_1, "field 'tvNotification1'", TextView.class);
    target.tvNotification2 = Utils.findRequiredViewAsType(source, R.id.tv_notification_2, "field 'tvNotification2'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNotificationTime1 = Utils.findRequiredViewAsType(source, R.id.tv_notification_time_1, "field 'tvNotificationTime1'", TextView.class);
    target.tvNotificationTime2 = Utils.findRequiredViewAsType(source, R.id.tv_notification_time_2, "field 'tvNotificationTime2'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.llGkReport = Utils.findRequiredViewAsType(source, R.id.ll_gk_report, "field 'llGkReport'", LinearLayout.class);
    target.llTaskManage = Utils.findRequiredViewAsType(source, R.id.ll_task_manage, "field 'llTaskManage'", LinearLayout.class);
    target.llNoticeRight = Utils.findRequiredViewAsType(source, R.id.ll_notice_right, "field 'llNoticeRight'", RelativeLayout.class);
    target.llNotification1 = Utils.findRequiredViewAsType(source, R.id.ll_notification_1, "field 'llNotification1'", LinearLayout.class);
    target.llNotification2 = Utils.findRequiredViewAsType(source, R.id.ll_notification_2, "field 'llNotification2'", LinearLayout.class);
    target.llJihua = Utils.findRequiredViewAsType(source, R.id.ll_jihua, "field 'llJihua'", LinearLayout.class);
    target.llAssessment = Utils.findRequiredViewAsType(source, R.id.ll_assessment, "field 'llAssessment'", LinearLayout.class);
    target.llTarget = Utils.findRequiredViewAsType(source, R.id.ll_target, "field 'llTarget'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The target reference is nulled before the fields, so the binding keeps no hold on the
    // fragment; a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the layout's views, so it keeps none
    // of them after unbinding.
    target.recyclerFun = null;
    target.tvNotification1 = null;
    target.tvNotification2 = null;
    target.banner = null;
    target.recyclerView = null;
    target.tvNotificationTime1 = null;
    target.tvNotificationTime2 = null;
    target.tvMore = null;
    target.llGkReport = null;
    target.llTaskManage = null;
    target.llNoticeRight = null;
    target.llNotification1 = null;
    target.llNotification2 = null;
    target.llJihua = null;
    target.llAssessment = null;
    target.llTarget = null;
  }
}
