/*
 * Binds the fragment_collect_content layout, a LinearLayout root holding a TabLayout and a
 * ViewPager2, to typed fields; inflate builds the tree, and bind looks up both children, returning
 * a binding or throwing on the first one missing.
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

public final class FragmentCollectContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tlTabs;

  /**
   * Filled from the view with id vp, not from an id matching this field's name.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentCollectContentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlTabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tlTabs = tlTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below is the one place the root gets
    // attached.
    View root = inflater.inflate(R.layout.fragment_collect_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      // If tl_tabs was found but vp is missing, id becomes R.id.vp before the break, so the error
      // names vp.
      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The binding only holds references to both views; bind itself does not connect the tabs to
      // the pager.
      return new FragmentCollectContentBinding((LinearLayout) rootView, tlTabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
