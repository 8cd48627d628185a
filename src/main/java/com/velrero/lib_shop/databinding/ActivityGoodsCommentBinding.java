/*
 * Holds typed references to the views of the activity_goods_comment layout, whose root is a
 * LinearLayout: a TabLayout, a ViewPager2, a to-buy text view and the shared top bar. It works the
 * same way as the other bindings in this package. The layout is inflated, the required children
 * are resolved in order, and the code throws with the resource name of the first absent one.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velrero.lib_shop.R;

public final class ActivityGoodsCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final AppTitleWhiteBinding topBar;

  @NonNull
  public final TextView tvToBuy;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityGoodsCommentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlTabs,
      @NonNull AppTitleWhiteBinding topBar, @NonNull TextView tvToBuy,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tlTabs = tlTabs;
    this.topBar = topBar;
    this.tvToBuy = tvToBuy;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; that step is done below, so bind receives the
    // layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failing one can be named in the exception.
    int id;
    // Labeled block: a missing view breaks straight to the throw below, and the constructor runs
    // only after all four lookups succeed.
    missingId: {
      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The included top bar is found as a plain View and then bound as a nested
      // AppTitleWhiteBinding.
      AppTitleWhiteBinding binding_topBar = AppTitleWhiteBinding.bind(topBar);

      id = R.id.tv_to_buy;
      TextView tvToBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvToBuy == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, and must match the layout exactly; if the id is
      // renamed there, R.id.viewPager no longer exists and this line fails to compile.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityGoodsCommentBinding((LinearLayout) rootView, tlTabs, binding_topBar,
          tvToBuy, viewPager);
    }
    // id holds the lookup that failed, so if tl_tabs and top_bar resolve but tv_to_buy does not,
    // the message names tv_to_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
