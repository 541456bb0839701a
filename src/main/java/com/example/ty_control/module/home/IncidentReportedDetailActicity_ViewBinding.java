/*
 * Binds the views for IncidentReportedDetailActicity, the class ButterKnife.bind(this) uses for
 * that activity. The constructor looks up each view by id under a root view and assigns it to the
 * activity's package-private fields, which is why those fields cannot be private. unbind nulls
 * every one of those fields and clears the stored target, so the bindings can be released only
 * once.
 */
package com.example.ty_control.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;

public class IncidentReportedDetailActicity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were set; it is null once unbind has run, and that null marks the
     * bindings as already cleared.
     */
    private IncidentReportedDetailActicity target;

    @UiThread
    public IncidentReportedDetailActicity_ViewBinding(IncidentReportedDetailActicity target) {
        // Uses the window's decor view as the root, so the lookups search the whole content set by
        // setContentView, which must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncidentReportedDetailActicity_ViewBinding(IncidentReportedDetailActicity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException if the id is missing or the view has
        // the wrong type, and the quoted field name is used in that message.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.gridviewRecy = Utils.findRequiredViewAsType(source, R.id.gridview_recy, "field 'gridviewRecy'", RecyclerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Fields declared as plain View need no cast, so the untyped lookup is used for the
        // connector lines and cancel markers.
        target.tobeLine = Utils.findRequiredView(source, R.id.tobe_line, "field 'tobeLine'");
        target.ivTobe = Utils.findRequiredViewAsType(source, R.id.iv_tobe, "field 'ivTobe'", ImageView.class);
        target.beingLine1 = Utils.findRequiredView(source, R.id.being_line_1, "field 'beingLine1'");
        target.beingLine2 = Utils.findRequiredView(source, R.id.being_line_2, "field 'beingLine2'");
        target.ivBeing = Utils.findRequiredViewAsType(source, R.id.iv_being, "field 'ivBeing'", ImageView.class);
        target.overLine1 = Utils.findRequiredView(source, R.id.over_line_1, "field 'overLine1'");
        target.overLine2 = Utils.findRequiredView(source, R.id.over_line_2, "field 'overLine2'");
        target.ivOver = Utils.findRequiredViewAsType(source, R.id.iv_over, "field 'ivOver'", ImageView.class);
        target.evaluationLine = Utils.findRequiredView(source, R.id.evaluation_line, "field 'evaluationLine'");
        target.ivEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_evaluation, "field 'ivEvaluation'", ImageView.class);
        target.tobeCancelView = Utils.findRequiredView(source, R.id.tobe_cancel_view, "field 'tobeCancelView'");
        target.beingCancelView = Utils.findRequiredView(source, R.id.being_cancel_view, "field 'beingCancelView'");
        target.tvTobe = Utils.findRequiredViewAsType(source, R.id.tv_tobe, "field 'tvTobe'", TextView.class);
        target.tvBeing = Utils.findRequiredViewAsType(source, R.id.tv_being, "field 'tvBeing'", TextView.class);
        target.tvOver = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tvOver'", TextView.class);
        target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
        // Only the activity's own confirm button; the evaluation dialog's button with the same id
        // is found separately in showEvaluateDialog.
        target.stConfim = Utils.findRequiredViewAsType(source, R.id.st_confim, "field 'stConfim'", SuperTextView.class);
        target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
        target.tvTobeCancel = Utils.findRequiredViewAsType(source, R.id.tv_tobe_cancel, "field 'tvTobeCancel'", TextView.class);
        target.tvBeingCancel = Utils.findRequiredViewAsType(source, R.id.tv_being_cancel, "field 'tvBeingCancel'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local and clears the field before nulling the views, so a second
        // unbind call hits the check and throws.
        IncidentReportedDetailActicity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all 26 fields bound in the constructor; any activity code that touches them after
        // unbind, such as FlowStatus, would throw NullPointerException.
        target.rlBack = null;
        target.recyclerView = null;
        target.tvInfo = null;
        target.gridviewRecy = null;
        target.tvTime = null;
        target.tobeLine = null;
        target.ivTobe = null;
        target.beingLine1 = null;
        target.beingLine2 = null;
        target.ivBeing = null;
        target.overLine1 = null;
        target.overLine2 = null;
        target.ivOver = null;
        target.evaluationLine = null;
        target.ivEvaluation = null;
        target.tobeCancelView = null;
        target.beingCancelView = null;
        target.tvTobe = null;
        target.tvBeing = null;
        target.tvOver = null;
        target.tvEvaluation = null;
        target.stConfim = null;
        target.llProgress = null;
        target.tvTobeCancel = null;
        target.tvBeingCancel = null;
        target.tvCancel = null;
    }
}
