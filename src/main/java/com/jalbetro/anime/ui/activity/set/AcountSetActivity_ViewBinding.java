/*
 * Fills ten view fields of AcountSetActivity and sets click listeners on six views. Back goes to
 * goBack, the four account-binding rows go to click with the tapped view, and the account-cancel
 * row goes to cancelAcount. Each clickable view gets its own DebouncingOnClickListener, and a
 * reference per view is kept for unbind. The cancel row is found but stored in no activity field,
 * so unbind only detaches its listener. Lookups throw when an id is missing, and a second unbind
 * throws IllegalStateException.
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
 * Finds the views of AcountSetActivity, stores them in its fields and routes their clicks to its
 * methods. unbind undoes both.
 */
public class AcountSetActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a null value marks the binding as released.
   */
  private AcountSetActivity target;

  /**
   * This and the five fields below hold one reference per clicked view, used only by unbind to
   * remove listeners.
   */
  private View ivBackView;

  private View tvMobileBindView;

  private View tvWeixinBindView;

  private View tvQqBindView;

  private View tvWeiboBindView;

  private View llAcountCancelView;

  @UiThread
  public AcountSetActivity_ViewBinding(AcountSetActivity target) {
    // The decor view is the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcountSetActivity_ViewBinding(final AcountSetActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing view is reported against
    // both.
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
    // All four binding rows call click and pass the tapped view, so a single method serves every
    // row.
    view = Utils.findRequiredView(source, R.id.tv_mobile_bind, "field 'tv_mobile_bind' and method 'click'");
    target.tv_mobile_bind = Utils.castView(view, R.id.tv_mobile_bind, "field 'tv_mobile_bind'", TextView.class);
    tvMobileBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixin_bind, "field 'tv_weixin_bind' and method 'click'");
    target.tv_weixin_bind = Utils.castView(view, R.id.tv_weixin_bind, "field 'tv_weixin_bind'", TextView.class);
    tvWeixinBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_bind, "field 'tv_qq_bind' and method 'click'");
    target.tv_qq_bind = Utils.castView(view, R.id.tv_qq_bind, "field 'tv_qq_bind'", TextView.class);
    tvQqBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weibo_bind, "field 'tv_weibo_bind' and method 'click'");
    target.tv_weibo_bind = Utils.castView(view, R.id.tv_weibo_bind, "field 'tv_weibo_bind'", TextView.class);
    tvWeiboBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The four value labels only display text; no listener is set on them.
    target.tv_mobile_bind_value = Utils.findRequiredViewAsType(source, R.id.tv_mobile_bind_value, "field 'tv_mobile_bind_value'", TextView.class);
    target.tv_weixin_bind_value = Utils.findRequiredViewAsType(source, R.id.tv_weixin_bind_value, "field 'tv_weixin_bind_value'", TextView.class);
    target.tv_qq_bind_value = Utils.findRequiredViewAsType(source, R.id.tv_qq_bind_value, "field 'tv_qq_bind_value'", TextView.class);
    target.tv_weibo_bind_value = Utils.findRequiredViewAsType(source, R.id.tv_weibo_bind_value, "field 'tv_weibo_bind_value'", TextView.class);
    // Found only to receive the listener; the description names just the method because no field
    // receives the view.
    view = Utils.findRequiredView(source, R.id.ll_acount_cancel, "method 'cancelAcount'");
    llAcountCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelAcount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcountSetActivity target = this.target;
    // Rejects a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the ten fields assigned in the constructor; the cancel row has none.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_mobile_bind = null;
    target.tv_weixin_bind = null;
    target.tv_qq_bind = null;
    target.tv_weibo_bind = null;
    target.tv_mobile_bind_value = null;
    target.tv_weixin_bind_value = null;
    target.tv_qq_bind_value = null;
    target.tv_weibo_bind_value = null;

    // Removes all six listeners, including the cancel row's, whose reference lives only here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMobileBindView.setOnClickListener(null);
    tvMobileBindView = null;
    tvWeixinBindView.setOnClickListener(null);
    tvWeixinBindView = null;
    tvQqBindView.setOnClickListener(null);
    tvQqBindView = null;
    tvWeiboBindView.setOnClickListener(null);
    tvWeiboBindView = null;
    llAcountCancelView.setOnClickListener(null);
    llAcountCancelView = null;
  }
}
