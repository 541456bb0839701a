/*
 * Gives PostWorkingStandardFragment its recyclerView from the source view at construction and
 * clears that field again when unbind is called.
 */
package com.example.ty_control.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ty_control.R;

public class PostWorkingStandardFragment_ViewBinding implements Unbinder {
  private PostWorkingStandardFragment target;

  @UiThread
  public PostWorkingStandardFragment_ViewBinding(PostWorkingStandardFragment target, View source) {
    this.target = target;

    // A missing view or one of another type makes this lookup fail with a message naming field
    // 'recyclerView'.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostWorkingStandardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
