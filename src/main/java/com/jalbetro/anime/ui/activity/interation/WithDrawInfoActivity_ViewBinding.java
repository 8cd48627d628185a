/*
 * Connects the withdrawal form to WithDrawInfoActivity: five views become activity fields, and the
 * back and withdraw views send clicks through one shared debounced listener to onClick, which
 * checks the view id. The two click views are kept so unbind can detach the listener from them.
 * unbind nulls the fields and throws if called a second time.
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

/**
 * Binds WithDrawInfoActivity's views; back and withdraw go to onClick.
 */
public class WithDrawInfoActivity_ViewBinding implements Unbinder {
  private WithDrawInfoActivity target;

  private View ivBackView;

  private View btnWithdrawView;

  @UiThread
  public WithDrawInfoActivity_ViewBinding(WithDrawInfoActivity target) {
    // The decor view is the root, so lookups only work once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawInfoActivity_ViewBinding(final WithDrawInfoActivity target, View source) {
    this.target = target;

    View view;
    // One instance is enough because onClick reads the clicked view's id to pick back or withdraw.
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
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // The two EditText fields are read when withdraw is tapped, so they must be bound before any
    // click can arrive.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    // btn_withdraw has no field in the activity; only this object holds it, for unbind.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onClick'");
    btnWithdrawView = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawInfoActivity target = this.target;
    // target doubles as the "still bound" flag, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_money = null;
    target.et_name = null;
    target.et_account = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
  }
}
