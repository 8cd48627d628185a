/*
 * Binds the item_xun_zhang_banner layout, a RelativeLayout root with two required image views,
 * iv_cover and iv_level. inflate inflates the layout and passes the root to bind. bind checks the
 * children in that order and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

public final class ItemXunZhangBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLevel;

  public ItemXunZhangBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivLevel) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivLevel = ivLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXunZhangBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXunZhangBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xun_zhang_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXunZhangBannerBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_level;
      // This lookup runs only after iv_cover was found, so if both are missing the error names
      // iv_cover, not iv_level.
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast to RelativeLayout, so a root of another type
      // throws ClassCastException here.
      return new ItemXunZhangBannerBinding((RelativeLayout) rootView, ivCover, ivLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
