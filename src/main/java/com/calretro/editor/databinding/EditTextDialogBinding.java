/*
 * Wraps R.layout.edit_text_dialog in a ViewBinding that exposes seven child views plus the
 * ConstraintLayout root. inflate inflates the layout without attaching it, optionally adds it to
 * the parent, then calls bind. bind looks up the children in order, casts the root after the
 * fourth lookup, and builds the instance only when all seven are found. The root appears as both
 * rootView and rootContainer, and a missing child yields a NullPointerException naming its
 * resource.
 */
package com.calretro.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretro.editor.R;
import com.calretro.editor.ui.CustomColorGroup;

public final class EditTextDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBarColor;

  @NonNull
  public final CustomColorGroup cgColors;

  @NonNull
  public final ImageView enableBgBtn;

  @NonNull
  public final EditText etText;

  /**
   * The same object as rootView; bind takes it from the root by cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  /**
   * Performs no null checks; bind is the path that guarantees every argument is non-null and that
   * both root parameters match.
   */
  public EditTextDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBarColor, @NonNull CustomColorGroup cgColors,
      @NonNull ImageView enableBgBtn, @NonNull EditText etText,
      @NonNull ConstraintLayout rootContainer, @NonNull FrameLayout titleBar,
      @NonNull TextView tvCancel, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.bottomBarColor = bottomBarColor;
    this.cgColors = cgColors;
    this.enableBgBtn = enableBgBtn;
    this.etText = etText;
    this.rootContainer = rootContainer;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate LayoutParams;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // A null lookup breaks to the throw below with id holding the failed id; only a full success
    // reaches the return.
    missingId: {
      id = R.id.bottom_bar_color;
      LinearLayout bottomBarColor = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarColor == null) {
        break missingId;
      }

      id = R.id.cg_colors;
      CustomColorGroup cgColors = ViewBindings.findChildViewById(rootView, id);
      if (cgColors == null) {
        break missingId;
      }

      id = R.id.enable_bg_btn;
      ImageView enableBgBtn = ViewBindings.findChildViewById(rootView, id);
      if (enableBgBtn == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException here only when bottom_bar_color,
      // cg_colors, enable_bg_btn and et_text are all present, and title_bar, tv_cancel and tv_done
      // are then never looked up.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // rootContainer fills both root parameters, so rootView and rootContainer end up identical.
      return new EditTextDialogBinding(rootContainer, bottomBarColor, cgColors, enableBgBtn, etText,
          rootContainer, titleBar, tvCancel, tvDone);
    }
    // The message carries the resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
