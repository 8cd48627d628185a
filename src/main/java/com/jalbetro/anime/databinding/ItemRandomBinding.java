/*
 * Binds the item_random layout. The inflate overloads produce the RelativeLayout root and pass it
 * to bind. bind finds a rounded image and two text views by id, and it also stores the root a
 * second time as container. All references sit in final fields, and a missing child stops bind
 * with a NullPointerException naming the first absent id.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRandomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  public ItemRandomBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView itemImage,
      @NonNull RelativeLayout container, @NonNull TextView itemName, @NonNull TextView itemNum) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.container = container;
    this.itemName = itemName;
    this.itemNum = itemNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRandomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRandomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The image is checked first; if it is missing, bind fails before the root's type is ever
      // checked.
      id = R.id.iv_elite_item_img;
      RoundedImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The root is cast here, before the text lookups. If the image is found but the root is not
      // a RelativeLayout, a ClassCastException comes out even when tv_elite_item_name is also
      // missing.
      RelativeLayout container = (RelativeLayout) rootView;

      // If both text views are missing, tv_elite_item_name is reported, because it is checked
      // before tv_elite_item_num.
      id = R.id.tv_elite_item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.tv_elite_item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      // container is the same object as rootView, so the binding holds five fields but four
      // distinct views.
      return new ItemRandomBinding((RelativeLayout) rootView, itemImage, container, itemName,
          itemNum);
    }
    // Reached only via a break; id holds the failed lookup, which is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
