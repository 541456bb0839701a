/*
 * Butter Knife binding for TaskCruxFragment that fills its recyclerView and refreshLayout from the
 * inflated view and, in unbind, clears them and its own reference.
 */
package com.example.ty_control.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;
import com.example.view.AutoSwipeRefreshLayout.AutoSwipeRefreshLayout;

public class TaskCruxFragment_ViewBinding implements Unbinder {
    private TaskCruxFragment target;

    public TaskCruxFragment_ViewBinding(TaskCruxFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Throws if refreshLayout is missing from the layout or is not an AutoSwipeRefreshLayout.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", AutoSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TaskCruxFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
