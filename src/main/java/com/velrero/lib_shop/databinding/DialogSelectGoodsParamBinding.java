/*
 * Binds the dialog_select_goods_param layout, whose ConstraintLayout root holds eleven required
 * children: an ImageView, a RoundedImageView, a RecyclerView, seven TextViews and a
 * ControlGoodsBuyNumView. inflate creates the tree without attaching it, optionally adds it to the
 * parent, then hands the root to bind. bind resolves every child by ID in declaration order and
 * builds the binding only when all eleven are present; otherwise it throws naming the first absent
 * ID.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;
import com.velrero.lib_shop.widget.ControlGoodsBuyNumView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogSelectGoodsParamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvAddShoppingCart;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyCountTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalesCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final ControlGoodsBuyNumView viewBuyCount;

  /**
   * Stores the views as given without checks; only bind ties them to one inflated layout.
   */
  public DialogSelectGoodsParamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundedImageView ivCover,
      @NonNull RecyclerView rvType, @NonNull TextView tvAddShoppingCart,
      @NonNull TextView tvBuy, @NonNull TextView tvBuyCountTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvSalesCount, @NonNull TextView tvSubmit, @NonNull TextView tvTypeTitle,
      @NonNull ControlGoodsBuyNumView viewBuyCount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.rvType = rvType;
    this.tvAddShoppingCart = tvAddShoppingCart;
    this.tvBuy = tvBuy;
    this.tvBuyCountTitle = tvBuyCountTitle;
    this.tvPrice = tvPrice;
    this.tvSalesCount = tvSalesCount;
    this.tvSubmit = tvSubmit;
    this.tvTypeTitle = tvTypeTitle;
    this.viewBuyCount = viewBuyCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGoodsParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGoodsParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root instead of parent, while parent's
    // layout params still apply; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_select_goods_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGoodsParamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each of the eleven lookups overwrites id before searching, so on a break id names exactly
      // the failing view; checks stop at the first failure.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // findChildViewById is generic, so the cast to RoundedImageView happens at this assignment;
      // a view of another type under iv_cover throws ClassCastException instead of the
      // missing-view error.
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_add_shopping_cart;
      TextView tvAddShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_count_title;
      TextView tvBuyCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales_count;
      TextView tvSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_buy_count;
      // The same holds for ControlGoodsBuyNumView: the layout must declare this exact class under
      // view_buy_count.
      ControlGoodsBuyNumView viewBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyCount == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast requires a ConstraintLayout.
      return new DialogSelectGoodsParamBinding((ConstraintLayout) rootView, ivClose, ivCover,
          rvType, tvAddShoppingCart, tvBuy, tvBuyCountTitle, tvPrice, tvSalesCount, tvSubmit,
          tvTypeTitle, viewBuyCount);
    }
    // For example, if tv_price and tv_submit are both absent, only tv_price is named because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
