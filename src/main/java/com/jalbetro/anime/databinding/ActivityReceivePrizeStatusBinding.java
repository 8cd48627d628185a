/*
 * Holds typed, final references to the views of the prize claim status layout. inflate inflates
 * the layout without attaching it, adds the root to the parent itself when asked, then hands the
 * root to bind. bind looks up each required child by id in a fixed order and builds the binding
 * from them; the first lookup that finds nothing stops the search and throws an exception naming
 * that view's resource.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

/**
 * Binding for activity_receive_prize_status: the prize claim status screen. The field names are
 * the ones ReceivePrizeStatusActivity reads.
 */
public final class ActivityReceivePrizeStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddressTips;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only stores the views; bind is the path that finds them.
   */
  public ActivityReceivePrizeStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvAddressTips, @NonNull LinearLayout llNoAddress,
      @NonNull RelativeLayout rlAddress, @NonNull TextView tvAddAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvMobile,
      @NonNull TextView tvCreatedTime, @NonNull TextView tvGiftTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAddressTips = tvAddressTips;
    this.llNoAddress = llNoAddress;
    this.rlAddress = rlAddress;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvMobile = tvMobile;
    this.tvCreatedTime = tvCreatedTime;
    this.tvGiftTitle = tvGiftTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivePrizeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivePrizeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so inflate returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_receive_prize_status, parent, false);
    if (attachToParent) {
      // When asked, the root is added at the end of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivePrizeStatusBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding that view's id;
    // full success returns from inside, so the code after the block runs only when a view is
    // missing.
    missingId: {
      // The lookups follow the field order, so the first missing view in that order is the one
      // reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_address_tips;
      TextView tvAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTips == null) {
        break missingId;
      }

      id = R.id.ll_no_address;
      LinearLayout llNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (llNoAddress == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_created_time;
      TextView tvCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityReceivePrizeStatusBinding((LinearLayout) rootView, ivBack, tvAddressTips,
          llNoAddress, rlAddress, tvAddAddress, tvAddress, tvName, tvMobile, tvCreatedTime,
          tvGiftTitle, tvStatus);
    }
    // getResourceName gives the full package:type/name form of the id, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
