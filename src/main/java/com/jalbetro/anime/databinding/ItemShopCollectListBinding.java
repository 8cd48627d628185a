/*
 * Binds the item_shop_collect_list layout, a ConstraintLayout root with twelve required children,
 * to final typed fields. The children include three image views, two linear layouts, four text
 * views and two ControlGoodsBuyNumView controls. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child by id in the same order as the fields, then returns a
 * fully populated binding or throws. The references never change after construction.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.velrero.lib_shop.widget.ControlGoodsBuyNumView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemShopCollectListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShopInfo;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final RoundedImageView ivGoodsCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvGoodsLost;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final ControlGoodsBuyNumView viewControlNumber;

  /**
   * Looked up by its own id, view_control_number_small, separately from viewControlNumber; bind
   * requires both.
   */
  @NonNull
  public final ControlGoodsBuyNumView viewControlNumberSmall;

  public ItemShopCollectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShopInfo, @NonNull ImageView ivDown,
      @NonNull RoundedImageView ivGoodsCover, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llParam, @NonNull LinearLayout llSelect, @NonNull TextView tvGoodsLost,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvGoodsType, @NonNull ControlGoodsBuyNumView viewControlNumber,
      @NonNull ControlGoodsBuyNumView viewControlNumberSmall) {
    this.rootView = rootView;
    this.clShopInfo = clShopInfo;
    this.ivDown = ivDown;
    this.ivGoodsCover = ivGoodsCover;
    this.ivSelect = ivSelect;
    this.llParam = llParam;
    this.llSelect = llSelect;
    this.tvGoodsLost = tvGoodsLost;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGoodsType = tvGoodsType;
    this.viewControlNumber = viewControlNumber;
    this.viewControlNumberSmall = viewControlNumberSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for that parent without attaching it;
    // addView attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_shop_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCollectListBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // Each step stores its id in the shared id variable before the lookup, so after a break the
      // code below knows which one failed. For example, if cl_shop_info and iv_down exist but
      // iv_goods_cover does not, id still holds R.id.iv_goods_cover when the block is left.
      id = R.id.cl_shop_info;
      // findChildViewById searches the root's descendants rather than the root itself. Its result
      // is cast to the declared type on assignment, so a child with the right id but an unrelated
      // class throws ClassCastException instead of being reported as missing.
      ConstraintLayout clShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clShopInfo == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      RoundedImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_param;
      LinearLayout llParam = ViewBindings.findChildViewById(rootView, id);
      if (llParam == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_goods_lost;
      TextView tvGoodsLost = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLost == null) {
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

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.view_control_number;
      ControlGoodsBuyNumView viewControlNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewControlNumber == null) {
        break missingId;
      }

      id = R.id.view_control_number_small;
      ControlGoodsBuyNumView viewControlNumberSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewControlNumberSmall == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The arguments follow the constructor's
      // parameter order.
      return new ItemShopCollectListBinding((ConstraintLayout) rootView, clShopInfo, ivDown,
          ivGoodsCover, ivSelect, llParam, llSelect, tvGoodsLost, tvGoodsPrice, tvGoodsTitle,
          tvGoodsType, viewControlNumber, viewControlNumberSmall);
    }
    // getResourceName gives the full package:type/entry name. If several children are missing,
    // only the first in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
