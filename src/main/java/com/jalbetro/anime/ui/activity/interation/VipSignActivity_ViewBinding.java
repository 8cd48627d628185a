/*
 * Connects the VIP sign layout to VipSignActivity: four views become activity fields, and back,
 * sign, remind and record all send clicks to onClick through one shared debounced listener.
 * onClick separates them by view id, so a single listener instance serves all four. The four click
 * views are kept here so unbind can detach the listener. unbind nulls the fields and may run only
 * once.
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
 * Binds VipSignActivity's views; back, sign, remind and record go to onClick.
 */
public class VipSignActivity_ViewBinding implements Unbinder {
  private VipSignActivity target;

  private View ivBackView;

  private View tvSignView;

  private View tvRemindView;

  private View tvRecordView;

  @UiThread
  public VipSignActivity_ViewBinding(VipSignActivity target) {
    // The decor view is the lookup root, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipSignActivity_ViewBinding(final VipSignActivity target, View source) {
    this.target = target;

    View view;
    // Shared safely because the clicked view reaches onClick, which switches on its id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(click);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_sign and tv_remind are fields as well as click targets, because the success callbacks
    // change their text and enabled state.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_remind, "field 'tv_remind' and method 'onClick'");
    target.tv_remind = Utils.castView(view, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    tvRemindView = view;
    view.setOnClickListener(click);
    // tv_record is a click target only, so just its listener and this reference are kept.
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onClick'");
    tvRecordView = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipSignActivity target = this.target;
    // After the first unbind, target is null and any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_sign = null;
    target.tv_remind = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    tvRemindView.setOnClickListener(null);
    tvRemindView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
