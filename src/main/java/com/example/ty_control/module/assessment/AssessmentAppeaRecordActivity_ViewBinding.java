/*
 * Finds the three views that AssessmentAppeaRecordActivity marks with @BindView, assigns them to
 * its fields, and nulls them in unbind. Utils.findRequiredViewAsType throws when an id is missing
 * or the view has another type.
 */
package com.example.ty_control.module.assessment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class AssessmentAppeaRecordActivity_ViewBinding implements Unbinder {
  private AssessmentAppeaRecordActivity target;

  public AssessmentAppeaRecordActivity_ViewBinding(AssessmentAppeaRecordActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AssessmentAppeaRecordActivity_ViewBinding(AssessmentAppeaRecordActivity target,
      View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssessmentAppeaRecordActivity target = this.target;
    // unbind is allowed once. A repeat call sees target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitleName = null;
    target.recyclerView = null;
  }
}
