/*
 * Binds PermissionActivity's back icon and title as fields and wires three views to one debounced
 * listener that calls target.onClick, which tells them apart by id. The two agreement rows are
 * looked up for their clicks only, so the activity has no fields for them. unbind must run once:
 * it nulls the two fields and removes all three listeners.
 */
package com.jalbetro.anime.ui.activity.set;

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
 * Binds PermissionActivity's title bar; back and the two agreement rows go to onClick.
 */
public class PermissionActivity_ViewBinding implements Unbinder {
  private PermissionActivity target;

  private View ivBackView;

  /**
   * The only handles on the agreement rows, needed so that unbind can detach their listeners.
   */
  private View tvUserAgreementView;

  private View tvPrivacyView;

  @UiThread
  public PermissionActivity_ViewBinding(PermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    this.target = target;

    View view;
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
    // The description names only the method because no field receives this view; a missing id
    // still throws at bind time.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'");
    tvUserAgreementView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    tvPrivacyView = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
