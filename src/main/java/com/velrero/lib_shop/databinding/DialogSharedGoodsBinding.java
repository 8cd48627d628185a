/*
 * Binds the dialog_shared_goods layout: a ConstraintLayout root containing two nested
 * ConstraintLayouts, a RoundedImageView and seven TextViews. inflate creates the tree, optionally
 * attaches it, and passes the root to bind; bind resolves all ten children by ID and returns a
 * binding only when every one exists. A caller holding an existing tree can call bind directly,
 * provided its root is a ConstraintLayout.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogSharedGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clBottom and clGoods are found by bind among the root's descendants, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvSaveImg;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWxCircle;

  /**
   * Takes the views as given; nothing here checks that they belong to one layout.
   */
  public DialogSharedGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clGoods,
      @NonNull RoundedImageView ivCover, @NonNull TextView tvClose, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvLink, @NonNull TextView tvSaveImg,
      @NonNull TextView tvWechat, @NonNull TextView tvWxCircle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clGoods = clGoods;
    this.ivCover = ivCover;
    this.tvClose = tvClose;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvLink = tvLink;
    this.tvSaveImg = tvSaveImg;
    this.tvWechat = tvWechat;
    this.tvWxCircle = tvWxCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; when attachToParent is
    // true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_shared_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharedGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it at the first missing ID in the
    // order cl_bottom through tv_wx_circle.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_goods;
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The generic lookup casts at this assignment, so a view under iv_cover that is not a
      // RoundedImageView throws ClassCastException rather than the missing-view error.
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_save_img;
      TextView tvSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImg == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wx_circle;
      TextView tvWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxCircle == null) {
        break missingId;
      }

      // All ten children were found; the cast requires the root itself to be a ConstraintLayout.
      return new DialogSharedGoodsBinding((ConstraintLayout) rootView, clBottom, clGoods, ivCover,
          tvClose, tvGoodsPrice, tvGoodsTitle, tvLink, tvSaveImg, tvWechat, tvWxCircle);
    }
    // For example, a layout lacking tv_link and tv_wechat yields a message naming only tv_link,
    // which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
