/*
 * Ties UserInfoActivity's annotated fields and click handlers to views found under a root view.
 * The constructor looks up each required view, casts it into the target's field, and attaches
 * DebouncingOnClickListener instances that call goBack, clickInfo with the clicked view, or
 * saveUserInfo. Every view that gets a listener is also kept in a field of its own so that unbind
 * can detach it. unbind nulls the target's fields and listeners, and a second call throws.
 */
package com.jalbetro.anime.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private UserInfoActivity target;

  /**
   * These fields keep the views that received click listeners so unbind can remove exactly those
   * listeners.
   */
  private View view7f08026f;

  private View view7f08039e;

  private View view7f0803c0;

  private View view7f0803a9;

  private View view7f0803f5;

  private View view7f08037a;

  private View view7f080379;

  private View view7f080378;

  private View view7f080384;

  private View view7f08011b;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method for that error. This view is both stored in iv_back and wired to goBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'goBack'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f08026f = view;
    // Every click handler in this class is attached through ButterKnife's debouncing listener
    // rather than a plain OnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // These views only fill fields and have no handler, so lookup and cast are combined and no
    // extra reference is kept.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundedImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_identityLable = Utils.findRequiredViewAsType(source, R.id.tv_identityLable, "field 'tv_identityLable'", TextView.class);
    target.tv_bb_nick = Utils.findRequiredViewAsType(source, R.id.tv_bb_nick, "field 'tv_bb_nick'", TextView.class);
    target.tv_bb_en_nick = Utils.findRequiredViewAsType(source, R.id.tv_bb_en_nick, "field 'tv_bb_en_nick'", TextView.class);
    target.tv_bb_age = Utils.findRequiredViewAsType(source, R.id.tv_bb_age, "field 'tv_bb_age'", TextView.class);
    // The head row and the seven rows after it all call clickInfo with the clicked view, which
    // switches on its id.
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'clickInfo'");
    view7f08039e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'clickInfo'");
    view7f0803c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_identityLable, "method 'clickInfo'");
    view7f0803a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'clickInfo'");
    view7f0803f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bb_nick, "method 'clickInfo'");
    view7f08037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bb_en_nick, "method 'clickInfo'");
    view7f080379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bb_age, "method 'clickInfo'");
    view7f080378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code, "method 'clickInfo'");
    view7f080384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInfo(p0);
      }
    });
    // The save button calls saveUserInfo, which takes no view argument.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveUserInfo'");
    view7f08011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveUserInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Guards against unbinding twice. this.target is cleared before anything else so any later
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.iv_back = null;
    target.tv_title = null;
    target.iv_head = null;
    target.tv_nickname = null;
    target.tv_sex = null;
    target.tv_identityLable = null;
    target.tv_bb_nick = null;
    target.tv_bb_en_nick = null;
    target.tv_bb_age = null;

    // Each listener captures the target activity, so it is detached before the stored reference is
    // dropped.
    view7f08026f.setOnClickListener(null);
    view7f08026f = null;
    view7f08039e.setOnClickListener(null);
    view7f08039e = null;
    view7f0803c0.setOnClickListener(null);
    view7f0803c0 = null;
    view7f0803a9.setOnClickListener(null);
    view7f0803a9 = null;
    view7f0803f5.setOnClickListener(null);
    view7f0803f5 = null;
    view7f08037a.setOnClickListener(null);
    view7f08037a = null;
    view7f080379.setOnClickListener(null);
    view7f080379 = null;
    view7f080378.setOnClickListener(null);
    view7f080378 = null;
    view7f080384.setOnClickListener(null);
    view7f080384 = null;
    view7f08011b.setOnClickListener(null);
    view7f08011b = null;
  }
}
