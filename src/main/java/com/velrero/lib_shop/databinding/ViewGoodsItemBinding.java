/*
 * Binds the view_goods_item layout to typed, final fields. Either inflate method builds the tree
 * from R.layout.view_goods_item and passes its root to bind. bind looks up 25 child views by id
 * and passes them, with the root, to the constructor. The object keeps only these references, so
 * each instance stays tied to the one tree it was bound from. bind either returns a binding with
 * every field set or throws, naming the first required id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;
import com.velrero.lib_shop.widget.ControlGoodsBuyNumView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewGoodsItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout only after all lookups succeed, so a root of another type fails with
   * ClassCastException at that last step.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  /**
   * viewControlNumber and viewControlNumberSmall are two distinct required views with their own
   * ids; bind fails if either one is absent.
   */
  @NonNull
  public final ControlGoodsBuyNumView viewControlNumber;

  @NonNull
  public final ControlGoodsBuyNumView viewControlNumberSmall;

  @NonNull
  public final TextView tvDeliveryTips;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final RoundedImageView goodsCover;

  @NonNull
  public final TextView tvGoodsLost;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final LinearLayout paramLayout;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ConstraintLayout shopInfoLayout;

  @NonNull
  public final TextView totalCount;

  /**
   * Filled from the constructor parameter totalGoodsPriceLayout. Several fields are named unlike
   * their parameters (ivDown from downIcon, llBtn from btnLayout, viewLine from line), so search
   * for both names when renaming one.
   */
  @NonNull
  public final ConstraintLayout clTotalGoodsPrice;

  public ViewGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shopInfoLayout, @NonNull ConstraintLayout totalGoodsPriceLayout,
      @NonNull ImageView downIcon, @NonNull RoundedImageView goodsCover,
      @NonNull ImageView selectIcon, @NonNull LinearLayout btnLayout,
      @NonNull LinearLayout orderInfoLayout, @NonNull LinearLayout paramLayout,
      @NonNull LinearLayout selectLayout, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull TextView deliveryTips, @NonNull TextView goodsCount, @NonNull TextView goodsLost,
      @NonNull TextView goodsPrice, @NonNull TextView goodsTitle, @NonNull TextView goodsType,
      @NonNull TextView orderAmount, @NonNull TextView orderNum, @NonNull TextView orderStatus,
      @NonNull TextView orderTitle, @NonNull TextView totalCount,
      @NonNull ControlGoodsBuyNumView controlNumber,
      @NonNull ControlGoodsBuyNumView controlNumberSmall, @NonNull View line) {
    this.rootView = rootView;
    this.shopInfoLayout = shopInfoLayout;
    this.clTotalGoodsPrice = totalGoodsPriceLayout;
    this.ivDown = downIcon;
    this.goodsCover = goodsCover;
    this.selectIcon = selectIcon;
    this.llBtn = btnLayout;
    this.llOrderInfo = orderInfoLayout;
    this.paramLayout = paramLayout;
    this.llSelect = selectLayout;
    this.tvBtnLeft = btnLeft;
    this.tvBtnRight = btnRight;
    this.tvDeliveryTips = deliveryTips;
    this.tvGoodsCount = goodsCount;
    this.tvGoodsLost = goodsLost;
    this.tvGoodsPrice = goodsPrice;
    this.goodsTitle = goodsTitle;
    this.goodsType = goodsType;
    this.orderAmount = orderAmount;
    this.orderNum = orderNum;
    this.orderStatus = orderStatus;
    this.orderTitle = orderTitle;
    this.totalCount = totalCount;
    this.viewControlNumber = controlNumber;
    this.viewControlNumberSmall = controlNumberSmall;
    this.viewLine = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes have no parent to build layout
    // params from, so LayoutInflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. Passing parent lets the root
    // get layout params from it. Attaching happens separately below because inflate with attach
    // true would return the parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.view_goods_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since this call runs on parent with no null
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the value it held at a break is still readable by
    // the code after the block.
    int id;
    // Each step sets id before the lookup and breaks on null, so after a break id names the view
    // that was missing. The return inside the block is reached only when all 25 lookups succeed.
    missingId: {
      id = R.id.cl_shop_info;
      ConstraintLayout shopInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoLayout == null) {
        break missingId;
      }

      id = R.id.cl_total_goods_price;
      ConstraintLayout totalGoodsPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalGoodsPriceLayout == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // RoundedImageView throws ClassCastException rather than taking the missing-view path.
      RoundedImageView goodsCover = ViewBindings.findChildViewById(rootView, id);
      if (goodsCover == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout orderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_param;
      LinearLayout paramLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramLayout == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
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

      id = R.id.tv_delivery_tips;
      TextView deliveryTips = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTips == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView goodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_lost;
      TextView goodsLost = ViewBindings.findChildViewById(rootView, id);
      if (goodsLost == null) {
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

      id = R.id.tv_order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.view_control_number;
      ControlGoodsBuyNumView controlNumber = ViewBindings.findChildViewById(rootView, id);
      if (controlNumber == null) {
        break missingId;
      }

      id = R.id.view_control_number_small;
      ControlGoodsBuyNumView controlNumberSmall = ViewBindings.findChildViewById(rootView, id);
      if (controlNumberSmall == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, which differs from the order
      // of the field declarations above.
      return new ViewGoodsItemBinding((ConstraintLayout) rootView, shopInfoLayout,
          totalGoodsPriceLayout, downIcon, goodsCover, selectIcon, btnLayout, orderInfoLayout,
          paramLayout, selectLayout, btnLeft, btnRight, deliveryTips, goodsCount, goodsLost,
          goodsPrice, goodsTitle, goodsType, orderAmount, orderNum, orderStatus, orderTitle,
          totalCount, controlNumber, controlNumberSmall, line);
    }
    // Example: if the layout lacks tv_goods_lost, the first thirteen lookups succeed, id still
    // holds R.id.tv_goods_lost at the break, and the message ends with its full resource name in
    // package:id/tv_goods_lost form. When several views are missing, only the first in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException. getResourceName itself throws
    // Resources.NotFoundException if id is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
