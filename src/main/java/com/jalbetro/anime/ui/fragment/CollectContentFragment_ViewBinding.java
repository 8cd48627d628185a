/*
 * ButterKnife binding for CollectContentFragment. The constructor looks up the tab layout and the
 * pager by id in the source view and assigns them to the fragment, throwing if either is missing
 * or of the wrong type. unbind clears both fields.
 */
package com.jalbetro.anime.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalbetro.anime.R;
import com.google.android.material.tabs.TabLayout;

public class CollectContentFragment_ViewBinding implements Unbinder {
  private CollectContentFragment target;

  @UiThread
  public CollectContentFragment_ViewBinding(CollectContentFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectContentFragment target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;
  }
}
