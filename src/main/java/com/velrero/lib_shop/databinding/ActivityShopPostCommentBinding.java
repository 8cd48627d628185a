/*
 * Binds the post-comment screen: the goods cover, title and type, four star rating bars, a comment
 * field, an album list, an anonymous-posting row and a bottom bar with a submit label. bind looks
 * up the fifteen children in a fixed order. It also wraps the included title bar in its own
 * binding, then builds this object from the results. The first missing child ends the pass with an
 * exception naming it. The inflate methods produce the root view and delegate to bind.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;
import com.velrero.lib_shop.widget.StarCommentRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityShopPostCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout nested inside the root, separate from the root field even though both share
   * a type.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etComment;

  /**
   * A rounded image view from the imported library, looked up by id like the platform widgets.
   */
  @NonNull
  public final RoundedImageView ivGoodsCover;

  @NonNull
  public final LinearLayout llHideName;

  @NonNull
  public final RecyclerView rvAlbum;

  /**
   * The first of four fields of the module's own rating bar type. They are told apart only by id,
   * so each must map to its own id in bind.
   */
  @NonNull
  public final StarCommentRatingBar starDeliveryService;

  @NonNull
  public final StarCommentRatingBar starGoods;

  @NonNull
  public final StarCommentRatingBar starGoodsDesc;

  @NonNull
  public final StarCommentRatingBar starTotalService;

  /**
   * Binding of the included title bar, built from the view found under top_bar.
   */
  @NonNull
  public final AppTitleWhiteBinding topBar;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvHideName;

  @NonNull
  public final TextView tvServiceComment;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Arguments must arrive in this exact order. Several neighbours share a type: four rating bars
   * and five TextViews. Swapping two of them compiles but binds the wrong views.
   */
  public ActivityShopPostCommentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clBottom, @NonNull EditText etComment,
      @NonNull RoundedImageView ivGoodsCover, @NonNull LinearLayout llHideName,
      @NonNull RecyclerView rvAlbum, @NonNull StarCommentRatingBar starDeliveryService,
      @NonNull StarCommentRatingBar starGoods, @NonNull StarCommentRatingBar starGoodsDesc,
      @NonNull StarCommentRatingBar starTotalService, @NonNull AppTitleWhiteBinding topBar,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvGoodsType, @NonNull TextView tvHideName,
      @NonNull TextView tvServiceComment, @NonNull TextView tvSubmit) {
    this.root = root;
    this.clBottom = clBottom;
    this.etComment = etComment;
    this.ivGoodsCover = ivGoodsCover;
    this.llHideName = llHideName;
    this.rvAlbum = rvAlbum;
    this.starDeliveryService = starDeliveryService;
    this.starGoods = starGoods;
    this.starGoodsDesc = starGoodsDesc;
    this.starTotalService = starTotalService;
    this.topBar = topBar;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGoodsType = tvGoodsType;
    this.tvHideName = tvHideName;
    this.tvServiceComment = tvServiceComment;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShopPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with parent for layout params. A true attachToParent then calls
    // addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_shop_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopPostCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cl_bottom, et_comment, iv_goods_cover and so on to tv_submit, setting id before
    // each one. A null result breaks out with id naming that view. For example, if star_goods is
    // missing, the three views after it up to top_bar are never searched, and the exception names
    // star_goods.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      RoundedImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.ll_hide_name;
      LinearLayout llHideName = ViewBindings.findChildViewById(rootView, id);
      if (llHideName == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.star_delivery_service;
      // The found view is typed as the module's rating bar class; a view of another class under
      // this id would fail the cast instead of being treated as missing.
      StarCommentRatingBar starDeliveryService = ViewBindings.findChildViewById(rootView, id);
      if (starDeliveryService == null) {
        break missingId;
      }

      id = R.id.star_goods;
      StarCommentRatingBar starGoods = ViewBindings.findChildViewById(rootView, id);
      if (starGoods == null) {
        break missingId;
      }

      id = R.id.star_goods_desc;
      StarCommentRatingBar starGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (starGoodsDesc == null) {
        break missingId;
      }

      id = R.id.star_total_service;
      StarCommentRatingBar starTotalService = ViewBindings.findChildViewById(rootView, id);
      if (starTotalService == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The title bar is bound before the remaining text views are looked up, so a failure inside
      // its own bind comes ahead of any missing label below.
      AppTitleWhiteBinding binding_topBar = AppTitleWhiteBinding.bind(topBar);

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

      id = R.id.tv_hide_name;
      TextView tvHideName = ViewBindings.findChildViewById(rootView, id);
      if (tvHideName == null) {
        break missingId;
      }

      id = R.id.tv_service_comment;
      TextView tvServiceComment = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceComment == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds does control reach the constructor.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Building requires the root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException after every lookup has already passed.
      return new ActivityShopPostCommentBinding((ConstraintLayout) rootView, clBottom, etComment,
          ivGoodsCover, llHideName, rvAlbum, starDeliveryService, starGoods, starGoodsDesc,
          starTotalService, binding_topBar, tvGoodsTitle, tvGoodsType, tvHideName, tvServiceComment,
          tvSubmit);
    }
    // The id left by the break is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
