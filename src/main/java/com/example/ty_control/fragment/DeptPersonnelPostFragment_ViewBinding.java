/*
 * Binds the single expandable list view of a DeptPersonnelPostFragment by its id inside a root
 * view, and clears it in unbind. unbind nulls target on the first call, so any later call throws.
 */
package com.example.ty_control.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;
import com.example.view.NestedExpandableListView;

public class DeptPersonnelPostFragment_ViewBinding implements Unbinder {
    private DeptPersonnelPostFragment target;

    public DeptPersonnelPostFragment_ViewBinding(DeptPersonnelPostFragment target, View source) {
        this.target = target;

        // Fails with an error naming expanList if the id is absent or the view is not a
        // NestedExpandableListView.
        target.expanList = Utils.findRequiredViewAsType(source, R.id.expan_list, "field 'expanList'", NestedExpandableListView.class);
    }

    @Override
    public void unbind() {
        DeptPersonnelPostFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expanList = null;
    }
}
