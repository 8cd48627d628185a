/*
 * Butter Knife binding for HisPlayFragment: the constructor finds the refresh layout, the
 * EmptyLayout and the RecyclerView in the source view and stores them in the fragment's fields,
 * and unbind sets those fields back to null. Each lookup throws if the id is missing or the view
 * has a different type.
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

public class HisPlayFragment_ViewBinding implements Unbinder {
  public HisPlayFragment target;

  @UiThread
  public HisPlayFragment_ViewBinding(HisPlayFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.el_error = Utils.findRequiredViewAsType(source, R.id.el_error, "field 'el_error'", EmptyLayout.class);
    target.ry_his = Utils.findRequiredViewAsType(source, R.id.ry_his, "field 'ry_his'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HisPlayFragment target = this.target;
    // Because target is set to null just after this check, a second unbind call fails here rather
    // than running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.el_error = null;
    target.ry_his = null;
  }
}
