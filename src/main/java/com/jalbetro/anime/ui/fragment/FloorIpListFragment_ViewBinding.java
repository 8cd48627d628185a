/*
 * Sets FloorIpListFragment's RecyclerView, EmptyLayout and refresh layout, in that order, from the
 * root view during construction, and resets all three to null on unbind.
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
 * Finds the views of FloorIpListFragment, stores them in its fields. unbind undoes it.
 */
public class FloorIpListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the views were already released.
   */
  private FloorIpListFragment target;

  @UiThread
  public FloorIpListFragment_ViewBinding(FloorIpListFragment target, View source) {
    this.target = target;

    // Each required lookup aborts the binding with an error naming its field if the id is absent
    // or the view has a different type, so the fields after it stay unset.
    target.ry_ip = Utils.findRequiredViewAsType(source, R.id.ry_ip, "field 'ry_ip'", RecyclerView.class);
    target.el_error = Utils.findRequiredViewAsType(source, R.id.el_error, "field 'el_error'", EmptyLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloorIpListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_ip = null;
    target.el_error = null;
    target.refreshLayout = null;
  }
}
