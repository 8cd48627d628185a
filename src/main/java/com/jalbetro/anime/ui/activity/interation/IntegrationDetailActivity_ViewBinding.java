/*
 * Binding for IntegrationDetailActivity. The constructor looks up each annotated view under the
 * source root, assigns it to the activity's public fields and sends the back button's clicks to
 * onClick; unbind reverses this. Every lookup is required, so a layout without one of these ids
 * fails when binding.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;
import com.google.android.material.tabs.TabLayout;

public class IntegrationDetailActivity_ViewBinding implements Unbinder {
  private IntegrationDetailActivity target;

  private View view2131231261;

  @UiThread
  public IntegrationDetailActivity_ViewBinding(IntegrationDetailActivity target) {
    // With no source given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegrationDetailActivity_ViewBinding(final IntegrationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Kept only so that unbind can remove the click listener.
    view2131231261 = view;
    // The debouncing listener ignores a click that follows too closely after one it has already
    // handled, then forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegrationDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tabLayout = null;
    target.mViewPager = null;

    view2131231261.setOnClickListener(null);
    view2131231261 = null;
  }
}
