/*
 * Inflates the layout a subclass names, keeps the browser view found in it under the id the
 * subclass names, and forwards pause, resume and destroy to that browser. viewAttached is true
 * from onCreateView until onDestroyView, while the browser object itself lives on until onDestroy.
 */
package com.jalbetro.anime.ui.youzan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.youzan.androidsdkx5.YouzanBrowser;

public abstract class WebViewFragment extends Fragment {
  public YouzanBrowser browser;
  public boolean viewAttached;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // A browser kept from an earlier view of this same fragment instance is destroyed before the
    // new layout replaces it.
    if (browser != null) {
      browser.destroy();
    }
    View root = inflater.inflate(getLayoutId(), container, false);
    browser = root.findViewById(getBrowserViewId());
    viewAttached = true;
    return root;
  }

  @Override public void onDestroy() {
    if (browser != null) {
      browser.destroy();
      browser = null;
    }
    super.onDestroy();
  }

  @Override public void onDestroyView() {
    viewAttached = false;
    super.onDestroyView();
  }

  @IdRes public abstract int getBrowserViewId();

  @LayoutRes public abstract int getLayoutId();

  /**
   * Returning true makes YouzanActivity skip goBackOrFinish when back is pressed.
   */
  public boolean interceptsBack() {
    return false;
  }

  @Override
  public void onPause() {
    super.onPause();
    browser.onPause();
  }

  @Override
  public void onResume() {
    browser.onResume();
    super.onResume();
  }

  // Only hands out the browser while the fragment's view exists.
  public YouzanBrowser getBrowser() {
    return viewAttached ? browser : null;
  }
}
