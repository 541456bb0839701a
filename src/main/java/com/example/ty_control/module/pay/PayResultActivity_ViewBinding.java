/*
 * Connects PayResultActivity's view fields to the views in its layout, and later disconnects them.
 * Each constructor assigns all nine fields by resource id through Utils.findRequiredViewAsType.
 * The string passed with each id names the field for that method's error message. unbind nulls the
 * same fields and may run only once per binding.
 */
package com.example.ty_control.module.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;

public class PayResultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterwards; unbind uses this to detect a
     * second call.
     */
    private PayResultActivity target;

    public PayResultActivity_ViewBinding(PayResultActivity target) {
        // Searches from the window's decor view, the top of the hierarchy, so any id inflated by
        // setContentView can be found.
        this(target, target.getWindow().getDecorView());
    }

    public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
        this.target = target;

        // ButterKnife throws IllegalStateException here if no view has this id or if the view is
        // not the given class, so binding fails as soon as the layout and the fields disagree.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvPayAddress = Utils.findRequiredViewAsType(source, R.id.tv_pay_address, "field 'tvPayAddress'", TextView.class);
        target.stBack = Utils.findRequiredViewAsType(source, R.id.st_back, "field 'stBack'", SuperTextView.class);
    }

    @Override
    public void unbind() {
        PayResultActivity target = this.target;
        // A second unbind throws instead of silently doing nothing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, any activity code that reads these fields gets null, so views must not
        // be used after unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvAmount = null;
        target.tvPayType = null;
        target.tvDate = null;
        target.tvOrderTime = null;
        target.tvOrderNumber = null;
        target.tvPayAddress = null;
        target.stBack = null;
    }
}
