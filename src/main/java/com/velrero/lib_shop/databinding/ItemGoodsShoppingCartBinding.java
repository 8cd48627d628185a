/*
 * Binds the item_goods_shopping_cart layout: a ConstraintLayout root around a single
 * CommonGoodsItemView with id view_goods. Control runs from either inflate overload into bind,
 * which searches the root's descendants for that id, casts the root to ConstraintLayout and keeps
 * both in final fields. A missing view ends in a NullPointerException whose text holds the id's
 * resource name.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;
import com.velrero.lib_shop.widget.CommonGoodsItemView;

/**
 * 购物车商品项
 */
public final class ItemGoodsShoppingCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonGoodsItemView viewGoods;

  public ItemGoodsShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonGoodsItemView viewGoods) {
    this.rootView = rootView;
    this.viewGoods = viewGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsShoppingCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_goods;
      CommonGoodsItemView viewGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewGoods == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemGoodsShoppingCartBinding((ConstraintLayout) rootView, viewGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
