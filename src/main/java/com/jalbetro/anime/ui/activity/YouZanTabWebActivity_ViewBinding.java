/*
 * Writes three views from the given root into YouZanTabWebActivity's fields by id. No click
 * listeners are set, so unbind only clears the fields, and it may run only once.
 */
package com.jalbetro.anime.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Finds the views of YouZanTabWebActivity, stores them in its fields. unbind undoes it.
 */
public class YouZanTabWebActivity_ViewBinding implements Unbinder {
  private YouZanTabWebActivity target;

  @UiThread
  public YouZanTabWebActivity_ViewBinding(YouZanTabWebActivity target) {
    // With no root given, the activity's decor view is searched, so its content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouZanTabWebActivity_ViewBinding(YouZanTabWebActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouZanTabWebActivity target = this.target;
    // Clearing target first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.mViewPager = null;
    target.tabLayout = null;
  }
}
