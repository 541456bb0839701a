/*
 * Fills the eight view fields of the assessment list activity by looking up their ids in a source
 * view, which is the window's decor view when none is given, and nulls them on unbind. Each lookup
 * throws if the id is missing or of the wrong class, so the layout must already be set. unbind
 * clears the stored activity first, so a second call throws.
 */
package com.example.ty_control.module.assessment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class AssessmentListActivity_ViewBinding implements Unbinder {
  private AssessmentListActivity target;

  public AssessmentListActivity_ViewBinding(AssessmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssessmentListActivity_ViewBinding(AssessmentListActivity target, View source) {
    this.target = target;

    // If any one lookup throws, the bind fails as a whole.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvYearDate = Utils.findRequiredViewAsType(source, R.id.tv_year_date, "field 'tvYearDate'", TextView.class);
    target.tvMonthType = Utils.findRequiredViewAsType(source, R.id.tv_month_type, "field 'tvMonthType'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssessmentListActivity target = this.target;
    // target is null only after an earlier unbind, so this throw marks a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to its views. Fields read after this are null.
    target.llBack = null;
    target.tvTitleName = null;
    target.etSearch = null;
    target.tvYearDate = null;
    target.tvMonthType = null;
    target.tvMonth = null;
    target.tvSelect = null;
    target.recyclerView = null;
  }
}
