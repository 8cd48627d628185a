/*
 * Connects the gift-success layout to ReceiveGiftSuccessActivity: the constructor looks up each
 * view by id under the given root, writes three fields into the activity, and gives the back,
 * order and back-home views their own debounced listener that forwards to onClick. The clicked
 * views are kept here so unbind can detach those listeners. Butter Knife's lookups throw
 * IllegalStateException when a required id is missing or has another type, so the layout and these
 * ids must stay in step. unbind clears everything and may run only once.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;

/**
 * Finds the views of ReceiveGiftSuccessActivity, stores them in its fields and routes their clicks
 * to its methods. unbind undoes both.
 */
public class ReceiveGiftSuccessActivity_ViewBinding implements Unbinder {
  private ReceiveGiftSuccessActivity target;

  private View ivBackView;

  private View tvOrderView;

  private View tvBackHomeView;

  @UiThread
  public ReceiveGiftSuccessActivity_ViewBinding(ReceiveGiftSuccessActivity target) {
    // The window's decor view is the root, so the content view must already be set or every lookup
    // below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveGiftSuccessActivity_ViewBinding(final ReceiveGiftSuccessActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target, so it is found once and then cast; tv_order and
    // tv_back_home are click targets only and are held just in this object.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener drops a click that comes before an earlier debounced
    // click has been re-enabled on the main thread, so double taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onClick'");
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onClick'");
    tvBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveGiftSuccessActivity target = this.target;
    // Nulling target marks the binding as released, and a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvOrderNo = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvBackHomeView.setOnClickListener(null);
    tvBackHomeView = null;
  }
}
