/*
 * Attaches an IncidentReportedActivity to its six layout views for ButterKnife. The constructor
 * looks each view up by id, casts it to the field's declared type and assigns it, and unbind
 * clears the same fields. The quoted field names only label the error raised when a view is
 * missing or has the wrong type. Binding and unbinding each happen once per instance.
 */
package com.example.ty_control.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.example.ty_control.R;

/**
 * Binds IncidentReportedActivity's back control, type row, description, photo grid and submit
 * button to its layout views and clears them on unbind.
 */
public class IncidentReportedActivity_ViewBinding implements Unbinder {
  private IncidentReportedActivity target;

  public IncidentReportedActivity_ViewBinding(IncidentReportedActivity target) {
    // Defaults the search root to the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public IncidentReportedActivity_ViewBinding(IncidentReportedActivity target, View source) {
    // Kept so unbind knows which activity's fields to clear, and also serves as the marker that
    // binding is still live.
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.gridviewRecy = Utils.findRequiredViewAsType(source, R.id.gridview_recy, "field 'gridviewRecy'", RecyclerView.class);
    target.stCommit = Utils.findRequiredViewAsType(source, R.id.st_commit, "field 'stCommit'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    IncidentReportedActivity target = this.target;
    // Unbinding twice throws, because the first call nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlType = null;
    target.tvType = null;
    target.etContent = null;
    target.gridviewRecy = null;
    target.stCommit = null;
  }
}
