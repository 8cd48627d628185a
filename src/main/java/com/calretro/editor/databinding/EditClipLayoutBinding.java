/*
 * Binds the edit_clip_layout views to typed fields: the root LinearLayout, an action
 * ConstraintLayout, cancel and done TextViews, a rotate ImageButton and a reset ImageView. inflate
 * creates the view tree and hands it to bind, which finds five children in a fixed order and
 * returns the binding only when each one is present.
 */
package com.calretro.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretro.editor.R;

public final class EditClipLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final TextView clipCancel;

  @NonNull
  public final TextView clipDone;

  @NonNull
  public final ImageButton clipRotate;

  @NonNull
  public final ImageView clipReset;

  public EditClipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull TextView clipCancel,
      @NonNull TextView clipDone, @NonNull ImageButton clipRotate, @NonNull ImageView clipReset) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.clipCancel = clipCancel;
    this.clipDone = clipDone;
    this.clipRotate = clipRotate;
    this.clipReset = clipReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditClipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditClipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method gets the layout root back; when a parent is given
    // it supplies layout params, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_clip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditClipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the view that failed: if
    // action_container and ib_clip_cancel exist but ib_clip_done does not, the message names
    // ib_clip_done.
    missingId: {
      id = R.id.action_container;
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.ib_clip_cancel;
      // findChildViewById returns the found view typed to the declared variable, so a view of
      // another class under this id would fail here with ClassCastException.
      TextView clipCancel = ViewBindings.findChildViewById(rootView, id);
      if (clipCancel == null) {
        break missingId;
      }

      id = R.id.ib_clip_done;
      TextView clipDone = ViewBindings.findChildViewById(rootView, id);
      if (clipDone == null) {
        break missingId;
      }

      id = R.id.ib_clip_rotate;
      ImageButton clipRotate = ViewBindings.findChildViewById(rootView, id);
      if (clipRotate == null) {
        break missingId;
      }

      id = R.id.tv_clip_reset;
      ImageView clipReset = ViewBindings.findChildViewById(rootView, id);
      if (clipReset == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new EditClipLayoutBinding((LinearLayout) rootView, actionContainer, clipCancel,
          clipDone, clipRotate, clipReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
