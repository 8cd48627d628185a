/*
 * Binds a layout that holds an AliyunListPlayerView, a RoundedImageView cover, a MutiSeekBarView,
 * a LinearLayout and four text views under a RelativeLayout root. inflate builds the view tree and
 * hands it to bind. bind looks up eight ids in a fixed order and either returns a binding holding
 * all of them or throws an exception that names the first one missing. The constructor is public
 * and stores whatever it is given, so only bind guarantees that the fields are non-null.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.view.function.MutiSeekBarView;
import com.aliyun.player.aliyunlistplayer.view.AliyunListPlayerView;
import com.jalbetro.anime.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityShortVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final AliyunListPlayerView listPlayerView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MutiSeekBarView seekBar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvShared;

  @NonNull
  public final TextView tvThumbsUp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments map one to one onto fields of the same name, in the order bind collects them.
   */
  public ActivityShortVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull AliyunListPlayerView listPlayerView,
      @NonNull LinearLayout llBottom, @NonNull MutiSeekBarView seekBar,
      @NonNull TextView tvCollect, @NonNull TextView tvShared, @NonNull TextView tvThumbsUp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.listPlayerView = listPlayerView;
    this.llBottom = llBottom;
    this.seekBar = seekBar;
    this.tvCollect = tvCollect;
    this.tvShared = tvShared;
    this.tvThumbsUp = tvThumbsUp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id still naming that view.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the exception names the first.
      // For example, with both iv_cover and tv_title missing, it reports iv_cover.
      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.list_player_view;
      AliyunListPlayerView listPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      MutiSeekBarView seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The four text views are looked up the same way. Each must exist in the layout even if a
      // caller never uses it, or bind fails.
      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_shared;
      TextView tvShared = ViewBindings.findChildViewById(rootView, id);
      if (tvShared == null) {
        break missingId;
      }

      id = R.id.tv_thumbs_up;
      TextView tvThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (tvThumbsUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityShortVideoBinding((RelativeLayout) rootView, ivCover, listPlayerView,
          llBottom, seekBar, tvCollect, tvShared, tvThumbsUp, tvTitle);
    }
    // getResourceName turns the saved id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
