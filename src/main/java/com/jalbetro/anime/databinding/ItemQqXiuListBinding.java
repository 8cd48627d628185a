/*
 * Binds the item_qq_xiu_list layout. The inflate overloads produce the RelativeLayout root and
 * pass it to bind. bind finds the image by id. The container field is the root itself, so the
 * binding holds three fields but only two distinct views.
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

public final class ItemQqXiuListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout container;

  public ItemQqXiuListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQqXiuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQqXiuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_qq_xiu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQqXiuListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the message after the block can name it on a break.
    int id;
    missingId: {
      // This is the only lookup that can fail, so a missing view is always reported as imageView.
      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root layout doubles as the container view.
      RelativeLayout container = (RelativeLayout) rootView;

      // rootView and container refer to the same object, so a change made through one field, such
      // as padding or a listener, shows on the other.
      return new ItemQqXiuListBinding((RelativeLayout) rootView, image, container);
    }
    // Reached only when imageView is missing; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
