/*
 * Gives the points-shop item detail screen typed access to its cover image, title bar and three
 * text views. inflate creates the tree from the layout resource and hands it to bind; bind can
 * also be called directly on a tree that is already inflated. Lookups run in a fixed order and
 * stop at the first absent id, which becomes the exception message, so nothing is built from a
 * partial tree.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.velrero.lib_shop.databinding.AppTitleWhiteBinding;

/**
 * Binding for activity_score_shop_detail: the points-shop item detail. The field names are the
 * ones ScoreShopDetailActivity reads.
 */
public final class ActivityScoreShopDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppTitleWhiteBinding titleBar;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvScore;

  /**
   * Takes the views as already resolved. The public constructor checks nothing, so callers who
   * bypass bind must supply views from this layout.
   */
  public ActivityScoreShopDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull AppTitleWhiteBinding titleBar, @NonNull TextView tvExchange,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.titleBar = titleBar;
    this.tvExchange = tvExchange;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_score_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreShopDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Order matters only for the message: with both tv_exchange and tv_score absent, the break
    // happens at tv_exchange and only that name is reported.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar becomes its own binding object here, built from the view just
      // found.
      AppTitleWhiteBinding binding_titleBar = AppTitleWhiteBinding.bind(titleBar);

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Casting the root to LinearLayout ties this binding to the layout's root type; any other
      // root fails with ClassCastException.
      return new ActivityScoreShopDetailBinding((LinearLayout) rootView, ivCover, binding_titleBar,
          tvExchange, tvGoodsTitle, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
