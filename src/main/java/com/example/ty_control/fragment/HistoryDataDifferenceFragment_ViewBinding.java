/*
 * Binds the two total text views and the line chart of a HistoryDataDifferenceFragment by resource
 * id inside a root view, and clears all three in unbind. target is nulled on the first unbind, so
 * any later call throws.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;
import com.github.mikephil.charting.charts.LineChart;

public class HistoryDataDifferenceFragment_ViewBinding implements Unbinder {
    private HistoryDataDifferenceFragment target;

    public HistoryDataDifferenceFragment_ViewBinding(HistoryDataDifferenceFragment target, View source) {
        this.target = target;

        target.tvIndexNum = Utils.findRequiredViewAsType(source, R.id.tv_index_num, "field 'tvIndexNum'", TextView.class);
        target.tvHisNum = Utils.findRequiredViewAsType(source, R.id.tv_his_num, "field 'tvHisNum'", TextView.class);
        // Fails with an error naming lineChart if the id is missing from source or is not a
        // LineChart.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    }

    @Override
    public void unbind() {
        HistoryDataDifferenceFragment target = this.target;
        // A second unbind throws rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIndexNum = null;
        target.tvHisNum = null;
        target.lineChart = null;
    }
}
