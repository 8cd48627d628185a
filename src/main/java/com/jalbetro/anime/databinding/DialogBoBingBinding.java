/*
 * Binds the dialog_bo_bing layout: a DiceView, three ImageViews, a RelativeLayout and three
 * TextViews below a ConstraintLayout root. inflate creates the tree and hands it to bind, which
 * can also be applied to an existing root. bind resolves eight IDs in a fixed order. At the first
 * absent ID it throws an exception that names it, and otherwise it returns a holder with every
 * field set.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.DiceView;

public final class DialogBoBingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view at dice_view must be a DiceView. findChildViewById returns a generic type, so a view
   * of another class fails with ClassCastException at the assignment, not with the missing-view
   * exception.
   */
  @NonNull
  public final DiceView diceView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivThrowDice;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRuler;

  @NonNull
  public final TextView tvTips;

  public DialogBoBingBinding(@NonNull ConstraintLayout rootView, @NonNull DiceView diceView,
      @NonNull ImageView ivBack, @NonNull ImageView ivThrowDice, @NonNull ImageView ivTitle,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvDesc, @NonNull TextView tvRuler,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.diceView = diceView;
    this.ivBack = ivBack;
    this.ivThrowDice = ivThrowDice;
    this.ivTitle = ivTitle;
    this.rlTitle = rlTitle;
    this.tvDesc = tvDesc;
    this.tvRuler = tvRuler;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoBingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the dialog root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoBingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is done afterwards. Asking to attach with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_bo_bing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoBingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so the exception names the first absent view in this
    // order. For example, if iv_title is missing, the exception names iv_title, and rl_title and
    // the three text views are never looked up.
    missingId: {
      id = R.id.dice_view;
      DiceView diceView = ViewBindings.findChildViewById(rootView, id);
      if (diceView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_throw_dice;
      ImageView ivThrowDice = ViewBindings.findChildViewById(rootView, id);
      if (ivThrowDice == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ruler;
      TextView tvRuler = ViewBindings.findChildViewById(rootView, id);
      if (tvRuler == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups succeed.
      return new DialogBoBingBinding((ConstraintLayout) rootView, diceView, ivBack, ivThrowDice,
          ivTitle, rlTitle, tvDesc, tvRuler, tvTips);
    }
    // A name reads like "com.jalbetro.anime:id/tv_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
