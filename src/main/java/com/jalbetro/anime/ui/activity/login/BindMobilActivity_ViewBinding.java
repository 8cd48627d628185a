/*
 * Connects a BindMobilActivity to its layout. Each required id is looked up in the source view and
 * cast into the activity's fields, and the four clickable views get debouncing listeners that call
 * goBack, getVerifyCode, jump and bind. The clicked views are kept here so that unbind can detach
 * their listeners after clearing the activity's fields. unbind can run once per binding.
 */
package com.jalbetro.anime.ui.activity.login;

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

public class BindMobilActivity_ViewBinding implements Unbinder {
  private BindMobilActivity target;

  private View ivBackView;

  private View btnVerifyCodeView;

  private View tvRightView;

  private View btnBindView;

  /**
   * Uses the activity window's decor view as the root in which every id is looked up.
   */
  @UiThread
  public BindMobilActivity_ViewBinding(final BindMobilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobilActivity_ViewBinding(final BindMobilActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing. The description string names the field and
    // method the failure message refers to.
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
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_verifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'et_verifycode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verifycode, "field 'btn_verifycode' and method 'getVerifyCode'");
    target.btn_verifycode = Utils.castView(view, R.id.btn_verifycode, "field 'btn_verifycode'", TextView.class);
    btnVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'jump'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump();
      }
    });
    // btn_bind fills no field and only gets a click handler, so unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'bind'");
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobilActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.et_mobile = null;
    target.et_verifycode = null;
    target.btn_verifycode = null;
    target.tv_right = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnVerifyCodeView.setOnClickListener(null);
    btnVerifyCodeView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
