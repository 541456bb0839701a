/*
 * Connects the view fields of a DeptPersonnelDetailFragment to views found inside a root view, and
 * detaches them again later. The constructor looks up eight views by resource id and assigns each
 * one to its matching field on target. unbind sets those same fields to null and forgets target,
 * so it can succeed only once after construction.
 */
package com.example.ty_control.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class DeptPersonnelDetailFragment_ViewBinding implements Unbinder {
    private DeptPersonnelDetailFragment target;

    public DeptPersonnelDetailFragment_ViewBinding(DeptPersonnelDetailFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails if the id is missing from source or has
        // another view type. The quoted field name is used in that error message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterpriseName, "field 'tvEnterpriseName'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvJobNumber = Utils.findRequiredViewAsType(source, R.id.tv_job_number, "field 'tvJobNumber'", TextView.class);
        target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
        target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local before the field is cleared, so the view fields can still be
        // nulled afterwards. A second call finds null and throws instead of passing silently.
        DeptPersonnelDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvEnterpriseName = null;
        target.ivHead = null;
        target.tvJobNumber = null;
        target.tvShow = null;
        target.tvMobile = null;
        target.tvMail = null;
        target.tvRole = null;
    }
}
