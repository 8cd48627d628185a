/*
 * Fills MyScoreListActivity's five view fields from the given root, with required-view lookups
 * that throw when an id is missing or has the wrong type. Back-image clicks go to goBack through a
 * debouncing listener. Only that view is kept, so unbind can detach its listener. unbind clears
 * the fields and the target, and a second call throws IllegalStateException.
 */
package com.jalbetro.anime.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalbetro.anime.R;

/**
 * Binds MyScoreListActivity's views and the back click.
 */
public class MyScoreListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as released.
   */
  private MyScoreListActivity target;

  /**
   * Held only so unbind can clear the back listener.
   */
  private View ivBackView;

  @UiThread
  public MyScoreListActivity_ViewBinding(MyScoreListActivity target) {
    // Uses the decor view as the search root, so the layout must already be inflated into the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreListActivity_ViewBinding(final MyScoreListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'goBack'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Debounced so quick double taps do not call goBack repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_score must exist in the layout; getScoreInfoBeanSuccess writes the total into it.
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreListActivity target = this.target;
    // A second call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_score = null;
    target.tabLayout = null;
    target.mViewPager = null;

    // Detaching the listener drops its reference to the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
