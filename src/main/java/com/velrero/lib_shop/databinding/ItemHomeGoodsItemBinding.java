/*
 * Binds the item_home_goods_item layout, a ConstraintLayout root holding a nested
 * ConstraintLayout, a rounded cover image, a cart icon and two text views. inflate creates the
 * tree and passes it to bind. bind looks up the five child views one after another by id and
 * builds the binding only when every one is found. The binding only stores references; callers
 * fill in the text and images.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeGoodsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested container found by id cl_shop_info, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clShopInfo;

  @NonNull
  public final RoundedImageView ivGoodsCover;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  public ItemHomeGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShopInfo, @NonNull RoundedImageView ivGoodsCover,
      @NonNull ImageView ivShoppingCart, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.clShopInfo = clShopInfo;
    this.ivGoodsCover = ivGoodsCover;
    this.ivShoppingCart = ivShoppingCart;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null stops the search, so only one id is reported.
    // Example: if iv_goods_cover and tv_goods_title are both absent, id still holds
    // R.id.iv_goods_cover at the break, and the message names that one.
    missingId: {
      id = R.id.cl_shop_info;
      // findChildViewById is generic, so a view found under the right id but of another type
      // throws ClassCastException at this assignment rather than returning null.
      ConstraintLayout clShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clShopInfo == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      RoundedImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.iv_shopping_cart;
      ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // The root itself is never looked up; it is cast directly and must be a ConstraintLayout.
      return new ItemHomeGoodsItemBinding((ConstraintLayout) rootView, clShopInfo, ivGoodsCover,
          ivShoppingCart, tvGoodsPrice, tvGoodsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
