/*
 * Binds the views of the activity_bless_edit layout to typed fields: the included edit options,
 * the PictureEditView canvas, the root FrameLayout and the view switcher. inflate builds the view
 * tree and hands it to bind, which looks up each required child by id and either returns a
 * populated binding or throws naming the first missing id.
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

public final class ActivityBlessEditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditOptLayoutBinding editOpt;

  @NonNull
  public final PictureEditView imageCanvas;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewSwitcher opSwitcher;

  public ActivityBlessEditBinding(@NonNull FrameLayout rootView, @NonNull EditOptLayoutBinding editOpt,
      @NonNull PictureEditView imageCanvas, @NonNull FrameLayout container,
      @NonNull ViewSwitcher opSwitcher) {
    this.rootView = rootView;
    this.editOpt = editOpt;
    this.imageCanvas = imageCanvas;
    this.container = container;
    this.opSwitcher = opSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlessEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlessEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root rather than the parent;
    // a given parent still supplies layout params, and attaching is done by hand.
    View root = inflater.inflate(R.layout.activity_bless_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlessEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id pointing at the view that was absent.
    missingId: {
      id = R.id.edit_opt;
      View editOpt = ViewBindings.findChildViewById(rootView, id);
      if (editOpt == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding class.
      EditOptLayoutBinding binding_editOpt = EditOptLayoutBinding.bind(editOpt);

      id = R.id.image_canvas;
      PictureEditView imageCanvas = ViewBindings.findChildViewById(rootView, id);
      if (imageCanvas == null) {
        break missingId;
      }

      // The root itself is the container, so it needs no lookup; rootView must be a FrameLayout or
      // these casts throw ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.vs_op;
      ViewSwitcher opSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (opSwitcher == null) {
        break missingId;
      }

      return new ActivityBlessEditBinding((FrameLayout) rootView, binding_editOpt, imageCanvas,
          container, opSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
