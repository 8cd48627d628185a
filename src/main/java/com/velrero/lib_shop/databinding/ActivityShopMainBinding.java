/*
 * Binds the shop main screen layout: a banner, back and cart icons, search rows, a refresh layout
 * wrapping a nested scroll view, three recycler views and several labels. An inflate method
 * inflates the layout and hands its root to bind. bind looks up all sixteen children by id in a
 * fixed order and builds the binding only when every one exists. Otherwise it stops at the first
 * missing view and throws with that view's resource name. Every public field is final and set
 * once, so callers read them directly after construction with no further lookups.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityShopMainBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A widget from the imported banner library, found by its id like the platform views.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout llSearchOne;

  @NonNull
  public final LinearLayout llSearchTwo;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvHotCategory;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryTwo;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Declared as a plain View, so whatever widget type the layout uses under this id is accepted
   * without a cast.
   */
  @NonNull
  public final View viewBar;

  /**
   * Takes one argument per field in the same order bind passes them. Reordering parameters of the
   * same type, such as the three RecyclerViews or three TextViews, would compile but silently swap
   * fields.
   */
  public ActivityShopMainBinding(@NonNull ConstraintLayout root, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivShoppingCart,
      @NonNull LinearLayout llSearchContent, @NonNull LinearLayout llSearchOne,
      @NonNull LinearLayout llSearchTwo, @NonNull LinearLayout llTopBar,
      @NonNull NestedScrollView nestedScrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHot, @NonNull RecyclerView rvHotCategory,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvCategory,
      @NonNull TextView tvCategoryTwo, @NonNull TextView tvRecommendTitle, @NonNull View viewBar) {
    this.root = root;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivShoppingCart = ivShoppingCart;
    this.llSearchContent = llSearchContent;
    this.llSearchOne = llSearchOne;
    this.llSearchTwo = llSearchTwo;
    this.llTopBar = llTopBar;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rvHot = rvHot;
    this.rvHotCategory = rvHotCategory;
    this.rvRecommend = rvRecommend;
    this.tvCategory = tvCategory;
    this.tvCategoryTwo = tvCategoryTwo;
    this.tvRecommendTitle = tvRecommendTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and leaves the view detached; the caller
    // must attach the root, usually with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. Attaching is then done by addView, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from banner to view_bar in this order, and id is overwritten before each one.
    // When a lookup returns null, the break leaves id on that view. For instance, if the first
    // fifteen are found and view_bar is not, the message names view_bar. Views later in the order
    // are never searched once one is missing.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_shopping_cart;
      ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.ll_search_content;
      LinearLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContent == null) {
        break missingId;
      }

      id = R.id.ll_search_one;
      LinearLayout llSearchOne = ViewBindings.findChildViewById(rootView, id);
      if (llSearchOne == null) {
        break missingId;
      }

      id = R.id.ll_search_two;
      LinearLayout llSearchTwo = ViewBindings.findChildViewById(rootView, id);
      if (llSearchTwo == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      // This id is spelled in camel case unlike its neighbours, and the error message shows it
      // exactly as spelled.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The lookup result is typed directly as the refresh layout class; a view of another class
      // under this id would fail the implicit cast rather than return null.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_hot_category;
      RecyclerView rvHotCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvHotCategory == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_two;
      TextView tvCategoryTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTwo == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // Only presence is checked here; being a plain View, this lookup cannot fail on type.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The root cast is the one check left after all lookups succeed; a layout whose root is not
      // a ConstraintLayout throws ClassCastException here.
      return new ActivityShopMainBinding((ConstraintLayout) rootView, banner, ivBack,
          ivShoppingCart, llSearchContent, llSearchOne, llSearchTwo, llTopBar, nestedScrollView,
          refreshLayout, rvHot, rvHotCategory, rvRecommend, tvCategory, tvCategoryTwo,
          tvRecommendTitle, viewBar);
    }
    // Reached only through a break, so id is always the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
