/*
 * Binds the my-order screen: a tab row with a TabLayout, an included title bar and a ViewPager2
 * below. bind resolves the four children in a fixed order and builds the binding only when all are
 * found. The title bar is wrapped in its own binding during that pass. Callers usually reach bind
 * through inflate, which inflates the layout first.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velrero.lib_shop.R;

public final class ActivityShopMyOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final AppTitleWhiteBinding topBar;

  /**
   * A ViewPager2, which callers pair with the TabLayout above; this binding only exposes both and
   * does not link them.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityShopMyOrderBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout llTab,
      @NonNull TabLayout tlTabs, @NonNull AppTitleWhiteBinding topBar,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.llTab = llTab;
    this.tlTabs = tlTabs;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShopMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to the view that was missing. With this order, a
    // missing tl_tabs is reported even if viewPager is missing too.
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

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
      // This runs before viewPager is looked up, so any failure inside the title bar's own bind
      // surfaces ahead of a missing viewPager.
      AppTitleWhiteBinding binding_topBar = AppTitleWhiteBinding.bind(topBar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root means the layout's top element must be a ConstraintLayout.
      return new ActivityShopMyOrderBinding((ConstraintLayout) rootView, llTab, tlTabs,
          binding_topBar, viewPager);
    }
    // The resource name of the failed id becomes the text of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
