/*
 * Wraps the item_blank_fill layout, whose LinearLayout root holds one FillBlankLayout with id
 * fl_blank. inflate builds the tree and bind fetches that single child, throwing with its resource
 * name when it is absent.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.FillBlankLayout;

public final class ItemBlankFillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's FillBlankLayout, so the view at fl_blank must be that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FillBlankLayout flBlank;

  public ItemBlankFillBinding(@NonNull LinearLayout rootView,
      @NonNull FillBlankLayout flBlank) {
    this.rootView = rootView;
    this.flBlank = flBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlankFillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlankFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below does the attaching, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_blank_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlankFillBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_blank;
      FillBlankLayout flBlank = ViewBindings.findChildViewById(rootView, id);
      if (flBlank == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here instead of at the
      // missing-view check.
      return new ItemBlankFillBinding((LinearLayout) rootView, flBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
