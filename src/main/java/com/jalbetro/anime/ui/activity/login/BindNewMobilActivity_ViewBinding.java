/*
 * Connects the new-mobile layout to BindNewMobilActivity: five views become activity fields,
 * including both input fields and the verify-code button. Each of the three click targets gets its
 * own debounced listener calling a different no-argument method: back calls goBack, the code
 * button calls getVerifyCode, and the bind button calls bind. Those three views are kept here so
 * unbind can detach the listeners. unbind nulls the fields and throws on a second call.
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

/**
 * Finds the views of BindNewMobilActivity, stores them in its fields and routes their clicks to
 * its methods. unbind undoes both.
 */
public class BindNewMobilActivity_ViewBinding implements Unbinder {
  private BindNewMobilActivity target;

  private View ivBackView;

  private View btnVerifycodeView;

  private View btnBindView;

  @UiThread
  public BindNewMobilActivity_ViewBinding(BindNewMobilActivity target) {
    // Uses the decor view as root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNewMobilActivity_ViewBinding(final BindNewMobilActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is looked up once, stored as a field, and given a listener that ignores the clicked
    // view and calls goBack.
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
    // Both input fields are lookup only; Butter Knife throws IllegalStateException if either id is
    // missing or is not an EditText.
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_verifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'et_verifycode'", EditText.class);
    // btn_verifycode is a TextView field and also the target for getVerifyCode; the cast throws if
    // the layout gives that id a view that is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_verifycode, "field 'btn_verifycode' and method 'getVerifyCode'");
    target.btn_verifycode = Utils.castView(view, R.id.btn_verifycode, "field 'btn_verifycode'", TextView.class);
    btnVerifycodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    // btn_bind has no activity field, so this reference is the only one unbind can use to detach
    // its listener.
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
    BindNewMobilActivity target = this.target;
    // Clearing target first makes this binding single-use; a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.et_mobile = null;
    target.et_verifycode = null;
    target.btn_verifycode = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnVerifycodeView.setOnClickListener(null);
    btnVerifycodeView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
