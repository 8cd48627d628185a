/*
 * Binds the views of the dialog_pin_tu_game2 layout, among them a DragGridView, to final fields.
 * The inflate overloads inflate the layout without attaching it, optionally add it to the parent,
 * and hand the root to bind. bind resolves nine child ids in order. It either constructs the
 * binding with a ConstraintLayout root or throws, naming the first id it could not find.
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
import com.jalbetro.anime.widget.pintu.DragGridView;

public final class DialogPinTuGame2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DragGridView dragGridView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMiao;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns the views without checking them; bind is where their presence is verified.
   */
  public DialogPinTuGame2Binding(@NonNull ConstraintLayout rootView,
      @NonNull DragGridView dragGridView, @NonNull ImageView ivBack, @NonNull ImageView ivCommit,
      @NonNull ImageView ivTitle, @NonNull ConstraintLayout llContent,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvDesc, @NonNull TextView tvMiao,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dragGridView = dragGridView;
    this.ivBack = ivBack;
    this.ivCommit = ivCommit;
    this.ivTitle = ivTitle;
    this.llContent = llContent;
    this.rlTitle = rlTitle;
    this.tvDesc = tvDesc;
    this.tvMiao = tvMiao;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the returned root
   * carries no layout params derived from a parent.
   */
  @NonNull
  public static DialogPinTuGame2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinTuGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_pin_tu_game2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinTuGame2Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result, which breaks out of this block,
    // leaves the failing id in place for the message below. For instance, a layout lacking tv_miao
    // but holding every view before it reports tv_miao.
    missingId: {
      id = R.id.dragGridView;
      // findChildViewById is generic, so its result is cast to DragGridView at this assignment. If
      // the view with this id is of another class, this line throws ClassCastException instead of
      // returning null.
      DragGridView dragGridView = ViewBindings.findChildViewById(rootView, id);
      if (dragGridView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_commit;
      ImageView ivCommit = ViewBindings.findChildViewById(rootView, id);
      if (ivCommit == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.tv_miao;
      TextView tvMiao = ViewBindings.findChildViewById(rootView, id);
      if (tvMiao == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded.
      return new DialogPinTuGame2Binding((ConstraintLayout) rootView, dragGridView, ivBack,
          ivCommit, ivTitle, llContent, rlTitle, tvDesc, tvMiao, tvTime);
    }
    // Resolves the missing id's resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
