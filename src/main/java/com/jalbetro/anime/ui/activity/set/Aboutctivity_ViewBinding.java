/*
 * Binds the views of Aboutctivity's layout to its fields and forwards clicks to its handlers using
 * ButterKnife. The constructor looks up each required view, assigns iv_back, tv_title and
 * tv_channel on the activity, and attaches a debouncing click listener to the back arrow and the
 * six rows. It keeps each clicked view in a field so that unbind can detach those listeners and
 * drop every reference afterwards.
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

public class Aboutctivity_ViewBinding implements Unbinder {
  private Aboutctivity target;

  private View backView;
  private View aboutView;
  private View privacyView;
  private View serviceView;
  private View personView;
  private View picView;
  private View vipView;

  @UiThread
  public Aboutctivity_ViewBinding(Aboutctivity target) {
    // With no explicit root, views are looked up under the activity window's decor view, so the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Aboutctivity_ViewBinding(final Aboutctivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener; findRequiredView throws if the id is missing from the layout.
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
    target.tv_channel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tv_channel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'click'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six rows call the same click method with the tapped view, which then switches on its
        // id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'click'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fuwu, "method 'click'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person, "method 'click'");
    personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic, "method 'click'");
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'click'");
    vipView = view;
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
    Aboutctivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_channel = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the activity through the anonymous listeners.
    backView.setOnClickListener(null);
    backView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    personView.setOnClickListener(null);
    personView = null;
    picView.setOnClickListener(null);
    picView = null;
    vipView.setOnClickListener(null);
    vipView = null;
  }
}
