/*
 * Binds MyPrizeFragment's recyclerView, el_error and refreshLayout fields to the matching views
 * under the root handed in, and frees them on unbind so the fragment does not keep its old views.
 */
package com.jalbetro.anime.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Finds the views of MyPrizeFragment, stores them in its fields. unbind undoes it.
 */
public class MyPrizeFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbound; the check in unbind depends on that.
   */
  private MyPrizeFragment target;

  @UiThread
  public MyPrizeFragment_ViewBinding(MyPrizeFragment target, View source) {
    this.target = target;

    // Each of the three lookups throws with its field name if the id is absent or the view's class
    // differs.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.el_error = Utils.findRequiredViewAsType(source, R.id.el_error, "field 'el_error'", EmptyLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPrizeFragment target = this.target;
    // Reached on any unbind after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.el_error = null;
    target.refreshLayout = null;
  }
}
