/*
 * Connects ChangeCodeActivity to its layout: it stores each required view in the activity's fields
 * and routes clicks on the scan icon and the redeem button to the activity's onClick(View). unbind
 * clears those fields and listeners, and it may be called only once.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;

public class ChangeCodeActivity_ViewBinding implements Unbinder {
  private ChangeCodeActivity target;

  /**
   * Kept so unbind can detach this view's listener.
   */
  private View scanClickView;

  /**
   * Same role as scanClickView, for the redeem button.
   */
  private View changeClickView;

  @UiThread
  public ChangeCodeActivity_ViewBinding(ChangeCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCodeActivity_ViewBinding(final ChangeCodeActivity target, View source) {
    this.target = target;

    // Every lookup throws if its id is absent from the layout, so a layout mismatch fails when
    // binding, not at first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    scanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so onClick can switch on its id. The debouncing listener
        // drops rapid repeat taps, which keeps one tap from sending the code twice.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    changeClickView = view;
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
    ChangeCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind throws instead of running again.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etCode = null;
    target.ivScan = null;
    target.tvChange = null;

    // Removing the listeners keeps the views from calling into the activity after it is gone.
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    changeClickView.setOnClickListener(null);
    changeClickView = null;
  }
}
