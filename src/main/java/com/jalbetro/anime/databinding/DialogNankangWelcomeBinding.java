/*
 * Binds the views of the dialog_nankang_welcome layout, including two SuperWriteTextView text
 * areas, to final fields of one object. The inflate methods inflate the layout and pass its root
 * to bind. bind resolves eight child ids in a fixed order and uses the root itself as rlMain. It
 * either returns a complete binding or throws with the name of the first id it could not resolve.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.SuperWriteTextView;

public final class DialogNankangWelcomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final ImageView ivLubanLock;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final LinearLayout llChatSmall;

  /**
   * Holds the same object as rootView, because bind assigns the root to both fields rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ScrollView slChatBig;

  @NonNull
  public final SuperWriteTextView tvContentBig;

  @NonNull
  public final SuperWriteTextView tvContentSmall;

  @NonNull
  public final View viewBg;

  /**
   * Takes each view as given, without checks; bind supplies only views it has already confirmed
   * are present.
   */
  public DialogNankangWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIp,
      @NonNull ImageView ivLubanLock, @NonNull ImageView ivSecond,
      @NonNull LinearLayout llChatSmall, @NonNull RelativeLayout rlMain,
      @NonNull ScrollView slChatBig, @NonNull SuperWriteTextView tvContentBig,
      @NonNull SuperWriteTextView tvContentSmall, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivIp = ivIp;
    this.ivLubanLock = ivLubanLock;
    this.ivSecond = ivSecond;
    this.llChatSmall = llChatSmall;
    this.rlMain = rlMain;
    this.slChatBig = slChatBig;
    this.tvContentBig = tvContentBig;
    this.tvContentSmall = tvContentSmall;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNankangWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNankangWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, when given, only supplies layout params.
    // Attaching happens by hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_nankang_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNankangWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the id just searched, so
    // the message after it names the missing view. For example, if every view before sl_chat_big
    // exists but sl_chat_big does not, the message names sl_chat_big.
    missingId: {
      id = R.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = R.id.iv_luban_lock;
      ImageView ivLubanLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLubanLock == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ll_chat_small;
      LinearLayout llChatSmall = ViewBindings.findChildViewById(rootView, id);
      if (llChatSmall == null) {
        break missingId;
      }

      // The root itself is the main container, so no lookup is done. This cast runs before the
      // remaining lookups, so a root that is not a RelativeLayout fails with ClassCastException
      // even if later views are also missing.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.sl_chat_big;
      ScrollView slChatBig = ViewBindings.findChildViewById(rootView, id);
      if (slChatBig == null) {
        break missingId;
      }

      id = R.id.tv_content_big;
      SuperWriteTextView tvContentBig = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBig == null) {
        break missingId;
      }

      id = R.id.tv_content_small;
      SuperWriteTextView tvContentSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSmall == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogNankangWelcomeBinding((RelativeLayout) rootView, ivIp, ivLubanLock,
          ivSecond, llChatSmall, rlMain, slChatBig, tvContentBig, tvContentSmall, viewBg);
    }
    // Converts the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
