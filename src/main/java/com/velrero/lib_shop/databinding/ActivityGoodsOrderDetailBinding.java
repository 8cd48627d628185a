/*
 * Holds direct references to every id'd view of the order detail layout, so a screen can fill them
 * without repeated lookups. The inflate methods build the tree from
 * R.layout.activity_goods_order_detail and pass its root to bind. bind finds each view under that
 * root, one id after another, and hands them all to the constructor. At the first missing view it
 * stops and throws a NullPointerException naming that id, so it never builds a half-filled
 * binding. getRoot returns the root LinearLayout, for setContentView or for adding to a parent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

/**
 * Binding for activity_goods_order_detail: the order detail screen: status, delivery or pick-up
 * block, goods list, amounts and the two action buttons.
 */
public final class ActivityGoodsOrderDetailBinding implements ViewBinding {
  /**
   * The layout's own root, not a child; bind casts the view it receives to LinearLayout, so the
   * XML must keep a LinearLayout as its top element.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field below is set once by the constructor and is non-null whenever bind produced the
   * object, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * bind requires both clDelivery and clPickSelf to exist in the layout; removing either one from
   * the XML makes every bind call throw.
   */
  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final ConstraintLayout clPickSelf;

  @NonNull
  public final ImageView ivBack;

  /**
   * This class sets neither a layout manager nor an adapter on rvGoods; it only finds the view.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvContactCompany;

  @NonNull
  public final TextView tvCopyOderNum;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPickAddress;

  @NonNull
  public final TextView tvPickConsignee;

  @NonNull
  public final TextView tvPickShopName;

  @NonNull
  public final TextView tvPickTime;

  @NonNull
  public final TextView tvShippingPrice;

  @NonNull
  public final TextView tvShippingType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View viewBar;

  /**
   * Takes the root and the views in field order; bind passes views it has already checked for
   * null, while a direct call gets no such check.
   */
  public ActivityGoodsOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clDelivery,
      @NonNull ConstraintLayout clPickSelf, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvBtnLeft, @NonNull TextView tvBtnRight,
      @NonNull TextView tvConsignee, @NonNull TextView tvContactCompany,
      @NonNull TextView tvCopyOderNum, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvMessage, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderSn, @NonNull TextView tvPayWay,
      @NonNull TextView tvPickAddress, @NonNull TextView tvPickConsignee,
      @NonNull TextView tvPickShopName, @NonNull TextView tvPickTime,
      @NonNull TextView tvShippingPrice, @NonNull TextView tvShippingType,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusDesc, @NonNull TextView tvTotalAmount,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clDelivery = clDelivery;
    this.clPickSelf = clPickSelf;
    this.ivBack = ivBack;
    this.rvGoods = rvGoods;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvConsignee = tvConsignee;
    this.tvContactCompany = tvContactCompany;
    this.tvCopyOderNum = tvCopyOderNum;
    this.tvCreateTime = tvCreateTime;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMessage = tvMessage;
    this.tvMessageTitle = tvMessageTitle;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderSn = tvOrderSn;
    this.tvPayWay = tvPayWay;
    this.tvPickAddress = tvPickAddress;
    this.tvPickConsignee = tvPickConsignee;
    this.tvPickShopName = tvPickShopName;
    this.tvPickTime = tvPickTime;
    this.tvShippingPrice = tvShippingPrice;
    this.tvShippingType = tvShippingType;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTotalAmount = tvTotalAmount;
    this.viewBar = viewBar;
  }

  /**
   * Returns the same LinearLayout on every call, the view that ViewBinding callers hand to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are dropped and nothing is attached.
   */
  @NonNull
  public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's XML layout params are resolved for that container, but
   * always with attachToRoot false. Attaching, if asked, is done by addView afterwards, so the
   * returned root is the layout's own root rather than parent.
   */
  @NonNull
  public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_order_detail, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, so a parent
    // must be given whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all 29 ids; the root itself must be a LinearLayout
   * and is not searched for them.
   */
  @NonNull
  public static ActivityGoodsOrderDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and reaching the
    // throw below; only the return inside the block leaves bind normally. The label and the later
    // String share the name missingId without clashing, because Java keeps labels in their own
    // namespace.
    missingId: {
      id = R.id.cl_bottom;
      // Lookups run in a fixed order, so when several ids are missing the exception names the
      // first of them in this sequence, not all of them.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_delivery;
      ConstraintLayout clDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clDelivery == null) {
        break missingId;
      }

      id = R.id.cl_pick_self;
      ConstraintLayout clPickSelf = ViewBindings.findChildViewById(rootView, id);
      if (clPickSelf == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      // The declared local type sets the cast applied to findChildViewById's generic result, so a
      // widget of another type in the XML fails here with a ClassCastException rather than as a
      // null.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_btn_left;
      TextView tvBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_contact_company;
      TextView tvContactCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCompany == null) {
        break missingId;
      }

      id = R.id.tv_copy_oder_num;
      TextView tvCopyOderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOderNum == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pick_address;
      TextView tvPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAddress == null) {
        break missingId;
      }

      id = R.id.tv_pick_consignee;
      TextView tvPickConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvPickConsignee == null) {
        break missingId;
      }

      id = R.id.tv_pick_shop_name;
      TextView tvPickShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickShopName == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      TextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.tv_shipping_price;
      TextView tvShippingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingPrice == null) {
        break missingId;
      }

      id = R.id.tv_shipping_type;
      TextView tvShippingType = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // The last lookup; getting past it means all 29 views were found.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // bind does not check this cast, so a root that is not a LinearLayout fails here with a
      // ClassCastException instead of the missing-view message.
      return new ActivityGoodsOrderDetailBinding((LinearLayout) rootView, clBottom, clDelivery,
          clPickSelf, ivBack, rvGoods, tvBtnLeft, tvBtnRight, tvConsignee, tvContactCompany,
          tvCopyOderNum, tvCreateTime, tvDeliveryAddress, tvGoodsCount, tvGoodsPrice, tvMessage,
          tvMessageTitle, tvOrderAmount, tvOrderSn, tvPayWay, tvPickAddress, tvPickConsignee,
          tvPickShopName, tvPickTime, tvShippingPrice, tvShippingType, tvStatus, tvStatusDesc,
          tvTotalAmount, viewBar);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // its package:type/entry form, such as com.velrero.lib_shop:id/tv_status when tv_status is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller of bind or inflate gets either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
