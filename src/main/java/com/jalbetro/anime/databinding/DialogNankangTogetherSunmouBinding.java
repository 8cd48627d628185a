/*
 * Binds the views of the dialog_nankang_together_sunmou layout to typed final fields so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each of the sixteen child ids in a fixed order. It then either builds the binding from
 * all of them or throws, naming the first id it could not find. The fields never change after
 * construction, and getRoot returns the same root view each time.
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

public final class DialogNankangTogetherSunmouBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever view it receives to RelativeLayout, so a root of
   * any other type fails at that cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComfirm;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivLubanLock;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivSunmou1;

  @NonNull
  public final ImageView ivSunmou2;

  @NonNull
  public final ImageView ivSunmou3;

  @NonNull
  public final ImageView ivSunmou4;

  @NonNull
  public final ImageView ivSunmou5;

  @NonNull
  public final ImageView ivSunmou6;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llSunmou;

  @NonNull
  public final RelativeLayout rlLubanLock;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewWhite;

  /**
   * Stores the given views as they are, with no lookup or null check of its own. bind is the path
   * that confirms each view exists before calling this.
   */
  public DialogNankangTogetherSunmouBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivComfirm, @NonNull ImageView ivLight, @NonNull ImageView ivLubanLock,
      @NonNull ImageView ivStar, @NonNull ImageView ivStar2, @NonNull ImageView ivSunmou1,
      @NonNull ImageView ivSunmou2, @NonNull ImageView ivSunmou3, @NonNull ImageView ivSunmou4,
      @NonNull ImageView ivSunmou5, @NonNull ImageView ivSunmou6, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llSunmou, @NonNull RelativeLayout rlLubanLock,
      @NonNull TextView tvTitle, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.ivComfirm = ivComfirm;
    this.ivLight = ivLight;
    this.ivLubanLock = ivLubanLock;
    this.ivStar = ivStar;
    this.ivStar2 = ivStar2;
    this.ivSunmou1 = ivSunmou1;
    this.ivSunmou2 = ivSunmou2;
    this.ivSunmou3 = ivSunmou3;
    this.ivSunmou4 = ivSunmou4;
    this.ivSunmou5 = ivSunmou5;
    this.ivSunmou6 = ivSunmou6;
    this.ivTitle = ivTitle;
    this.llSunmou = llSunmou;
    this.rlLubanLock = rlLubanLock;
    this.tvTitle = tvTitle;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root gets no layout params from a
   * container and sits in no view tree until the caller places it.
   */
  @NonNull
  public static DialogNankangTogetherSunmouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNankangTogetherSunmouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent. The parent is used only to build layout params, and attaching is done by hand below.
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_nankang_together_sunmou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNankangTogetherSunmouBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. Each step writes id before
    // searching, so when a lookup returns null and breaks out, id still holds that view's id. For
    // example, if iv_comfirm is found but iv_light is absent, id becomes R.id.iv_light, that
    // lookup returns null, and the error below names iv_light. Only the first missing id in this
    // order is reported.
    missingId: {
      id = R.id.iv_comfirm;
      ImageView ivComfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivComfirm == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_luban_lock;
      ImageView ivLubanLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLubanLock == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_sunmou_1;
      ImageView ivSunmou1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSunmou1 == null) {
        break missingId;
      }

      id = R.id.iv_sunmou_2;
      ImageView ivSunmou2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSunmou2 == null) {
        break missingId;
      }

      id = R.id.iv_sunmou_3;
      ImageView ivSunmou3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSunmou3 == null) {
        break missingId;
      }

      id = R.id.iv_sunmou_4;
      ImageView ivSunmou4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSunmou4 == null) {
        break missingId;
      }

      id = R.id.iv_sunmou_5;
      ImageView ivSunmou5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSunmou5 == null) {
        break missingId;
      }

      id = R.id.iv_sunmou_6;
      ImageView ivSunmou6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSunmou6 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_sunmou;
      LinearLayout llSunmou = ViewBindings.findChildViewById(rootView, id);
      if (llSunmou == null) {
        break missingId;
      }

      id = R.id.rl_luban_lock;
      RelativeLayout rlLubanLock = ViewBindings.findChildViewById(rootView, id);
      if (rlLubanLock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogNankangTogetherSunmouBinding((RelativeLayout) rootView, ivComfirm, ivLight,
          ivLubanLock, ivStar, ivStar2, ivSunmou1, ivSunmou2, ivSunmou3, ivSunmou4, ivSunmou5,
          ivSunmou6, ivTitle, llSunmou, rlLubanLock, tvTitle, viewWhite);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
