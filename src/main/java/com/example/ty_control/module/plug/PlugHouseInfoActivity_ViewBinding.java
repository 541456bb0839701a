/*
 * Connects PlugHouseInfoActivity's annotated fields to views. Construction looks up six ids in the
 * source view and stores typed references. unbind drops the target and sets those fields back to
 * null.
 */
package com.example.ty_control.module.plug;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;
import com.example.view.NestedExpandableListView;

public class PlugHouseInfoActivity_ViewBinding implements Unbinder {
    private PlugHouseInfoActivity target;

    @UiThread
    public PlugHouseInfoActivity_ViewBinding(PlugHouseInfoActivity target) {
        // Without an explicit source, the decor view is searched, so this must run after the
        // activity's layout is inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlugHouseInfoActivity_ViewBinding(PlugHouseInfoActivity target, View source) {
        this.target = target;

        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        // expanList is cast to NestedExpandableListView, so the view with this id must be that
        // class or a subclass, or the lookup throws.
        target.expanList = Utils.findRequiredViewAsType(source, R.id.expan_list, "field 'expanList'", NestedExpandableListView.class);
        target.etHouseNumber = Utils.findRequiredViewAsType(source, R.id.et_house_number, "field 'etHouseNumber'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlugHouseInfoActivity target = this.target;
        // A null target means unbind has already run, and this guard makes a second call throw
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitleName = null;
        target.rlTitle = null;
        target.tvSelect = null;
        target.expanList = null;
        target.etHouseNumber = null;
    }
}
