/*
 * Does the ButterKnife view lookup for ParkInfoActivity. The constructor finds each bound view by
 * id in a source view and writes it into the activity's fields, and unbind sets them back to null.
 * Unbinding works once; a second call throws.
 */
package com.example.ty_control.module.plug;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class ParkInfoActivity_ViewBinding implements Unbinder {
    private ParkInfoActivity target;

    @UiThread
    public ParkInfoActivity_ViewBinding(ParkInfoActivity target) {
        // With no source given, lookups search the whole window through its decor view, which only
        // works after setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ParkInfoActivity_ViewBinding(ParkInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the id is absent from
        // the layout or the view has a different type.
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.etParkNumber = Utils.findRequiredViewAsType(source, R.id.et_park_number, "field 'etParkNumber'", EditText.class);
        target.tvParkStatus = Utils.findRequiredViewAsType(source, R.id.tv_park_status, "field 'tvParkStatus'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParkInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind call hits the exception above.
        this.target = null;

        target.llBack = null;
        target.tvTitleName = null;
        target.rlTitle = null;
        target.etParkNumber = null;
        target.tvParkStatus = null;
        target.recyclerView = null;
    }
}
