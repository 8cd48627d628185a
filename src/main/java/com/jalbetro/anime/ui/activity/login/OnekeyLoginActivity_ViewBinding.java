/*
 * Binds the one-key login activity's views to its fields and wires four clickable views to the
 * activity's login and checkAgree handlers. The constructor looks up every view under one root and
 * attaches the listeners. unbind undoes all of it by nulling the fields and detaching the
 * listeners. The one-argument constructor uses the window's decor view as that root. unbind may
 * run only once, because it clears target first and a second call finds it null and throws.
 */
package com.jalbetro.anime.ui.activity.login;

import android.view.View;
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

public class OnekeyLoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private OnekeyLoginActivity target;

  /**
   * Each view that gets a listener is kept, so unbind can detach it later; btn_login and
   * ll_other_login have no field on the activity, so these are their only references here.
   */
  private View ivDeleteView;

  private View rbAgreeView;

  private View btnLoginView;

  private View llOtherLoginView;

  @UiThread
  public OnekeyLoginActivity_ViewBinding(OnekeyLoginActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnekeyLoginActivity_ViewBinding(final OnekeyLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'login'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // iv_delete, btn_login and ll_other_login all call the same login(View); the clicked view
        // is passed so the handler receives which one fired.
        target.login(v);
      }
    });
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", LinearLayout.class);
    target.tv_operator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tv_operator'", TextView.class);
    target.tv_agreeinfo = Utils.findRequiredViewAsType(source, R.id.tv_agreeinfo, "field 'tv_agreeinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_agree, "field 'rb_agree' and method 'checkAgree'");
    target.rb_agree = Utils.castView(view, R.id.rb_agree, "field 'rb_agree'", RadioButton.class);
    rbAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkAgree();
      }
    });
    target.ll_agree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'll_agree'", LinearLayout.class);
    // Only a listener is bound here, with no activity field to fill.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other_login, "method 'login'");
    llOtherLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnekeyLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_delete = null;
    target.title_bar = null;
    target.tv_operator = null;
    target.tv_agreeinfo = null;
    target.rb_agree = null;
    target.ll_agree = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    rbAgreeView.setOnClickListener(null);
    rbAgreeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    llOtherLoginView.setOnClickListener(null);
    llOtherLoginView = null;
  }
}
