/*
 * Connects PlanDetailActivity's ten view fields to views in its layout by id, and releases them on
 * unbind. By default the lookup starts from the activity's decor view; the two-argument
 * constructor accepts any root view. Each lookup names its field, so a missing or mistyped view
 * fails with a message that points at that field. unbind clears the stored target first and then
 * every field, and a second call throws.
 */
package com.example.ty_control.module.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class PlanDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private PlanDetailActivity target;

    public PlanDetailActivity_ViewBinding(PlanDetailActivity target) {
        // The decor view holds the whole content hierarchy, so every id used below can be reached
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public PlanDetailActivity_ViewBinding(PlanDetailActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if the layout lacks this id or holds a different view class
        // there.
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
        target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
        target.tvStarTime = Utils.findRequiredViewAsType(source, R.id.tv_star_time, "field 'tvStarTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvResponsibility = Utils.findRequiredViewAsType(source, R.id.tv_responsibility, "field 'tvResponsibility'", TextView.class);
        target.tvPlanInfo = Utils.findRequiredViewAsType(source, R.id.tv_plan_info, "field 'tvPlanInfo'", TextView.class);
        target.ivPlanStatus = Utils.findRequiredViewAsType(source, R.id.iv_plan_status, "field 'ivPlanStatus'", ImageView.class);
        target.ivResponsibility = Utils.findRequiredViewAsType(source, R.id.iv_responsibility, "field 'ivResponsibility'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlanDetailActivity target = this.target;
        // Guards against unbinding twice; the second call throws rather than returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, code in the activity such as the Handler that still touches these fields
        // would hit null.
        target.llBack = null;
        target.tvTitleName = null;
        target.tvPlanName = null;
        target.tvApprove = null;
        target.tvStarTime = null;
        target.tvEndTime = null;
        target.tvResponsibility = null;
        target.tvPlanInfo = null;
        target.ivPlanStatus = null;
        target.ivResponsibility = null;
    }
}
