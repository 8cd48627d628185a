/*
 * Binds the views of the dialog_acquire_xun_zhang_tips layout to typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up four required child views by id. bind
 * either returns a binding holding them and the root, or throws if any is absent. Every field is
 * final and set once in the constructor, so a binding refers only to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

public final class DialogAcquireXunZhangTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMedalName;

  public DialogAcquireXunZhangTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMedal, @NonNull ImageView ivStar, @NonNull TextView tvBtn,
      @NonNull TextView tvMedalName) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.ivStar = ivStar;
    this.tvBtn = tvBtn;
    this.tvMedalName = tvMedalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcquireXunZhangTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcquireXunZhangTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // layout attributes; attaching stays false here and is done by hand below, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.dialog_acquire_xun_zhang_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcquireXunZhangTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing the result, so a break out of this labeled
    // block leaves id naming the first view not found; if iv_medal is found but iv_star is not,
    // the message below names iv_star.
    missingId: {
      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      return new DialogAcquireXunZhangTipsBinding((RelativeLayout) rootView, ivMedal, ivStar,
          tvBtn, tvMedalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
