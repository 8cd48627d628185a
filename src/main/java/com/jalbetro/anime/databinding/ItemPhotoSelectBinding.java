/*
 * Binds the item_photo_select layout. The inflate overloads create the tree and pass its
 * LinearLayout root to bind. bind looks up five children by id (rounded image, select icon,
 * content RelativeLayout, title, select view) and keeps them in final fields. A missing child
 * stops bind with a NullPointerException naming the first absent id, so a binding object always
 * has every field set.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPhotoSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final View selectView;

  public ItemPhotoSelectBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image,
      @NonNull ImageView selectIcon, @NonNull RelativeLayout content, @NonNull TextView title,
      @NonNull View selectView) {
    this.rootView = rootView;
    this.image = image;
    this.selectIcon = selectIcon;
    this.content = content;
    this.title = title;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root is returned detached, with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of by the inflater, so bind always receives the item
    // root; when it is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks follow field order: imageView, iv_sel, rl_content, tv_title, view_sel. With iv_sel
      // and view_sel both absent, iv_sel is reported.
      id = R.id.imageView;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // The content layout is a separate child found by rl_content, not the root, so it must carry
      // that id in the layout.
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_sel;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The cast then needs the root to
      // be a LinearLayout, or it throws ClassCastException.
      return new ItemPhotoSelectBinding((LinearLayout) rootView, image, selectIcon, content, title,
          selectView);
    }
    // id still holds the lookup that failed; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
