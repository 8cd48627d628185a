/*
 * Binds CollectFragment's three view fields to views found by id in its layout, and clears them
 * again on unbind. The constructor fails if a required view is missing or has the wrong type.
 * Unbind nulls target, so a second call throws.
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

public class CollectFragment_ViewBinding implements Unbinder {
  public CollectFragment target;

  @UiThread
  public CollectFragment_ViewBinding(CollectFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.el_error = Utils.findRequiredViewAsType(source, R.id.el_error, "field 'el_error'", EmptyLayout.class);
    target.ry_collect = Utils.findRequiredViewAsType(source, R.id.ry_collect, "field 'ry_collect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the check above catch any repeated unbind.
    this.target = null;

    target.refreshLayout = null;
    target.el_error = null;
    target.ry_collect = null;
  }
}
