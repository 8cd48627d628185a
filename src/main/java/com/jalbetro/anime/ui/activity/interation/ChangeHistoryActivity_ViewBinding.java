/*
 * Writes ChangeHistoryActivity's title, back image, SmartRefreshLayout and RecyclerView into its
 * fields by id from the given root. No listeners are set, so unbind just clears the fields, and it
 * may be called only once. Binding must follow setting the layout, because a missing id or a wrong
 * view class throws IllegalStateException.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Finds the views of ChangeHistoryActivity, stores them in its fields. unbind undoes it.
 */
public class ChangeHistoryActivity_ViewBinding implements Unbinder {
  private ChangeHistoryActivity target;

  @UiThread
  public ChangeHistoryActivity_ViewBinding(ChangeHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeHistoryActivity_ViewBinding(ChangeHistoryActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound with its library class, so the view under refreshLayout must be a SmartRefreshLayout
    // or binding fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeHistoryActivity target = this.target;
    // Throws on a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ivBack = null;
  }
}
