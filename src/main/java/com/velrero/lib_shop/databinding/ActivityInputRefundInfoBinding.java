/*
 * Holds typed references to the views of the refund-information input screen so callers can use
 * them without their own lookups. Either inflate overload loads the layout and hands its root to
 * bind. bind finds each required view under that root, wraps the included title bar in its own
 * AppTitleWhiteBinding, and only then calls the constructor. Callers with an already inflated view
 * can call bind directly.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

public final class ActivityInputRefundInfoBinding implements ViewBinding {
  /**
   * The layout root itself, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clGoodsCount;

  @NonNull
  public final ConstraintLayout clGoodsPrice;

  @NonNull
  public final ConstraintLayout clRefundAddress;

  @NonNull
  public final ConstraintLayout clRefundRemarks;

  @NonNull
  public final ConstraintLayout clRefundReson;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final RecyclerView rvAlbum;

  /**
   * Holds the nested binding of the included title bar rather than its root view, so the bar's
   * children are reached through this object.
   */
  @NonNull
  public final AppTitleWhiteBinding topBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundAddress;

  @NonNull
  public final TextView tvRefundReson;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores the references without checking any of them; bind passes only non-null views because it
   * throws before reaching this call when a lookup fails.
   */
  public ActivityInputRefundInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clGoodsCount,
      @NonNull ConstraintLayout clGoodsPrice, @NonNull ConstraintLayout clRefundAddress,
      @NonNull ConstraintLayout clRefundRemarks, @NonNull ConstraintLayout clRefundReson,
      @NonNull EditText etRemarks, @NonNull RecyclerView rvAlbum, @NonNull AppTitleWhiteBinding topBar,
      @NonNull TextView tvCount, @NonNull TextView tvInputCount, @NonNull TextView tvPrice,
      @NonNull TextView tvRefundAddress, @NonNull TextView tvRefundReson, @NonNull TextView tvSubmit) {
    this.rootLayout = rootLayout;
    this.clBottom = clBottom;
    this.clGoodsCount = clGoodsCount;
    this.clGoodsPrice = clGoodsPrice;
    this.clRefundAddress = clRefundAddress;
    this.clRefundRemarks = clRefundRemarks;
    this.clRefundReson = clRefundReson;
    this.etRemarks = etRemarks;
    this.rvAlbum = rvAlbum;
    this.topBar = topBar;
    this.tvCount = tvCount;
    this.tvInputCount = tvInputCount;
    this.tvPrice = tvPrice;
    this.tvRefundAddress = tvRefundAddress;
    this.tvRefundReson = tvRefundReson;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityInputRefundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root;
    // attaching happens separately. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_input_refund_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInputRefundInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this block, skips the return and falls through to the throw
    // with id still naming the view not found. Lookups run in a fixed order, so only the first
    // missing view is reported: with tv_price and tv_submit both absent, the message names
    // tv_price.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById searches only the descendants of rootView and yields null when no match
      // exists.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_goods_count;
      ConstraintLayout clGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsCount == null) {
        break missingId;
      }

      id = R.id.cl_goods_price;
      ConstraintLayout clGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsPrice == null) {
        break missingId;
      }

      id = R.id.cl_refund_address;
      ConstraintLayout clRefundAddress = ViewBindings.findChildViewById(rootView, id);
      if (clRefundAddress == null) {
        break missingId;
      }

      id = R.id.cl_refund_remarks;
      ConstraintLayout clRefundRemarks = ViewBindings.findChildViewById(rootView, id);
      if (clRefundRemarks == null) {
        break missingId;
      }

      id = R.id.cl_refund_reson;
      ConstraintLayout clRefundReson = ViewBindings.findChildViewById(rootView, id);
      if (clRefundReson == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // The title bar is found as a plain View and passed to AppTitleWhiteBinding.bind, so its own
      // children are resolved before the remaining lookups run.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      AppTitleWhiteBinding binding_topBar = AppTitleWhiteBinding.bind(topBar);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_address;
      TextView tvRefundAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAddress == null) {
        break missingId;
      }

      id = R.id.tv_refund_reson;
      TextView tvRefundReson = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReson == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityInputRefundInfoBinding((ConstraintLayout) rootView, clBottom, clGoodsCount,
          clGoodsPrice, clRefundAddress, clRefundRemarks, clRefundReson, etRemarks, rvAlbum,
          binding_topBar, tvCount, tvInputCount, tvPrice, tvRefundAddress, tvRefundReson, tvSubmit);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
