/*
 * Binds PostDetailFragment's eList to the expan_list view in source and clears it on unbind;
 * findRequiredViewAsType throws if that view is absent or of another type.
 */
package com.example.ty_control.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;
import com.example.view.NestedExpandableListView;

public class PostDetailFragment_ViewBinding implements Unbinder
{
    private PostDetailFragment target;

    public PostDetailFragment_ViewBinding(PostDetailFragment target, View source)
    {
        this.target = target;

        target.eList = Utils.findRequiredViewAsType(source, R.id.expan_list, "field 'eList'", NestedExpandableListView.class);
    }

    @Override
    public void unbind()
    {
        PostDetailFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eList = null;
    }
}
