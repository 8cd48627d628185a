/*
 * Binds the picture edit screen: inflate builds R.layout.picture_edit_activity, and bind fetches
 * the PictureEditView canvas and the ViewSwitcher by ID from the FrameLayout root. The root is
 * stored as both rootView and container. A missing child raises NullPointerException naming its
 * ID.
 */
package com.calretro.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretro.editor.R;
import com.calretro.editor.ui.PictureEditView;

public final class PictureEditActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PictureEditView imageCanvas;

  /**
   * This refers to the root FrameLayout itself, the same object as rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewSwitcher operationSwitcher;

  public PictureEditActivityBinding(@NonNull FrameLayout rootView,
      @NonNull PictureEditView imageCanvas, @NonNull FrameLayout container,
      @NonNull ViewSwitcher operationSwitcher) {
    this.rootView = rootView;
    this.imageCanvas = imageCanvas;
    this.container = container;
    this.operationSwitcher = operationSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checks image_canvas, then vs_op. A break leaves id on the failed view so the message can
    // name it.
    missingId: {
      id = R.id.image_canvas;
      PictureEditView imageCanvas = ViewBindings.findChildViewById(rootView, id);
      if (imageCanvas == null) {
        break missingId;
      }

      // The cast runs between the two lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once image_canvas has been found.
      FrameLayout container = (FrameLayout) rootView;
      id = R.id.vs_op;
      ViewSwitcher operationSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (operationSwitcher == null) {
        break missingId;
      }

      return new PictureEditActivityBinding(container, imageCanvas, container,
          operationSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
