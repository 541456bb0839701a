/*
 * A ButterKnife-style binder that fills the four view fields of IncidentReportedListActivity by id
 * and clears them again when unbind is called.
 */
package com.example.ty_control.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IncidentReportedListActivity_ViewBinding implements Unbinder {
    private IncidentReportedListActivity target;

    public IncidentReportedListActivity_ViewBinding(IncidentReportedListActivity target) {
        // With no source view given, the lookup uses the window's decor view as its root.
        this(target, target.getWindow().getDecorView());
    }

    public IncidentReportedListActivity_ViewBinding(IncidentReportedListActivity target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the id is missing or the view has a different
        // type; the quoted field name appears in that error.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.miLearningCycle = Utils.findRequiredViewAsType(source, R.id.mi_learning_cycle, "field 'miLearningCycle'", MagicIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);

    }

    @Override
    public void unbind() {
        IncidentReportedListActivity target = this.target;
        // A second unbind call throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields releases the views held by the activity.
        target.rlBack = null;
        target.miLearningCycle = null;
        target.viewpager = null;
        target.ivAdd = null;

    }
}
