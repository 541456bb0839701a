/*
 * Finds the back button, the title text and the list of PlugOrderListActivity by id and stores
 * them in its fields. unbind sets these fields back to null. Lookups throw if a view is missing or
 * has another type.
 */
package com.example.ty_control.module.plug;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class PlugOrderListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    private PlugOrderListActivity target;

    public PlugOrderListActivity_ViewBinding(PlugOrderListActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public PlugOrderListActivity_ViewBinding(PlugOrderListActivity target, View source) {
        this.target = target;

        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clearing the field first means a repeated unbind call throws instead of clearing the
        // views twice.
        PlugOrderListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBack = null;
        target.tvTitleName = null;
        target.recyclerView = null;
    }
}
