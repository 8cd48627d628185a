/*
 * Binds the item_xun_zhang_list layout to final typed fields: a RelativeLayout root holding three
 * image views, a linear layout and an AlwaysMarqueeTextView title. The inflate overloads inflate
 * the layout and delegate to bind. bind resolves iv_cover, iv_full_level, iv_level, ll_star and
 * tv_title in that order, then either constructs the binding with all five or throws naming the
 * first id it could not find.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.AlwaysMarqueeTextView;

public final class ItemXunZhangListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFullLevel;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final AlwaysMarqueeTextView tvTitle;

  public ItemXunZhangListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivFullLevel, @NonNull ImageView ivLevel, @NonNull LinearLayout llStar,
      @NonNull AlwaysMarqueeTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivFullLevel = ivFullLevel;
    this.ivLevel = ivLevel;
    this.llStar = llStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXunZhangListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXunZhangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent; addView
    // attaches it only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_xun_zhang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXunZhangListBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_full_level;
      ImageView ivFullLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivFullLevel == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The result of findChildViewById is cast to AlwaysMarqueeTextView on assignment. A child
      // with this id of another view class fails with ClassCastException, while a null passes the
      // cast and is caught by the check below.
      AlwaysMarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children were found, so every field of the new binding is non-null; the arguments
      // follow the constructor's parameter order.
      return new ItemXunZhangListBinding((RelativeLayout) rootView, ivCover, ivFullLevel, ivLevel,
          llStar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
