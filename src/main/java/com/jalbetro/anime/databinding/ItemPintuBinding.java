/*
 * Binds the item_pintu layout. The inflate overloads produce the RelativeLayout root and pass it
 * to bind. bind finds the image and background views by id, in that order, and stores them in
 * final fields next to the root.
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

public final class ItemPintuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View background;

  public ItemPintuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull View background) {
    this.rootView = rootView;
    this.image = image;
    this.background = background;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPintuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPintuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_pintu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPintuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If both imageView and view_bg are missing, only imageView is named, because its check
      // comes first.
      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Reached only with both children found; the cast then requires a RelativeLayout root.
      return new ItemPintuBinding((RelativeLayout) rootView, image, background);
    }
    // On a break, id holds the failed lookup, and its resource name is put in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
