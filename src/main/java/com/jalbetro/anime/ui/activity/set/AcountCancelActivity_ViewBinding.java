/*
 * Binds AcountCancelActivity's back arrow and title to its fields with ButterKnife and routes
 * clicks on the back arrow and the cancel button to goBack and acountCancel; unbind clears the
 * fields and detaches both listeners.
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

public class AcountCancelActivity_ViewBinding implements Unbinder {
  private AcountCancelActivity target;

  private View backView;
  private View cancelButton;

  @UiThread
  public AcountCancelActivity_ViewBinding(AcountCancelActivity target) {
    // Views are searched under the window decor view when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcountCancelActivity_ViewBinding(final AcountCancelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'goBack'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The cancel button is not stored on the activity, only here, so unbind can remove its
    // listener later.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'acountCancel'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acountCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcountCancelActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;

    backView.setOnClickListener(null);
    backView = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
