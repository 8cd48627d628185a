/*
 * Holds typed references to the views of the submit-order layout so callers reach them as fields
 * instead of searching by id. Either inflate overload loads R.layout.activity_submit_order and
 * passes the new root to bind; a caller that already has that root calls bind directly. bind looks
 * up each required child by id in a fixed order and wraps the included title bar in its own
 * AppTitleWhiteBinding. It builds an instance only when every lookup succeeds, and the first
 * missing id ends the call with a NullPointerException that names it.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

/**
 * Every field is final and set only by the constructor, so one instance always refers to one
 * inflated view tree; inflating again yields a separate tree and a separate binding.
 */
public final class ActivitySubmitOrderBinding implements ViewBinding {
  /**
   * The outermost view of the layout, the same object given to bind, already cast to
   * ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressInfo;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCompanyInfo;

  @NonNull
  public final ConstraintLayout clLeaveMsg;

  @NonNull
  public final ConstraintLayout clNoAddress;

  @NonNull
  public final ConstraintLayout clPayType;

  @NonNull
  public final ConstraintLayout clSelfGet;

  @NonNull
  public final ConstraintLayout clShopCoupon;

  @NonNull
  public final ConstraintLayout clShopList;

  @NonNull
  public final ConstraintLayout clShopSend;

  @NonNull
  public final ConstraintLayout clUserAddress;

  /**
   * Typed as RadioGroup, unlike llPayWx and llPayZfb, which are LinearLayouts; rbSelfGet and
   * rbShopSend are separate references found by their own ids, not read out of this group.
   */
  @NonNull
  public final RadioGroup llDeliveryType;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final LinearLayout llPayZfb;

  @NonNull
  public final RadioButton rbSelfGet;

  @NonNull
  public final RadioButton rbShopSend;

  /**
   * Nothing here sets an adapter or layout manager on this list; the caller has to attach them
   * before it can show rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a view but the nested binding of the included title bar, made by
   * AppTitleWhiteBinding.bind; its root view is topBar.getRoot().
   */
  @NonNull
  public final AppTitleWhiteBinding topBar;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvGoodsTotalPrice;

  /**
   * Typed as EditText despite the tv prefix, so this is the one text field here that takes user
   * input; read what was typed with getText.
   */
  @NonNull
  public final EditText tvLeaveMsg;

  @NonNull
  public final TextView tvLeaveMsgTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAddress;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvPayZfb;

  @NonNull
  public final TextView tvSelectPerson;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSubmitPay;

  @NonNull
  public final TextView tvTotalGoods;

  @NonNull
  public final TextView tvTotalTitle;

  public ActivitySubmitOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressInfo, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clCompanyInfo, @NonNull ConstraintLayout clLeaveMsg,
      @NonNull ConstraintLayout clNoAddress, @NonNull ConstraintLayout clPayType,
      @NonNull ConstraintLayout clSelfGet, @NonNull ConstraintLayout clShopCoupon,
      @NonNull ConstraintLayout clShopList, @NonNull ConstraintLayout clShopSend,
      @NonNull ConstraintLayout clUserAddress, @NonNull RadioGroup llDeliveryType,
      @NonNull LinearLayout llPayWx, @NonNull LinearLayout llPayZfb,
      @NonNull RadioButton rbSelfGet, @NonNull RadioButton rbShopSend,
      @NonNull RecyclerView recyclerView, @NonNull AppTitleWhiteBinding topBar,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCoupon, @NonNull TextView tvDefault,
      @NonNull TextView tvDeliveryPrice, @NonNull TextView tvFinalPrice,
      @NonNull TextView tvGoodsTotalPrice, @NonNull EditText tvLeaveMsg,
      @NonNull TextView tvLeaveMsgTitle, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvNoAddress, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvPayTitle, @NonNull TextView tvPayWx, @NonNull TextView tvPayZfb,
      @NonNull TextView tvSelectPerson, @NonNull TextView tvSelectTime,
      @NonNull TextView tvSubmitPay, @NonNull TextView tvTotalGoods,
      @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.clAddressInfo = clAddressInfo;
    this.clBottom = clBottom;
    this.clCompanyInfo = clCompanyInfo;
    this.clLeaveMsg = clLeaveMsg;
    this.clNoAddress = clNoAddress;
    this.clPayType = clPayType;
    this.clSelfGet = clSelfGet;
    this.clShopCoupon = clShopCoupon;
    this.clShopList = clShopList;
    this.clShopSend = clShopSend;
    this.clUserAddress = clUserAddress;
    this.llDeliveryType = llDeliveryType;
    this.llPayWx = llPayWx;
    this.llPayZfb = llPayZfb;
    this.rbSelfGet = rbSelfGet;
    this.rbShopSend = rbShopSend;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvCoupon = tvCoupon;
    this.tvDefault = tvDefault;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvFinalPrice = tvFinalPrice;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvLeaveMsg = tvLeaveMsg;
    this.tvLeaveMsgTitle = tvLeaveMsgTitle;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNoAddress = tvNoAddress;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayTitle = tvPayTitle;
    this.tvPayWx = tvPayWx;
    this.tvPayZfb = tvPayZfb;
    this.tvSelectPerson = tvSelectPerson;
    this.tvSelectTime = tvSelectTime;
    this.tvSubmitPay = tvSubmitPay;
    this.tvTotalGoods = tvTotalGoods;
    this.tvTotalTitle = tvTotalTitle;
  }

  /**
   * Returns the stored root with the narrower ConstraintLayout type, which Java allows as a
   * covariant override of the interface's View return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place it.
   */
  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build the root's layout
    // params, and the root is attached on the next line instead. As a result the returned view is
    // always the layout's own root and never parent.
    View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so that
    // combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding starts from root rather than parent, so lookups stay inside this layout even when
    // parent holds other children with the same ids.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of activity_submit_order and a ConstraintLayout. Any
   * other root type fails with a ClassCastException at the final cast, and that happens only after
   * every lookup has passed.
   */
  @NonNull
  public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Inside the labeled block, each failed lookup breaks straight to the error path below while
    // id still holds the id that failed. Control never falls off the end of the block, because its
    // last statement returns.
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is reported. For example,
      // if both cl_bottom and tv_coupon were absent, id would hold R.id.cl_bottom at the break and
      // the message would name cl_bottom only.
      id = R.id.cl_address_info;
      ConstraintLayout clAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAddressInfo == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_company_info;
      ConstraintLayout clCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyInfo == null) {
        break missingId;
      }

      id = R.id.cl_leave_msg;
      ConstraintLayout clLeaveMsg = ViewBindings.findChildViewById(rootView, id);
      if (clLeaveMsg == null) {
        break missingId;
      }

      id = R.id.cl_no_address;
      ConstraintLayout clNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (clNoAddress == null) {
        break missingId;
      }

      id = R.id.cl_pay_type;
      ConstraintLayout clPayType = ViewBindings.findChildViewById(rootView, id);
      if (clPayType == null) {
        break missingId;
      }

      id = R.id.cl_self_get;
      ConstraintLayout clSelfGet = ViewBindings.findChildViewById(rootView, id);
      if (clSelfGet == null) {
        break missingId;
      }

      id = R.id.cl_shop_coupon;
      ConstraintLayout clShopCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clShopCoupon == null) {
        break missingId;
      }

      id = R.id.cl_shop_list;
      ConstraintLayout clShopList = ViewBindings.findChildViewById(rootView, id);
      if (clShopList == null) {
        break missingId;
      }

      id = R.id.cl_shop_send;
      ConstraintLayout clShopSend = ViewBindings.findChildViewById(rootView, id);
      if (clShopSend == null) {
        break missingId;
      }

      id = R.id.cl_user_address;
      ConstraintLayout clUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (clUserAddress == null) {
        break missingId;
      }

      id = R.id.ll_delivery_type;
      RadioGroup llDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryType == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = ViewBindings.findChildViewById(rootView, id);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.ll_pay_zfb;
      LinearLayout llPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (llPayZfb == null) {
        break missingId;
      }

      id = R.id.rb_self_get;
      RadioButton rbSelfGet = ViewBindings.findChildViewById(rootView, id);
      if (rbSelfGet == null) {
        break missingId;
      }

      id = R.id.rb_shop_send;
      RadioButton rbShopSend = ViewBindings.findChildViewById(rootView, id);
      if (rbShopSend == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Fetched as a plain View because it is the root of an included layout, then handed to
      // AppTitleWhiteBinding.bind below.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind checks the title bar's own children and throws its own
      // NullPointerException naming its missing child, without passing through this method's error
      // path. Its cast also requires top_bar's root to be a LinearLayout.
      AppTitleWhiteBinding binding_topBar = AppTitleWhiteBinding.bind(topBar);

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_final_price;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_total_price;
      TextView tvGoodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg;
      // findChildViewById is generic, so the assignment casts its result to EditText. A view with
      // this id of another type fails here with a ClassCastException rather than reaching the
      // missing-id path.
      EditText tvLeaveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsg == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_title;
      TextView tvLeaveMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_address;
      TextView tvNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_wx;
      TextView tvPayWx = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tv_pay_zfb;
      TextView tvPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvPayZfb == null) {
        break missingId;
      }

      id = R.id.tv_select_person;
      TextView tvSelectPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPerson == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_submit_pay;
      TextView tvSubmitPay = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPay == null) {
        break missingId;
      }

      id = R.id.tv_total_goods;
      TextView tvTotalGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoods == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must stay in the constructor's
      // parameter order; since many share a type, swapping two TextViews on one side would still
      // compile and silently bind the wrong views.
      return new ActivitySubmitOrderBinding((ConstraintLayout) rootView, clAddressInfo, clBottom,
          clCompanyInfo, clLeaveMsg, clNoAddress, clPayType, clSelfGet, clShopCoupon, clShopList,
          clShopSend, clUserAddress, llDeliveryType, llPayWx, llPayZfb, rbSelfGet, rbShopSend,
          recyclerView, binding_topBar, tvAddressDetail, tvAddressTitle, tvCompanyAddress,
          tvCompanyName, tvCoupon, tvDefault, tvDeliveryPrice, tvFinalPrice, tvGoodsTotalPrice,
          tvLeaveMsg, tvLeaveMsgTitle, tvMobile, tvName, tvNoAddress, tvOrderPrice, tvPayTitle,
          tvPayWx, tvPayZfb, tvSelectPerson, tvSelectTime, tvSubmitPay, tvTotalGoods,
          tvTotalTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name, for example one
    // ending in id/cl_bottom. It throws Resources.NotFoundException instead if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that wants to catch a layout
    // mismatch from bind has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
