/*
 * Wraps R.layout.edit_text_dialog2 in a ViewBinding. It exposes the same views as the
 * edit_text_dialog binding plus ivConfirm, llColor, llFont, llSoftInput, llTab, rvFont, tvColor,
 * tvFont and tvSoftInput. inflate inflates the layout without attaching it, optionally adds it to
 * the parent, then delegates to bind. bind looks up sixteen children in order, casts the root
 * partway through, and constructs the binding only if every lookup succeeds. The root is stored
 * twice, as rootView and rootContainer, and a missing child raises a NullPointerException naming
 * its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretro.editor.R;
import com.calretro.editor.ui.CustomColorGroup;

public final class EditTextDialog2Binding implements ViewBinding {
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
   * Filled from the resource id iv_confim, so any search between this field and the layout must
   * use that spelling.
   */
  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llSoftInput;

  @NonNull
  public final LinearLayout llTab;

  /**
   * The same object as rootView; bind casts the root instead of looking it up, since
   * findChildViewById only searches beneath the view it is given.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Exposed as found; bind attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvSoftInput;

  /**
   * rootView and rootContainer arrive as separate parameters with no check that they match; only
   * bind guarantees they are the same view.
   */
  public EditTextDialog2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBarColor, @NonNull CustomColorGroup cgColors,
      @NonNull ImageView enableBgBtn, @NonNull EditText etText, @NonNull ImageView ivConfirm,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llFont,
      @NonNull LinearLayout llSoftInput, @NonNull LinearLayout llTab,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView rvFont,
      @NonNull FrameLayout titleBar, @NonNull TextView tvCancel, @NonNull TextView tvColor,
      @NonNull TextView tvDone, @NonNull TextView tvFont, @NonNull TextView tvSoftInput) {
    this.rootView = rootView;
    this.bottomBarColor = bottomBarColor;
    this.cgColors = cgColors;
    this.enableBgBtn = enableBgBtn;
    this.etText = etText;
    this.ivConfirm = ivConfirm;
    this.llColor = llColor;
    this.llFont = llFont;
    this.llSoftInput = llSoftInput;
    this.llTab = llTab;
    this.rootContainer = rootContainer;
    this.rvFont = rvFont;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvColor = tvColor;
    this.tvDone = tvDone;
    this.tvFont = tvFont;
    this.tvSoftInput = tvSoftInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment, if requested, is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_text_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextDialog2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // As in the other bindings here, each null lookup breaks past the return to the throw, with id
    // still set to the failed lookup's id.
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

      id = R.id.iv_confim;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.ll_soft_input;
      LinearLayout llSoftInput = ViewBindings.findChildViewById(rootView, id);
      if (llSoftInput == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      // The cast sits mid-sequence, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the nine lookups before it succeed, and the seven after it
      // are never attempted.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rv_font;
      RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFont == null) {
        break missingId;
      }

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

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_soft_input;
      TextView tvSoftInput = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftInput == null) {
        break missingId;
      }

      // rootContainer is passed twice, filling both rootView and rootContainer with the same
      // reference.
      return new EditTextDialog2Binding(rootContainer, bottomBarColor, cgColors, enableBgBtn, etText, ivConfirm, llColor, llFont, llSoftInput, llTab, rootContainer, rvFont, titleBar, tvCancel, tvColor, tvDone, tvFont, tvSoftInput);
    }
    // Reached only through a break, so id names the first of the sixteen lookups that found
    // nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
