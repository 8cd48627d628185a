/*
 * Binds the dialog_xun_zhang_shared layout to typed fields: ivBack, a RoundedImageView ivHead,
 * ivMedal, the rlContent container and eight TextViews. inflate creates the tree from the layout
 * and hands the root to bind. bind resolves all twelve children by id in order and either builds
 * the binding or throws on the first one missing. The RelativeLayout root is kept only as
 * rootView, with no second field for it.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogXunZhangSharedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as RoundedImageView, so bind's lookup for iv_head must find a view of that class, or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivMedal;

  /**
   * A child container found by the rl_content id; it is a different view from rootView, although
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSharedTitle;

  @NonNull
  public final TextView tvTotalMedal;

  @NonNull
  public final TextView tvWatchCount;

  @NonNull
  public final TextView tvWatchDay;

  @NonNull
  public final TextView tvWeixin;

  public DialogXunZhangSharedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivMedal,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAlbumTitle,
      @NonNull TextView tvCircle, @NonNull TextView tvSave, @NonNull TextView tvSharedTitle,
      @NonNull TextView tvTotalMedal, @NonNull TextView tvWatchCount, @NonNull TextView tvWatchDay,
      @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivMedal = ivMedal;
    this.rlContent = rlContent;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvCircle = tvCircle;
    this.tvSave = tvSave;
    this.tvSharedTitle = tvSharedTitle;
    this.tvTotalMedal = tvTotalMedal;
    this.tvWatchCount = tvWatchCount;
    this.tvWatchDay = tvWatchDay;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXunZhangSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXunZhangSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the root is attached afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_xun_zhang_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXunZhangSharedBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups follow in declaration order, and the first null breaks out with id still set
    // to that view's id. If every view through tv_save is found but tv_shared_title is not, the
    // seven earlier results are discarded and the message names tv_shared_title.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_shared_title;
      TextView tvSharedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_medal;
      TextView tvTotalMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMedal == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      id = R.id.tv_watch_day;
      TextView tvWatchDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchDay == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null, so each field of the binding holds
      // a view from this tree; the cast assumes a RelativeLayout root.
      return new DialogXunZhangSharedBinding((RelativeLayout) rootView, ivBack, ivHead, ivMedal,
          rlContent, tvAlbumTitle, tvCircle, tvSave, tvSharedTitle, tvTotalMedal, tvWatchCount,
          tvWatchDay, tvWeixin);
    }
    // getResourceName gives the package-qualified name for id, so the error identifies the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
