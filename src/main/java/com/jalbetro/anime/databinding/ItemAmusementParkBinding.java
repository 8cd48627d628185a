/*
 * Holds the item_amusement_park layout's root RelativeLayout plus a RoundedImageView, a
 * LinearLayout and a title TextView found inside it. inflate creates the views from the layout
 * resource and bind fetches the three children by id, so the fields are filled once and never
 * reassigned. A layout missing any of those ids makes bind throw instead of returning a partly
 * filled instance.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAmusementParkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the roundedimageview library's RoundedImageView, so the view with id image must be of
   * that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvTitle;

  public ItemAmusementParkBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView image, @NonNull LinearLayout llBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.llBtn = llBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmusementParkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmusementParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; addView below does the attaching and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_amusement_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmusementParkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so a break leaves the id of the first missing view; image
    // is checked first, then ll_btn, then tv_title.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new ItemAmusementParkBinding((RelativeLayout) rootView, image, llBtn, tvTitle);
    }
    // Reached only after a break; getResourceName gives the readable name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
