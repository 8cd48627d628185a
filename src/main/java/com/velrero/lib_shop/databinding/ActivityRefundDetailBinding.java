/*
 * Holds typed references to every view of the refund detail screen: six containers, a list, the
 * included title bar, seventeen text views and a custom goods item view. The inflate overloads
 * load the layout and hand its root to bind. bind finds each view under that root in a fixed
 * order, wraps the title bar in its own binding, and passes all of them to the constructor in that
 * same order. The first view that cannot be found stops the process with an exception naming its
 * id, so no partially filled binding is ever returned.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;
import com.velrero.lib_shop.widget.CommonGoodsItemView;

/**
 * All fields are final and assigned once, so the binding always points at the same views it was
 * built from.
 */
public final class ActivityRefundDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clGoodsAlbum;

  @NonNull
  public final ConstraintLayout clRefundAddress;

  @NonNull
  public final ConstraintLayout clRefundDesc;

  @NonNull
  public final ConstraintLayout clRefundInfo;

  @NonNull
  public final ConstraintLayout clRefundStatus;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final AppTitleWhiteBinding topBar;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvCancelApply;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopyOrderNum;

  @NonNull
  public final TextView tvInputDelivery;

  @NonNull
  public final TextView tvReapply;

  @NonNull
  public final TextView tvRefundAddressName;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundCount;

  @NonNull
  public final TextView tvRefundOrder;

  @NonNull
  public final TextView tvRefundReson;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRefundStatusDesc;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvRemark;

  /**
   * Typed as the custom CommonGoodsItemView, so the view found under view_goods must be that class
   * or a subclass.
   */
  @NonNull
  public final CommonGoodsItemView viewGoods;

  /**
   * The parameter order must match the argument order of the call in bind, where many neighbouring
   * parameters share the TextView type; a swap there still compiles but binds fields to the wrong
   * views.
   */
  public ActivityRefundDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clGoodsAlbum,
      @NonNull ConstraintLayout clRefundAddress, @NonNull ConstraintLayout clRefundDesc,
      @NonNull ConstraintLayout clRefundInfo, @NonNull ConstraintLayout clRefundStatus,
      @NonNull RecyclerView rvAlbum, @NonNull AppTitleWhiteBinding topBar,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvCancelApply,
      @NonNull TextView tvContact, @NonNull TextView tvCopyOrderNum,
      @NonNull TextView tvInputDelivery, @NonNull TextView tvReapply,
      @NonNull TextView tvRefundAddressName, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundCount, @NonNull TextView tvRefundOrder,
      @NonNull TextView tvRefundReson, @NonNull TextView tvRefundStatus,
      @NonNull TextView tvRefundStatusDesc, @NonNull TextView tvRefundTime,
      @NonNull TextView tvRefundType, @NonNull TextView tvRemark,
      @NonNull CommonGoodsItemView viewGoods) {
    this.rootLayout = rootLayout;
    this.clBottom = clBottom;
    this.clGoodsAlbum = clGoodsAlbum;
    this.clRefundAddress = clRefundAddress;
    this.clRefundDesc = clRefundDesc;
    this.clRefundInfo = clRefundInfo;
    this.clRefundStatus = clRefundStatus;
    this.rvAlbum = rvAlbum;
    this.topBar = topBar;
    this.tvAddressDetail = tvAddressDetail;
    this.tvCancelApply = tvCancelApply;
    this.tvContact = tvContact;
    this.tvCopyOrderNum = tvCopyOrderNum;
    this.tvInputDelivery = tvInputDelivery;
    this.tvReapply = tvReapply;
    this.tvRefundAddressName = tvRefundAddressName;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundCount = tvRefundCount;
    this.tvRefundOrder = tvRefundOrder;
    this.tvRefundReson = tvRefundReson;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundStatusDesc = tvRefundStatusDesc;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundType = tvRefundType;
    this.tvRemark = tvRemark;
    this.viewGoods = viewGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated layout root; the other fields are views found beneath it.
    return rootLayout;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout parameters; attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this block, skips the return and lands on the throw with id
    // naming that view. Because the lookups run in a fixed order, only the first missing view is
    // reported: if tv_remark and view_goods were both absent, the message names tv_remark.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById searches only the descendants of rootView, returning null when no match
      // exists.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_goods_album;
      ConstraintLayout clGoodsAlbum = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsAlbum == null) {
        break missingId;
      }

      id = R.id.cl_refund_address;
      ConstraintLayout clRefundAddress = ViewBindings.findChildViewById(rootView, id);
      if (clRefundAddress == null) {
        break missingId;
      }

      id = R.id.cl_refund_desc;
      ConstraintLayout clRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (clRefundDesc == null) {
        break missingId;
      }

      id = R.id.cl_refund_info;
      ConstraintLayout clRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRefundInfo == null) {
        break missingId;
      }

      id = R.id.cl_refund_status;
      ConstraintLayout clRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (clRefundStatus == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The title bar's binding is built as soon as its view is found, so its own children are
      // resolved before the remaining lookups.
      AppTitleWhiteBinding binding_topBar = AppTitleWhiteBinding.bind(topBar);

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_cancel_apply;
      TextView tvCancelApply = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelApply == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // The field tvCopyOrderNum is filled from the id tv_copy_oder_num, so the layout must keep
      // that exact id.
      id = R.id.tv_copy_oder_num;
      TextView tvCopyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_input_delivery;
      TextView tvInputDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvInputDelivery == null) {
        break missingId;
      }

      id = R.id.tv_reapply;
      TextView tvReapply = ViewBindings.findChildViewById(rootView, id);
      if (tvReapply == null) {
        break missingId;
      }

      id = R.id.tv_refund_address_name;
      TextView tvRefundAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAddressName == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_count;
      TextView tvRefundCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCount == null) {
        break missingId;
      }

      id = R.id.tv_refund_order;
      TextView tvRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrder == null) {
        break missingId;
      }

      id = R.id.tv_refund_reson;
      TextView tvRefundReson = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReson == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_status_desc;
      TextView tvRefundStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.view_goods;
      // The lookup's result is cast to the declared type on assignment, so a view with this id of
      // another class throws a ClassCastException rather than returning null.
      CommonGoodsItemView viewGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewGoods == null) {
        break missingId;
      }

      // The twenty-five found views follow the root in the constructor's parameter order, with the
      // title bar passed as its binding rather than as a view.
      return new ActivityRefundDetailBinding((ConstraintLayout) rootView, clBottom, clGoodsAlbum,
          clRefundAddress, clRefundDesc, clRefundInfo, clRefundStatus, rvAlbum, binding_topBar,
          tvAddressDetail, tvCancelApply, tvContact, tvCopyOrderNum, tvInputDelivery, tvReapply,
          tvRefundAddressName, tvRefundAmount, tvRefundCount, tvRefundOrder, tvRefundReson,
          tvRefundStatus, tvRefundStatusDesc, tvRefundTime, tvRefundType, tvRemark, viewGoods);
    }
    // id still holds the failed lookup, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown explicitly as a NullPointerException even though nothing was dereferenced, so a
    // caller catching it can tell which view was missing from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
