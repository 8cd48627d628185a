/*
 * Looks up CouponFragment's SmartRefreshLayout, EmptyLayout and coupon RecyclerView under the
 * given root view and writes them into its fields; unbind later nulls them, so the fragment stops
 * holding those views.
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
 * Finds the views of CouponFragment, stores them in its fields. unbind undoes it.
 */
public class CouponFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written; unbind resets it to null.
   */
  private CouponFragment target;

  @UiThread
  public CouponFragment_ViewBinding(CouponFragment target, View source) {
    this.target = target;

    // An absent id, or a view of another class, makes this throw with 'field refreshLayout' in the
    // message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.el_error = Utils.findRequiredViewAsType(source, R.id.el_error, "field 'el_error'", EmptyLayout.class);
    target.ry_coupon = Utils.findRequiredViewAsType(source, R.id.ry_coupon, "field 'ry_coupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponFragment target = this.target;
    // Only the first unbind gets past this check, because that call is the one that clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.el_error = null;
    target.ry_coupon = null;
  }
}
