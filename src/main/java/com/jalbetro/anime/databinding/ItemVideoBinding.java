/*
 * Holds typed references to the item_video layout: a LinearLayout root, two RoundedImageView
 * items, a VIP ImageView and five text views. inflate creates the layout and hands it to bind,
 * which finds each child by id in a fixed order and throws on the first one that is absent. llRoot
 * is not looked up; bind sets it to the root itself, so in instances from bind rootView and llRoot
 * point at the same view.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAudioItemHead;

  @NonNull
  public final RoundedImageView ivVideoItemHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvLastPlayTag;

  @NonNull
  public final TextView tvPlayHisNum;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvVideoItemSub;

  @NonNull
  public final TextView tvVideoItemTitle;

  /**
   * Stores each view without checks; bind passes the root object for both rootView and llRoot.
   */
  public ItemVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAudioItemHead, @NonNull RoundedImageView ivVideoItemHead,
      @NonNull ImageView ivVip, @NonNull LinearLayout llRoot, @NonNull TextView tvLastPlayTag,
      @NonNull TextView tvPlayHisNum, @NonNull TextView tvPlayTime,
      @NonNull TextView tvVideoItemSub, @NonNull TextView tvVideoItemTitle) {
    this.rootView = rootView;
    this.ivAudioItemHead = ivAudioItemHead;
    this.ivVideoItemHead = ivVideoItemHead;
    this.ivVip = ivVip;
    this.llRoot = llRoot;
    this.tvLastPlayTag = tvLastPlayTag;
    this.tvPlayHisNum = tvPlayHisNum;
    this.tvPlayTime = tvPlayTime;
    this.tvVideoItemSub = tvVideoItemSub;
    this.tvVideoItemTitle = tvVideoItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // adding it. addView then attaches the root and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required child view that is missing.
    int id;
    // The image views are checked first, then the root is cast, then the five text views. With
    // tv_play_time and tv_video_item_title missing, id ends as tv_play_time because it is reached
    // first.
    missingId: {
      id = R.id.iv_audio_item_head;
      RoundedImageView ivAudioItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioItemHead == null) {
        break missingId;
      }

      id = R.id.iv_video_item_head;
      RoundedImageView ivVideoItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoItemHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The root is taken as llRoot without an id lookup. If it is not a LinearLayout, the cast
      // throws ClassCastException after the three image views were found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_last_play_tag;
      TextView tvLastPlayTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPlayTag == null) {
        break missingId;
      }

      id = R.id.tv_play_his_num;
      TextView tvPlayHisNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayHisNum == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_video_item_sub;
      TextView tvVideoItemSub = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoItemSub == null) {
        break missingId;
      }

      id = R.id.tv_video_item_title;
      TextView tvVideoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoItemTitle == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the cast to llRoot has passed.
      return new ItemVideoBinding((LinearLayout) rootView, ivAudioItemHead, ivVideoItemHead, ivVip,
          llRoot, tvLastPlayTag, tvPlayHisNum, tvPlayTime, tvVideoItemSub, tvVideoItemTitle);
    }
    // The message uses the full resource name, so the failing id reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
