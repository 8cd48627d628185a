/*
 * Binds the views of the dialog_image_sticker_select layout to typed fields: two FrameLayouts, two
 * ImageViews, two TextViews and the root LinearLayout. inflate creates the tree and passes it to
 * bind, which checks six required ids in a fixed order and returns the binding only when all are
 * found; otherwise it throws naming the first absent one.
 */
package com.calretro.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretro.editor.R;

public final class DialogImageStickerSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fontLayout;

  @NonNull
  public final FrameLayout sourceLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView fontText;

  @NonNull
  public final TextView sourceText;

  public DialogImageStickerSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fontLayout, @NonNull FrameLayout sourceLayout,
      @NonNull ImageView closeButton, @NonNull ImageView selectIcon,
      @NonNull LinearLayout container, @NonNull TextView fontText, @NonNull TextView sourceText) {
    this.rootView = rootView;
    this.fontLayout = fontLayout;
    this.sourceLayout = sourceLayout;
    this.closeButton = closeButton;
    this.selectIcon = selectIcon;
    this.container = container;
    this.fontText = fontText;
    this.sourceText = sourceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageStickerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageStickerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself; the parent only lends
    // its layout params, and adding the view happens below on request.
    View root = inflater.inflate(R.layout.dialog_image_sticker_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageStickerSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: every failed lookup breaks here with id still set
    // to the id just searched, so if fl_font is present but fl_source is not, id ends as
    // R.id.fl_source.
    missingId: {
      id = R.id.fl_font;
      FrameLayout fontLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontLayout == null) {
        break missingId;
      }

      id = R.id.fl_source;
      FrameLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // container is the root view, not a child, so no id check applies; the root must be a
      // LinearLayout or the cast throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_font;
      TextView fontText = ViewBindings.findChildViewById(rootView, id);
      if (fontText == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      return new DialogImageStickerSelectBinding((LinearLayout) rootView, fontLayout, sourceLayout,
          closeButton, selectIcon, container, fontText, sourceText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so
    // the NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
