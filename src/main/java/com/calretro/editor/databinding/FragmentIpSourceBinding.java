/*
 * Wraps R.layout.fragment_ip_source, a LinearLayout root with a TabLayout and a ViewPager2, in a
 * ViewBinding. inflate inflates without attaching, optionally adds the view to the parent, then
 * calls bind. bind casts the root first, then finds tl_tabs and vp in that order. The root is
 * exposed as both rootView and rootContainer, and a missing child raises a NullPointerException
 * naming its resource.
 */
package com.calretro.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calretro.editor.R;

public final class FragmentIpSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root by cast, since findChildViewById never
   * returns the view it searches from.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TabLayout tlTabs;

  /**
   * Bound from the resource id vp, so the field and layout names differ.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentIpSourceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull TabLayout tlTabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.tlTabs = tlTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIpSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields parent-typed LayoutParams; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ip_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpSourceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when both children exist. id is still unassigned here, which compiles only because no
      // break comes before the first assignment; a break added earlier would leave the code after
      // the block reading an unassigned id.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast a second time, so both root fields refer to the same LinearLayout.
      return new FragmentIpSourceBinding((LinearLayout) rootView, rootContainer, tlTabs, viewPager);
    }
    // Reached only through a break, so id is the id of tl_tabs or vp, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
