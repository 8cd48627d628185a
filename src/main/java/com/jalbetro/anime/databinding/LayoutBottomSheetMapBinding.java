/*
 * Binds the layout_bottom_sheet_map layout, a LinearLayout root containing an ImageView, a
 * Material TabLayout and a ViewPager2. inflate inflates the layout and passes its root to bind.
 * bind finds iv_forward, tl_tabs and viewPager in turn and returns a binding holding all three, or
 * throws naming the first id it could not find.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbetro.anime.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutBottomSheetMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ViewPager2 viewPager;

  public LayoutBottomSheetMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivForward,
      @NonNull TabLayout tlTabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivForward = ivForward;
    this.tlTabs = tlTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for that parent without attaching it;
    // addView does that only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetMapBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      // This id is camelCase, unlike the others in this file, and the lookup uses it exactly as
      // R.id.viewPager, so renaming it in the layout changes this reference too.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The binding only holds the three references; it does not connect tlTabs to viewPager.
      return new LayoutBottomSheetMapBinding((LinearLayout) rootView, ivForward, tlTabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
