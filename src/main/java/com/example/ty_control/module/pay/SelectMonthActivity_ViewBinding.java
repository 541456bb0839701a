/*
 * Binds SelectMonthActivity's ivBack, tvTitle and lvMonth fields to layout views by id, and nulls
 * them again on unbind. This is the same pattern as the other binding classes here, with three
 * fields.
 */
package com.example.ty_control.module.pay;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class SelectMonthActivity_ViewBinding implements Unbinder {
    private SelectMonthActivity target;

    public SelectMonthActivity_ViewBinding(SelectMonthActivity target) {
        // Looks up views from the activity's decor view, which contains the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public SelectMonthActivity_ViewBinding(SelectMonthActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.lvMonth = Utils.findRequiredViewAsType(source, R.id.lv_month, "field 'lvMonth'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        SelectMonthActivity target = this.target;
        // Throws if bindings were already cleared, so unbind works at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.lvMonth = null;
    }
}
