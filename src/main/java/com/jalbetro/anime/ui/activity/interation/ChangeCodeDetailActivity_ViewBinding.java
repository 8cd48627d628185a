/*
 * Writes nine views of ChangeCodeDetailActivity's layout into its fields by id. It uses the given
 * root or, from the one-argument constructor, the decor view. No listeners are set, so unbind only
 * clears the fields and marks the binding spent; a second unbind throws IllegalStateException.
 * Lookups also throw when an id is absent or its view is of another class, so the content view
 * must be set before binding.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;

/**
 * Finds the views of ChangeCodeDetailActivity, stores them in its fields. unbind undoes it.
 */
public class ChangeCodeDetailActivity_ViewBinding implements Unbinder {
  private ChangeCodeDetailActivity target;

  @UiThread
  public ChangeCodeDetailActivity_ViewBinding(ChangeCodeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCodeDetailActivity_ViewBinding(ChangeCodeDetailActivity target, View source) {
    this.target = target;

    // Field names differ from the ids in places: ivBack holds iv_back and tvOriginaleMoney holds
    // tv_originale_money. The quoted name is what appears in the error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvChangeTime = Utils.findRequiredViewAsType(source, R.id.tv_change_time, "field 'tvChangeTime'", TextView.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    target.tvOriginaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_originale_money, "field 'tvOriginaleMoney'", TextView.class);
    target.tvEffectiveTime = Utils.findRequiredViewAsType(source, R.id.tv_effective_time, "field 'tvEffectiveTime'", TextView.class);
    target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCodeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind fail fast above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvChangeTime = null;
    target.tvQrCode = null;
    target.tvOriginaleMoney = null;
    target.tvEffectiveTime = null;
    target.tv_card_name = null;
    target.ivQrCode = null;
  }
}
