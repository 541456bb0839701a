/*
 * Binds ReportFragment's three report rows to their views in source by id and clears them on
 * unbind; findRequiredViewAsType throws if any of those views is missing or is not a LinearLayout.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class ReportFragment_ViewBinding implements Unbinder
{
    private ReportFragment target;

    public ReportFragment_ViewBinding(ReportFragment target, View source)
    {
        this.target = target;

        target.llDayReport = Utils.findRequiredViewAsType(source, R.id.ll_day_report, "field 'llDayReport'", LinearLayout.class);
        target.llWeekReport = Utils.findRequiredViewAsType(source, R.id.ll_week_report, "field 'llWeekReport'", LinearLayout.class);
        target.llMonthReport = Utils.findRequiredViewAsType(source, R.id.ll_month_report, "field 'llMonthReport'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        ReportFragment target = this.target;
        // target is nulled below, so calling unbind twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the row views.
        target.llDayReport = null;
        target.llWeekReport = null;
        target.llMonthReport = null;
    }
}
