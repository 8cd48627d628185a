/*
 * Binds the item_point_point_detail_chat layout, a row with a left and a right side. The inflate
 * overloads create the LinearLayout root and pass it to bind. bind resolves seven children by id:
 * left cover, right image, right cover, both side layouts, and both text views. All are stored in
 * final fields. The left side has no plain image field, only its cover. A missing child stops bind
 * with a NullPointerException naming the first absent id in lookup order.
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

public final class ItemPointPointDetailChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView leftCover;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView rightCover;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  public ItemPointPointDetailChatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftCover, @NonNull ImageView rightImage, @NonNull ImageView rightCover,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftCover = leftCover;
    this.rightImage = rightImage;
    this.rightCover = rightCover;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointPointDetailChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointPointDetailChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_point_point_detail_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointPointDetailChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is iv_left_cover, iv_right, iv_right_cover, ll_left, ll_right, tv_left,
      // tv_right. If tv_left and ll_right are both missing, ll_right is reported because it is
      // checked first.
      id = R.id.iv_left_cover;
      ImageView leftCover = ViewBindings.findChildViewById(rootView, id);
      if (leftCover == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.iv_right_cover;
      ImageView rightCover = ViewBindings.findChildViewById(rootView, id);
      if (rightCover == null) {
        break missingId;
      }

      id = R.id.ll_left;
      // The side layouts are looked up by id, not taken from the root, so each must be a
      // LinearLayout child carrying ll_left or ll_right.
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast still throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemPointPointDetailChatBinding((LinearLayout) rootView, leftCover, rightImage,
          rightCover, leftLayout, rightLayout, leftText, rightText);
    }
    // Reached only by a break, so id names the failed lookup in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
