/*
 * Fills nine view fields of TradeDetailActivity from the layout and attaches three debounced click
 * listeners. The back icon calls goBack. The time and status rows both call checkType with the
 * clicked view, so checkType must branch on that view to know which row was tapped. The two needle
 * images, the refresh layout, the list and the empty view are fields only. unbind nulls every
 * field, detaches the three listeners, and throws if it runs a second time.
 */
package com.jalbetro.anime.ui.activity.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Finds the views of TradeDetailActivity, stores them in its fields and routes their clicks to its
 * methods. unbind undoes both.
 */
public class TradeDetailActivity_ViewBinding implements Unbinder {
  private TradeDetailActivity target;

  /**
   * Clickable views held for unbind. ll_time and ll_status have no activity fields, so these are
   * their only references.
   */
  private View ivBackView;

  private View llTimeView;

  private View llStatusView;

  @UiThread
  public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeDetailActivity_ViewBinding(final TradeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no iv_back; the description names both the
    // field and the method that need it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'goBack'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.el_error = Utils.findRequiredViewAsType(source, R.id.el_error, "field 'el_error'", EmptyLayout.class);
    target.iv_status_needle = Utils.findRequiredViewAsType(source, R.id.iv_status_needle, "field 'iv_status_needle'", ImageView.class);
    target.iv_time_needle = Utils.findRequiredViewAsType(source, R.id.iv_time_needle, "field 'iv_time_needle'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ry_trade = Utils.findRequiredViewAsType(source, R.id.ry_trade, "field 'ry_trade'", RecyclerView.class);
    // Each row gets its own listener instance, but both forward the clicked view, p0, unchanged.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'checkType'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_status, "method 'checkType'");
    llStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkType(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDetailActivity target = this.target;
    // target serves as the bound marker. It is cleared before the fields, so a repeated call fails
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_status = null;
    target.tv_time = null;
    target.el_error = null;
    target.iv_status_needle = null;
    target.iv_time_needle = null;
    target.refreshLayout = null;
    target.ry_trade = null;

    // The listeners are removed so the row views stop referring to the binding after it is
    // released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llStatusView.setOnClickListener(null);
    llStatusView = null;
  }
}
