/*
 * Binds the app_home_title_second layout: a RoundedImageView, two ImageViews, several Linear and
 * Relative layouts, three TextViews and a plain View, each kept as a final field. Callers use
 * inflate, which builds the tree and hands it to bind, or call bind on a root they already have.
 * bind resolves eleven child IDs in a fixed order and stops at the first one that is absent. The
 * root itself is reused as the title layout, so one LinearLayout fills two fields.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppHomeTitleSecondBinding implements ViewBinding {
  /**
   * rootView and llTitle hold the same LinearLayout, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivHisTwo;

  @NonNull
  public final ImageView ivMsgTwo;

  @NonNull
  public final LinearLayout llHeadTwo;

  @NonNull
  public final LinearLayout llSearchSecond;

  @NonNull
  public final RelativeLayout rlHisTwo;

  @NonNull
  public final RelativeLayout rlMessageTwo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final View viewMessageDot;

  /**
   * Parameter names follow the layout IDs, while the fields use other names. ivHeadSecond is
   * stored as ivHead, titleRoot as llTitle, tvAgeSecond as tvAge, tvNameSecond as tvName,
   * tvNoLoginSecond as tvLogin and viewMessage as viewMessageDot.
   */
  public AppHomeTitleSecondBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHeadSecond, @NonNull ImageView ivHisTwo,
      @NonNull ImageView ivMsgTwo, @NonNull LinearLayout llHeadTwo,
      @NonNull LinearLayout llSearchSecond, @NonNull RelativeLayout rlHisTwo,
      @NonNull RelativeLayout rlMessageTwo, @NonNull LinearLayout titleRoot,
      @NonNull TextView tvAgeSecond, @NonNull TextView tvNameSecond,
      @NonNull TextView tvNoLoginSecond, @NonNull View viewMessage) {
    this.rootView = rootView;
    this.ivHead = ivHeadSecond;
    this.ivHisTwo = ivHisTwo;
    this.ivMsgTwo = ivMsgTwo;
    this.llHeadTwo = llHeadTwo;
    this.llSearchSecond = llSearchSecond;
    this.rlHisTwo = rlHisTwo;
    this.rlMessageTwo = rlMessageTwo;
    this.llTitle = titleRoot;
    this.tvAge = tvAgeSecond;
    this.tvName = tvNameSecond;
    this.tvLogin = tvNoLoginSecond;
    this.viewMessageDot = viewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHomeTitleSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHomeTitleSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done just below. Passing true for
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.app_home_title_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHomeTitleSecondBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and each one first records its ID in id. If rl_message_two
    // is absent, the break leaves id = R.id.rl_message_two, and the later lookups for the text
    // views and view_message never run.
    missingId: {
      id = R.id.iv_head_second;
      RoundedImageView ivHeadSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSecond == null) {
        break missingId;
      }

      id = R.id.iv_his_two;
      ImageView ivHisTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivHisTwo == null) {
        break missingId;
      }

      id = R.id.iv_msg_two;
      ImageView ivMsgTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgTwo == null) {
        break missingId;
      }

      id = R.id.ll_head_two;
      LinearLayout llHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (llHeadTwo == null) {
        break missingId;
      }

      id = R.id.ll_search_second;
      LinearLayout llSearchSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSecond == null) {
        break missingId;
      }

      id = R.id.rl_his_two;
      RelativeLayout rlHisTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlHisTwo == null) {
        break missingId;
      }

      id = R.id.rl_message_two;
      RelativeLayout rlMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageTwo == null) {
        break missingId;
      }

      // The title layout is the root itself, so it needs no lookup or null check. If the root is
      // not a LinearLayout, this cast throws ClassCastException before the remaining lookups.
      LinearLayout titleRoot = (LinearLayout) rootView;

      id = R.id.tv_age_second;
      TextView tvAgeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeSecond == null) {
        break missingId;
      }

      id = R.id.tv_name_second;
      TextView tvNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSecond == null) {
        break missingId;
      }

      id = R.id.tv_no_login_second;
      TextView tvNoLoginSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLoginSecond == null) {
        break missingId;
      }

      id = R.id.view_message;
      View viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      // This casts the same root object that was already stored as titleRoot.
      return new AppHomeTitleSecondBinding((LinearLayout) rootView, ivHeadSecond, ivHisTwo,
          ivMsgTwo, llHeadTwo, llSearchSecond, rlHisTwo, rlMessageTwo, titleRoot, tvAgeSecond,
          tvNameSecond, tvNoLoginSecond, viewMessage);
    }
    // A name reads like "com.jalbetro.anime:id/view_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
