/*
 * Binds the views of the activity_yuanhe_point_detail layout to typed final fields. Several fields
 * carry names unlike the ids they come from. inflate builds the layout and hands its root to bind,
 * which resolves each id in a fixed order inside one labeled block. The first id with no view ends
 * the block, and its resource name goes into a NullPointerException. An instance therefore exists
 * only when every view was found, including the nested title-bar binding.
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
import com.velrero.lib_shop.databinding.AppTitleWhiteBinding;

public final class ActivityYuanhePointDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to LinearLayout, so the root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.et_name and typed as ImageView, so the view under that id must be an
   * ImageView.
   */
  @NonNull
  public final ImageView etName;

  /**
   * Filled from R.id.iv_address.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNextPoint;

  @NonNull
  public final ImageView ivShared;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final ImageView ivStampPa;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Filled from R.id.ll2 and typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutUserInfo;

  /**
   * Filled from R.id.ll_impress.
   */
  @NonNull
  public final LinearLayout llImpressLayout;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Binding around the view found under R.id.title_bar.
   */
  @NonNull
  public final AppTitleWhiteBinding titleBar;

  @NonNull
  public final TextView tvContent;

  /**
   * Filled from R.id.tv_name; tvSignTime below is filled from R.id.tv_time.
   */
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvSignTime;

  /**
   * Stores arguments unchanged. The parameters ivAddress, llImpress, tvName and tvTime land in
   * ivCover, layoutUserInfo, tvUserName and tvSignTime, so the positional order bind uses must
   * match this signature.
   */
  public ActivityYuanhePointDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView etName, @NonNull ImageView ivAddress, @NonNull ImageView ivNextPoint,
      @NonNull ImageView ivShared, @NonNull ImageView ivStamp, @NonNull ImageView ivStampPa,
      @NonNull LinearLayout llBtn, @NonNull RelativeLayout llImpress,
      @NonNull LinearLayout llImpressLayout, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlContent, @NonNull AppTitleWhiteBinding titleBar,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvPointTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivCover = ivAddress;
    this.ivNextPoint = ivNextPoint;
    this.ivShared = ivShared;
    this.ivStamp = ivStamp;
    this.ivStampPa = ivStampPa;
    this.llBtn = llBtn;
    this.layoutUserInfo = llImpress;
    this.llImpressLayout = llImpressLayout;
    this.rlAddress = rlAddress;
    this.rlContent = rlContent;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvUserName = tvName;
    this.tvPointTitle = tvPointTitle;
    this.tvSignTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuanhePointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuanhePointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; attaching is done by
    // hand afterward.
    View root = inflater.inflate(R.layout.activity_yuanhe_point_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuanhePointDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // One exit for failures: each null check breaks out with id still naming the view that was
    // absent.
    missingId: {
      id = R.id.et_name;
      // The generic lookup is cast to ImageView at this assignment, so a view of another class
      // under et_name throws ClassCastException rather than being reported as missing.
      ImageView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_next_point;
      ImageView ivNextPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivNextPoint == null) {
        break missingId;
      }

      id = R.id.iv_shared;
      ImageView ivShared = ViewBindings.findChildViewById(rootView, id);
      if (ivShared == null) {
        break missingId;
      }

      id = R.id.iv_stamp;
      ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivStamp == null) {
        break missingId;
      }

      id = R.id.iv_stamp_pa;
      ImageView ivStampPa = ViewBindings.findChildViewById(rootView, id);
      if (ivStampPa == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll2;
      // Looks up ll2 as a RelativeLayout; this is the view later stored in layoutUserInfo.
      RelativeLayout llImpress = ViewBindings.findChildViewById(rootView, id);
      if (llImpress == null) {
        break missingId;
      }

      id = R.id.ll_impress;
      LinearLayout llImpressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llImpressLayout == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped in its own binding right after it is found and before the
      // remaining text views are looked up.
      AppTitleWhiteBinding binding_titleBar = AppTitleWhiteBinding.bind(titleBar);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point_title;
      TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view.
      return new ActivityYuanhePointDetailBinding((LinearLayout) rootView, etName, ivAddress,
          ivNextPoint, ivShared, ivStamp, ivStampPa, llBtn, llImpress, llImpressLayout, rlAddress,
          rlContent, binding_titleBar, tvContent, tvName, tvPointTitle, tvTime);
    }
    // Resolves the failing id to its full resource name. For example, a layout lacking tv_time
    // gets through every earlier check and is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
