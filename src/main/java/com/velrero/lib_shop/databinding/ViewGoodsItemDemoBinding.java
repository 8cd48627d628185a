/*
 * Binds the view_goods_item_demo layout, whose root is a RelativeLayout, to 13 typed child views
 * plus that root. inflate builds the tree and hands its root to bind. bind looks each id up in a
 * fixed order and builds the binding only when every view is present; otherwise it throws with the
 * name of the first id missing. Unlike the other goods item binding, the cover here is a plain
 * ImageView, and there is an extra orderNumTitle text view.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

public final class ViewGoodsItemDemoBinding implements ViewBinding {
  /**
   * bind casts the incoming root to RelativeLayout after all lookups pass, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView goodsCover;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final View line;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderNumTitle;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView totalCount;

  /**
   * Parameter order (goodsCover before btnLeft) differs from field order. Most parameters are
   * TextViews, so an argument swapped in bind compiles unnoticed.
   */
  public ViewGoodsItemDemoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView goodsCover,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull TextView goodsCount,
      @NonNull TextView goodsPrice, @NonNull TextView goodsTitle, @NonNull TextView goodsType,
      @NonNull TextView orderAmount, @NonNull TextView orderNum,
      @NonNull TextView orderNumTitle, @NonNull TextView orderStatus,
      @NonNull TextView totalCount, @NonNull View line) {
    this.rootView = rootView;
    this.goodsCover = goodsCover;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.goodsCount = goodsCount;
    this.goodsPrice = goodsPrice;
    this.goodsTitle = goodsTitle;
    this.goodsType = goodsType;
    this.orderAmount = orderAmount;
    this.orderNum = orderNum;
    this.orderNumTitle = orderNumTitle;
    this.orderStatus = orderStatus;
    this.totalCount = totalCount;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsItemDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into layout params and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsItemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the inflated root. The parent, if any,
    // only supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.view_goods_item_demo, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsItemDemoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the id whose view
    // was not found.
    missingId: {
      id = R.id.iv_goods_cover;
      ImageView goodsCover = ViewBindings.findChildViewById(rootView, id);
      if (goodsCover == null) {
        break missingId;
      }

      id = R.id.tv_btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView goodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      // tv_order_num_title is looked up separately from tv_order_num; both must exist for bind to
      // succeed.
      id = R.id.tv_order_num_title;
      TextView orderNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ViewGoodsItemDemoBinding((RelativeLayout) rootView, goodsCover, btnLeft, btnRight,
          goodsCount, goodsPrice, goodsTitle, goodsType, orderAmount, orderNum, orderNumTitle,
          orderStatus, totalCount, line);
    }
    // Example: if only view_line is missing, all twelve earlier lookups pass and the message names
    // view_line's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
