/*
 * Looks up the back button, the title text, the title bar and the expandable list for
 * PlugOwnerInfoActivity and stores them in its fields. unbind nulls all four fields. Each lookup
 * throws if its view is missing or has another type.
 */
package com.example.ty_control.module.plug;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;
import com.example.view.NestedExpandableListView;

public class PlugOwnerInfoActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind, which nulls it to detect a repeated call.
     */
    private PlugOwnerInfoActivity target;

    public PlugOwnerInfoActivity_ViewBinding(PlugOwnerInfoActivity target) {
        // The decor view is the search root, so this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public PlugOwnerInfoActivity_ViewBinding(PlugOwnerInfoActivity target, View source) {
        this.target = target;

        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.expanList = Utils.findRequiredViewAsType(source, R.id.expan_list, "field 'expanList'", NestedExpandableListView.class);
    }

    @Override
    public void unbind() {
        // Taking a local copy and clearing the field first makes a second unbind throw, instead of
        // clearing the fields again.
        PlugOwnerInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBack = null;
        target.tvTitleName = null;
        target.rlTitle = null;
        target.expanList = null;
    }
}
