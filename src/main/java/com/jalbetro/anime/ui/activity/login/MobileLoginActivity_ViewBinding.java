/*
 * Each constructor step finds a view and writes it into a MobileLoginActivity field, attaches a
 * click listener, or does both. Eleven views go into fields and twelve get listeners. Eleven of
 * those twelve call login with the clicked view, and ll_agree calls checkAgree. The views with
 * listeners are kept in this object, so unbind can detach them after clearing the fields.
 */
package com.jalbetro.anime.ui.activity.login;

import android.view.View;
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
 * Finds the views of MobileLoginActivity, stores them in its fields and routes their clicks to its
 * methods. unbind undoes both.
 */
public class MobileLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means the bindings are gone.
   */
  private MobileLoginActivity target;

  /**
   * The twelve fields from here to tvRegistView hold only views that got a click listener; unbind
   * needs them to remove it.
   */
  private View ivShowPsdView;

  private View tvChangeLoginView;

  private View tvVerifycodeView;

  private View ivBackView;

  private View llAgreeView;

  private View tvRightView;

  /**
   * From this field on, the views have no field on the activity and can be reached only through
   * these references.
   */
  private View ivWeiboLoginView;

  private View ivQqLoginView;

  private View ivWechatLoginView;

  private View tvForgetView;

  private View btnLoginView;

  private View tvRegistView;

  @UiThread
  public MobileLoginActivity_ViewBinding(MobileLoginActivity target) {
    // Binds against the window's decor view, so ids are looked up in the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileLoginActivity_ViewBinding(final MobileLoginActivity target, View source) {
    this.target = target;

    View view;
    // Views with no listener (et_mobile, et_psd, rb_agree, tv_agreeinfo, title_bar) use
    // findRequiredViewAsType, which finds and casts in one step and throws if the id is absent or
    // the view has another type.
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_psd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'et_psd'", EditText.class);
    // Views with both a field and a listener are found once as View and then cast, so the same
    // object gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_show_psd, "field 'iv_show_psd' and method 'login'");
    target.iv_show_psd = Utils.castView(view, R.id.iv_show_psd, "field 'iv_show_psd'", ImageView.class);
    ivShowPsdView = view;
    // Each view gets its own listener instance, all forwarding to login; only the view passed in
    // tells login which control was tapped. DebouncingOnClickListener ignores a click that comes
    // in while an earlier debounced click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    // rb_agree is bound with no listener; in this binding only ll_agree reaches checkAgree.
    target.rb_agree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rb_agree'", RadioButton.class);
    target.tv_agreeinfo = Utils.findRequiredViewAsType(source, R.id.tv_agreeinfo, "field 'tv_agreeinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_login, "field 'tv_change_login' and method 'login'");
    target.tv_change_login = Utils.castView(view, R.id.tv_change_login, "field 'tv_change_login'", TextView.class);
    tvChangeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verifycode, "field 'tv_verifycode' and method 'login'");
    target.tv_verifycode = Utils.castView(view, R.id.tv_verifycode, "field 'tv_verifycode'", TextView.class);
    tvVerifycodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'login'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'll_agree' and method 'checkAgree'");
    target.ll_agree = Utils.castView(view, R.id.ll_agree, "field 'll_agree'", LinearLayout.class);
    llAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // checkAgree takes no argument, so this listener does not pass on the clicked view.
        target.checkAgree();
      }
    });
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'login'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    // Bound by method only: the message names just 'login', and no activity field is written.
    view = Utils.findRequiredView(source, R.id.iv_weibo_login, "method 'login'");
    ivWeiboLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'login'");
    ivQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "method 'login'");
    ivWechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'login'");
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'login'");
    tvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileLoginActivity target = this.target;
    // A second call throws, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object stops pointing at the activity even if a later
    // step fails.
    this.target = null;

    // Only the eleven fields the constructor wrote are cleared; views bound by method alone have
    // no field to clear.
    target.et_mobile = null;
    target.et_psd = null;
    target.iv_show_psd = null;
    target.rb_agree = null;
    target.tv_agreeinfo = null;
    target.tv_change_login = null;
    target.tv_verifycode = null;
    target.iv_back = null;
    target.ll_agree = null;
    target.title_bar = null;
    target.tv_right = null;

    // Detaching each listener ends its hold on the activity captured as target; the view reference
    // is then nulled as well.
    ivShowPsdView.setOnClickListener(null);
    ivShowPsdView = null;
    tvChangeLoginView.setOnClickListener(null);
    tvChangeLoginView = null;
    tvVerifycodeView.setOnClickListener(null);
    tvVerifycodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llAgreeView.setOnClickListener(null);
    llAgreeView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivWeiboLoginView.setOnClickListener(null);
    ivWeiboLoginView = null;
    ivQqLoginView.setOnClickListener(null);
    ivQqLoginView = null;
    ivWechatLoginView.setOnClickListener(null);
    ivWechatLoginView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
  }
}
