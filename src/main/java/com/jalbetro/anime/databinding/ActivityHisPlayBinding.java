/*
 * Binds the activity_his_play layout's root LinearLayout and three views below it (a LinearLayout,
 * a TabLayout and a ViewPager2) to final fields. Both inflate methods inflate without attaching,
 * add the root to the parent only on request, and then pass the root to bind. bind looks up the
 * three ids in a fixed order and throws a NullPointerException naming the first one not found.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbetro.anime.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHisPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ViewPager2 vp;

  public ActivityHisPlayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull TabLayout tlTabs, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.tlTabs = tlTabs;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHisPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params and passes false, so bind receives the layout
   * root rather than the parent; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityHisPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_his_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHisPlayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHisPlayBinding((LinearLayout) rootView, llSearch, tlTabs, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
