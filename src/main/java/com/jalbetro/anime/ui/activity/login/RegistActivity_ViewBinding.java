/*
 * Wires RegistActivity's layout to its public fields: each id is looked up in the given root and
 * cast to the field's type, and the required-view lookup throws when an id is missing. The four
 * clickable views share one debouncing listener that forwards the tapped view to target.onClick.
 * The view references kept here exist only so unbind can detach that listener. unbind clears the
 * target's fields and the listeners, and a second call throws.
 */
package com.jalbetro.anime.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;

/**
 * Binds RegistActivity's views (ForgetActivity uses it too) and sends its four clicks to onClick.
 */
public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private RegistActivity target;

  /**
   * This field and the three below are kept only so unbind can remove their click listeners.
   */
  private View ivBackView;

  private View btnVerifycodeView;

  private View llAgreeView;

  private View btnRegistView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // A single listener instance serves all four views; it suppresses rapid repeat clicks in
    // addition to the activity's own ClickUtils guard.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    // The description string is what the thrown error names if the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(click);
    // Views without a click handler are found and cast in one call.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_verifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'et_verifycode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verifycode, "field 'btn_verifycode' and method 'onClick'");
    target.btn_verifycode = Utils.castView(view, R.id.btn_verifycode, "field 'btn_verifycode'", TextView.class);
    btnVerifycodeView = view;
    view.setOnClickListener(click);
    target.rb_agree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rb_agree'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'll_agree' and method 'onClick'");
    target.ll_agree = Utils.castView(view, R.id.ll_agree, "field 'll_agree'", LinearLayout.class);
    llAgreeView = view;
    view.setOnClickListener(click);
    target.tv_agreeinfo = Utils.findRequiredViewAsType(source, R.id.tv_agreeinfo, "field 'tv_agreeinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btn_regist' and method 'onClick'");
    target.btn_regist = Utils.castView(view, R.id.btn_regist, "field 'btn_regist'", Button.class);
    btnRegistView = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the finished activity release its views.
    target.iv_back = null;
    target.tv_title = null;
    target.et_mobile = null;
    target.et_verifycode = null;
    target.btn_verifycode = null;
    target.rb_agree = null;
    target.ll_agree = null;
    target.tv_agreeinfo = null;
    target.btn_regist = null;

    // Each listener is removed before its view reference is dropped, since the listener holds the
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnVerifycodeView.setOnClickListener(null);
    btnVerifycodeView = null;
    llAgreeView.setOnClickListener(null);
    llAgreeView = null;
    btnRegistView.setOnClickListener(null);
    btnRegistView = null;
  }
}
