/*
 * Holds typed references to the views of the shop category layout: two recycler views and an
 * included title bar. Callers get an instance either from an inflate method, which inflates the
 * layout and then calls bind, or by calling bind on a view they already have. bind finds every
 * required child once and throws if any is absent, so a built instance always has all its fields
 * set.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

public final class ActivityShopCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final AppTitleWhiteBinding topBar;

  /**
   * Stores the references without checking them; bind is the path that ensures each one was
   * actually found in the layout.
   */
  public ActivityShopCategoryBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView goodsRecyclerView, @NonNull RecyclerView tabRecyclerView,
      @NonNull AppTitleWhiteBinding topBar) {
    this.root = root;
    this.goodsRecyclerView = goodsRecyclerView;
    this.tabRecyclerView = tabRecyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to
    // addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs in a fixed order; the first null result breaks out with id still holding
    // that view's id. For example, if goods_recycler_view is found but tab_recycler_view is not,
    // the error names tab_recycler_view.
    missingId: {
      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_recycler_view;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar is an included layout, so it is wrapped in its own binding rather than stored
      // as a bare view.
      AppTitleWhiteBinding binding_topBar = AppTitleWhiteBinding.bind(topBar);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityShopCategoryBinding((ConstraintLayout) rootView, goodsRecyclerView,
          tabRecyclerView, binding_topBar);
    }
    // Turns the numeric id left by the failed lookup into its resource name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
