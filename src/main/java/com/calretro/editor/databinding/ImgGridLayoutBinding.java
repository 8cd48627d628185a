/*
 * Binds the grid layout from R.layout.img_grid_layout. Bind finds the GridView with ID emoji under
 * the FrameLayout root and keeps both in final fields, or throws NullPointerException with the
 * resource name when the grid is absent.
 */
package com.calretro.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretro.editor.R;

public final class ImgGridLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GridView emojiGrid;

  public ImgGridLayoutBinding(@NonNull FrameLayout rootView, @NonNull GridView emojiGrid) {
    this.rootView = rootView;
    this.emojiGrid = emojiGrid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the params come from parent. The addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.img_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgGridLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emoji;
      GridView emojiGrid = ViewBindings.findChildViewById(rootView, id);
      if (emojiGrid == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException
      // here.
      return new ImgGridLayoutBinding((FrameLayout) rootView, emojiGrid);
    }
    // This is reached only through break, while id still holds R.id.emoji, so the message names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
