/*
 * Fills ChangeMobileActivity's view fields from a root view and keeps the three clicked views, so
 * unbind can detach their shared listener and clear the fields.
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
 * Binds ChangeMobileActivity's views; back, send-code and next go to onClick.
 */
public class ChangeMobileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private ChangeMobileActivity target;

  private View ivBackView;

  private View btnVerifycodeView;

  /**
   * Next has a click but no field on the activity, so this reference is the only handle unbind has
   * on it.
   */
  private View btnNextView;

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    // Uses the window's decor view as the root, so every id must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    // One listener serves all three views; onClick tells them apart by view id.
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(click);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.et_verifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'et_verifycode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verifycode, "field 'btn_verifycode' and method 'onClick'");
    target.btn_verifycode = Utils.castView(view, R.id.btn_verifycode, "field 'btn_verifycode'", TextView.class);
    btnVerifycodeView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_mobile = null;
    target.et_verifycode = null;
    target.btn_verifycode = null;

    // Removing the listeners ends their hold on the released activity, which each listener
    // captures as target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnVerifycodeView.setOnClickListener(null);
    btnVerifycodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
