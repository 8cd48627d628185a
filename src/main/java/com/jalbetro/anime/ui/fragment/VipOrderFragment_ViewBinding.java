/*
 * Binds VipOrderFragment's refresh layout, order list and error layout from the source view into
 * the fragment's fields, and unbind sets those fields back to null.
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
 * Finds the views of VipOrderFragment and stores them in its fields. unbind undoes it.
 */
public class VipOrderFragment_ViewBinding implements Unbinder {
  private VipOrderFragment target;

  @UiThread
  public VipOrderFragment_ViewBinding(VipOrderFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or has another view type, and the
    // message names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ry_order = Utils.findRequiredViewAsType(source, R.id.ry_order, "field 'ry_order'", RecyclerView.class);
    target.el_error = Utils.findRequiredViewAsType(source, R.id.el_error, "field 'el_error'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind throws at the check above
    // instead of running again.
    this.target = null;

    target.refreshLayout = null;
    target.ry_order = null;
    target.el_error = null;
  }
}
