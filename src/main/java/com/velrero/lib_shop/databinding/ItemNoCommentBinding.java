/*
 * Binds the item_no_comment layout, a ConstraintLayout root with a rounded cover image and four
 * text views for price, title, type and a comment action. inflate creates the tree and passes it
 * to bind. bind finds the five children by id in a fixed order. Any absent child stops it with a
 * NullPointerException naming that id, so callers get either every view or none.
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

/**
 * 待评价的商品项布局
 */
public final class ItemNoCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivGoodsCover;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvToComment;

  public ItemNoCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivGoodsCover, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvGoodsType,
      @NonNull TextView tvToComment) {
    this.rootView = rootView;
    this.ivGoodsCover = ivGoodsCover;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGoodsType = tvGoodsType;
    this.tvToComment = tvToComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the inflater never attaches here. The explicit
    // addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_no_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is iv_goods_cover, tv_goods_price, tv_goods_title, tv_goods_type, tv_to_comment.
    // The id variable is overwritten before each lookup, so after a break it holds exactly the id
    // that came back null. For example, a missing tv_goods_type leaves id equal to
    // R.id.tv_goods_type.
    missingId: {
      id = R.id.iv_goods_cover;
      // RoundedImageView comes from the makeramen library; a view of any other type under
      // iv_goods_cover throws ClassCastException on this assignment.
      RoundedImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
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

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_to_comment;
      TextView tvToComment = ViewBindings.findChildViewById(rootView, id);
      if (tvToComment == null) {
        break missingId;
      }

      return new ItemNoCommentBinding((ConstraintLayout) rootView, ivGoodsCover, tvGoodsPrice,
          tvGoodsTitle, tvGoodsType, tvToComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
