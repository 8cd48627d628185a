/*
 * Wraps the inflated R.layout.edit_opt_layout tree in a ViewBinding that exposes the
 * ConstraintLayout root and seventeen descendant views as typed final fields. Both inflate
 * overloads inflate the layout, optionally add it to a parent, and then hand the root to bind.
 * bind can also be called directly on a view inflated elsewhere. bind looks up every id in a fixed
 * order and calls the constructor only after all seventeen are found, so an instance returned by
 * bind has no null field. A missing id ends in a NullPointerException naming that resource, and a
 * root of another type fails the final cast.
 */
package com.calretro.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretro.editor.R;
import com.calretro.editor.ui.CustomColorGroup;

public final class EditOptLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns exactly this reference, and bind fills it by casting
   * the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomActionBar;

  @NonNull
  public final LinearLayout btnBackground;

  /**
   * btnClip and btnUndo are single ImageViews, while btnBackground, btnMusic, btnTemplate and
   * btnText are LinearLayout containers, so code that handles these buttons must treat the two
   * kinds differently.
   */
  @NonNull
  public final ImageView btnClip;

  @NonNull
  public final LinearLayout btnMusic;

  @NonNull
  public final LinearLayout btnTemplate;

  @NonNull
  public final LinearLayout btnText;

  @NonNull
  public final ImageView btnUndo;

  /**
   * The same id, cg_colors, is also bound by both text dialog bindings, each time against that
   * binding's own root.
   */
  @NonNull
  public final CustomColorGroup cgColors;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ConstraintLayout layoutOpSub;

  /**
   * Looked up by its own id anywhere under the root, not fetched from rgModes; bind does not check
   * that it sits inside that group.
   */
  @NonNull
  public final RadioButton rbDoodle;

  @NonNull
  public final RadioGroup rgModes;

  @NonNull
  public final LinearLayout stickerImg;

  /**
   * Despite its prefix this is an ImageView, unlike tvDone here and the tvCancel fields in the
   * text dialog bindings, which are TextViews.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final ViewSwitcher vsOpSub;

  public EditOptLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomActionBar, @NonNull LinearLayout btnBackground,
      @NonNull ImageView btnClip, @NonNull LinearLayout btnMusic,
      @NonNull LinearLayout btnTemplate, @NonNull LinearLayout btnText, @NonNull ImageView btnUndo,
      @NonNull CustomColorGroup cgColors, @NonNull FrameLayout flTop, @NonNull ImageView ivMusic,
      @NonNull ConstraintLayout layoutOpSub, @NonNull RadioButton rbDoodle,
      @NonNull RadioGroup rgModes, @NonNull LinearLayout stickerImg, @NonNull ImageView tvCancel,
      @NonNull TextView tvDone, @NonNull ViewSwitcher vsOpSub) {
    this.rootView = rootView;
    this.bottomActionBar = bottomActionBar;
    this.btnBackground = btnBackground;
    this.btnClip = btnClip;
    this.btnMusic = btnMusic;
    this.btnTemplate = btnTemplate;
    this.btnText = btnText;
    this.btnUndo = btnUndo;
    this.cgColors = cgColors;
    this.flTop = flTop;
    this.ivMusic = ivMusic;
    this.layoutOpSub = layoutOpSub;
    this.rbDoodle = rbDoodle;
    this.rgModes = rgModes;
    this.stickerImg = stickerImg;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.vsOpSub = vsOpSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static EditOptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditOptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams for
    // the parent's type without attaching, and it keeps the return value the layout's own root
    // rather than parent. attachToParent may be true only when parent is non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.edit_opt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown after the view
    // has already joined parent.
    return bind(root);
  }

  @NonNull
  public static EditOptLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each lookup that returns null breaks out to the code after this labeled block, while the
    // success path returns from inside it. The throw is therefore reached only on a missing view,
    // and id then holds the id of the lookup that failed.
    missingId: {
      id = R.id.bottom_action_bar;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // A view of the wrong class under this id fails with ClassCastException at this assignment
      // instead of taking the null path.
      FrameLayout bottomActionBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBar == null) {
        break missingId;
      }

      id = R.id.btn_background;
      LinearLayout btnBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.btn_clip;
      ImageView btnClip = ViewBindings.findChildViewById(rootView, id);
      if (btnClip == null) {
        break missingId;
      }

      id = R.id.btn_music;
      LinearLayout btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btn_template;
      LinearLayout btnTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnTemplate == null) {
        break missingId;
      }

      id = R.id.btn_text;
      LinearLayout btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.cg_colors;
      CustomColorGroup cgColors = ViewBindings.findChildViewById(rootView, id);
      if (cgColors == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.layout_op_sub;
      ConstraintLayout layoutOpSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpSub == null) {
        break missingId;
      }

      id = R.id.rb_doodle;
      RadioButton rbDoodle = ViewBindings.findChildViewById(rootView, id);
      if (rbDoodle == null) {
        break missingId;
      }

      id = R.id.rg_modes;
      RadioGroup rgModes = ViewBindings.findChildViewById(rootView, id);
      if (rgModes == null) {
        break missingId;
      }

      id = R.id.sticker_img;
      LinearLayout stickerImg = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.vs_op_sub;
      ViewSwitcher vsOpSub = ViewBindings.findChildViewById(rootView, id);
      if (vsOpSub == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed, so a missing child is reported
      // ahead of a wrong root type.
      return new EditOptLayoutBinding((ConstraintLayout) rootView, bottomActionBar, btnBackground,
          btnClip, btnMusic, btnTemplate, btnText, btnUndo, cgColors, flTop, ivMusic, layoutOpSub,
          rbDoodle, rgModes, stickerImg, tvCancel, tvDone, vsOpSub);
    }
    // getResourceName gives the qualified package:id/entry form, so the message names the layout
    // id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
