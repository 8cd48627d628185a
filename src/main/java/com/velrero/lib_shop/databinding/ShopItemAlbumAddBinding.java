/*
 * Binds the album add item layout, whose LinearLayout root holds an add icon and a max-image text
 * view. inflate creates the tree and calls bind, which resolves iv_add and then tv_max_img,
 * throwing a NullPointerException that names the first missing id. llVideo is not looked up by id
 * but taken from the root itself.
 */
package com.velrero.lib_shop.databinding;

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

import com.velrero.lib_shop.R;

public final class ShopItemAlbumAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvMaxImg;

  public ShopItemAlbumAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llVideo, @NonNull TextView tvMaxImg) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llVideo = llVideo;
    this.tvMaxImg = tvMaxImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemAlbumAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemAlbumAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_item_album_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemAlbumAddBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing child view.
    int id;
    missingId: {
      // If iv_add is missing, the message names iv_add and tv_max_img is never checked.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // llVideo is the root cast to LinearLayout, so llVideo and rootView refer to the same object
      // and this step has no missing-id case.
      LinearLayout llVideo = (LinearLayout) rootView;

      id = R.id.tv_max_img;
      TextView tvMaxImg = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxImg == null) {
        break missingId;
      }

      // The root is cast a second time here; a top-level view that is not a LinearLayout would
      // already have failed at the llVideo cast.
      return new ShopItemAlbumAddBinding((LinearLayout) rootView, ivAdd, llVideo, tvMaxImg);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
