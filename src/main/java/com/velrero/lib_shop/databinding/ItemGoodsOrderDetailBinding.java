/*
 * Binds the item_goods_order_detail layout, a ConstraintLayout root wrapping one
 * CommonGoodsItemView. inflate creates the tree, adds it to the parent only on request and
 * delegates to bind. bind finds the goods view by id view_goods and returns a binding holding the
 * root and that view, or throws a NullPointerException naming the missing id.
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
 * 订单详情中的商品项布局
 */
public final class ItemGoodsOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonGoodsItemView viewGoods;

  public ItemGoodsOrderDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit that
    // parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_goods_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsOrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_goods;
      CommonGoodsItemView viewGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewGoods == null) {
        break missingId;
      }

      return new ItemGoodsOrderDetailBinding((ConstraintLayout) rootView, viewGoods);
    }
    // This is reached only through the break, when view_goods is absent. getResourceName turns the
    // numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
