/*
 * Connects SettingActivity to its layout: the constructor looks up each view by id, stores the
 * ones the activity reads in its public fields, and attaches click listeners that call goBack for
 * the back icon and click(view) for the eleven rows and the logout button. Each view that gets a
 * listener is also kept in a private field of this class. unbind reverses the work by nulling the
 * activity's view fields and detaching every listener, and it may run only once.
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SettingActivity target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can remove that
   * listener later.
   */
  private View viewIvBack;

  private View viewLlSetAcount;

  private View viewLlSetAbout;

  private View viewLlSetClearCache;

  private View viewLlSetAgraamentOrPrivacy;

  private View viewLlSetFeedback;

  private View viewBtnLogout;

  private View viewLlSetShouhu;

  private View viewLlUpdate;

  private View viewLlSetLock;

  private View viewLlSetReport;

  private View viewLlAddress;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view has this id, naming the field and method in the
    // message; castView then fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'goBack'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // the pending one, on top of the ClickUtils check inside the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // Views with no listener are found and cast in one step and are not kept here, because unbind
    // only has to clear the activity's fields for them.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    target.iv_phone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    target.iv_wechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'iv_wechat'", ImageView.class);
    target.iv_weibo = Utils.findRequiredViewAsType(source, R.id.iv_weibo, "field 'iv_weibo'", ImageView.class);
    target.iv_qq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'iv_qq'", ImageView.class);
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    target.tv_lock_status = Utils.findRequiredViewAsType(source, R.id.tv_lock_status, "field 'tv_lock_status'", TextView.class);
    // Every row listener passes the clicked view on, and click chooses the action by its id; the
    // back icon instead calls goBack with no argument.
    view = Utils.findRequiredView(source, R.id.ll_set_acount, "method 'click'");
    viewLlSetAcount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_about, "method 'click'");
    viewLlSetAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_clear_cache, "method 'click'");
    viewLlSetClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_agraament_or_privacy, "method 'click'");
    viewLlSetAgraamentOrPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_feedback, "method 'click'");
    viewLlSetFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'click'");
    viewBtnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_shouhu, "method 'click'");
    viewLlSetShouhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'click'");
    viewLlUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_lock, "method 'click'");
    viewLlSetLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_report, "method 'click'");
    viewLlSetReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'click'");
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so activity code that reads them
    // afterwards would throw a NullPointerException.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_cache = null;
    target.iv_phone = null;
    target.iv_wechat = null;
    target.iv_weibo = null;
    target.iv_qq = null;
    target.tv_update = null;
    target.tv_lock_status = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSetAcount.setOnClickListener(null);
    viewLlSetAcount = null;
    viewLlSetAbout.setOnClickListener(null);
    viewLlSetAbout = null;
    viewLlSetClearCache.setOnClickListener(null);
    viewLlSetClearCache = null;
    viewLlSetAgraamentOrPrivacy.setOnClickListener(null);
    viewLlSetAgraamentOrPrivacy = null;
    viewLlSetFeedback.setOnClickListener(null);
    viewLlSetFeedback = null;
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
    viewLlSetShouhu.setOnClickListener(null);
    viewLlSetShouhu = null;
    viewLlUpdate.setOnClickListener(null);
    viewLlUpdate = null;
    viewLlSetLock.setOnClickListener(null);
    viewLlSetLock = null;
    viewLlSetReport.setOnClickListener(null);
    viewLlSetReport = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
  }
}
