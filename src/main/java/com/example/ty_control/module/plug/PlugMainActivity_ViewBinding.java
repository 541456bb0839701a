/*
 * Looks up the fifteen views that PlugMainActivity uses and stores each one in the activity's
 * matching field, then clears those fields again on unbind. Either constructor does all the
 * lookups at once. Each lookup through findRequiredViewAsType throws if the id is absent under the
 * root view or the view has another type. As a result, the activity's fields are either all set or
 * construction fails. Calling unbind releases the activity and its views, and it may be called
 * only once per binding.
 */
package com.example.ty_control.module.plug;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;
import com.github.mikephil.charting.charts.LineChart;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.tmall.ultraviewpager.UltraViewPager;
import com.wzh.viewpager.indicator.UIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PlugMainActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value afterwards marks the binding as already
     * cleared.
     */
    private PlugMainActivity target;

    public PlugMainActivity_ViewBinding(PlugMainActivity target) {
        // Searches the whole window through its decor view, so it must run after the activity has
        // set its content view.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Works with any root view that contains these ids, for example a view that is not the
     * window's decor view.
     */
    public PlugMainActivity_ViewBinding(PlugMainActivity target, View source) {
        this.target = target;

        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvHousename = Utils.findRequiredViewAsType(source, R.id.tv_housename, "field 'tvHousename'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvHouseholdTotal = Utils.findRequiredViewAsType(source, R.id.tv_household_total, "field 'tvHouseholdTotal'", TextView.class);
        target.tvPersonnelTotal = Utils.findRequiredViewAsType(source, R.id.tv_personnel_total, "field 'tvPersonnelTotal'", TextView.class);
        target.tvCarTotal = Utils.findRequiredViewAsType(source, R.id.tv_car_total, "field 'tvCarTotal'", TextView.class);
        target.mPageMenuLayout = Utils.findRequiredViewAsType(source, R.id.pagemenu, "field 'mPageMenuLayout'", PageMenuLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.lineChart1 = Utils.findRequiredViewAsType(source, R.id.line_chart1, "field 'lineChart1'", LineChart.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", UIndicator.class);
        target.lineChart2 = Utils.findRequiredViewAsType(source, R.id.line_chart2, "field 'lineChart2'", LineChart.class);
        target.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'ultraViewPager'", UltraViewPager.class);
        target.miLearningCycle = Utils.findRequiredViewAsType(source, R.id.mi_learning_cycle, "field 'miLearningCycle'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        // Copies the activity into a local variable and nulls the field before clearing the views,
        // so a second unbind call finds null and throws.
        PlugMainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every view field lets the views be released while the activity object still
        // exists; after this point, any access to these fields gives null.
        target.llBack = null;
        target.tvTitleName = null;
        target.tvHousename = null;
        target.tvAddress = null;
        target.recyclerView = null;
        target.tvHouseholdTotal = null;
        target.tvPersonnelTotal = null;
        target.tvCarTotal = null;
        target.mPageMenuLayout = null;
        target.ivLogo = null;
        target.lineChart1 = null;
        target.indicator = null;
        target.lineChart2 = null;
        target.ultraViewPager = null;
        target.miLearningCycle = null;
    }
}
