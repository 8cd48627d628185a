/*
 * Binds the dialog_xun_zhang_detail layout to typed fields: a Banner, four ImageViews, a time row,
 * a RecyclerView and four TextViews. inflate builds the tree and passes the root to bind. bind
 * looks up eleven required children by id in a fixed order and returns a binding only if all of
 * them resolve; otherwise it throws, naming the first absent id. The root is stored twice, as
 * rootView and rootLayout, both the same RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.youth.banner.Banner;

public final class DialogXunZhangDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivShared;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, since bind fills both from the one cast root; a change
   * made through either reference acts on the same view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvAcquireTime;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  public DialogXunZhangDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivLight, @NonNull ImageView ivShared,
      @NonNull ImageView ivStar, @NonNull LinearLayout llTime, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvAcquireTime, @NonNull TextView tvBtn,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivLight = ivLight;
    this.ivShared = ivShared;
    this.ivStar = ivStar;
    this.llTime = llTime;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvAcquireTime = tvAcquireTime;
    this.tvBtn = tvBtn;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXunZhangDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXunZhangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take its layout params from
    // parent; the addView below then attaches it once, when requested.
    View root = inflater.inflate(R.layout.dialog_xun_zhang_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXunZhangDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById returns its generic result cast to the declared variable type, so if the
      // view with this id is of another class, the assignment throws ClassCastException instead of
      // reaching the missing-id branch.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_shared;
      ImageView ivShared = ViewBindings.findChildViewById(rootView, id);
      if (ivShared == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, because findChildViewById looks only
      // among the root's descendants. The cast sits between the recyclerView and tv_acquire_time
      // lookups, so a root that is not a RelativeLayout fails only after the first seven lookups
      // succeed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      id = R.id.tv_acquire_time;
      TextView tvAcquireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcquireTime == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogXunZhangDetailBinding(rootLayout, banner, ivBack, ivLight,
          ivShared, ivStar, llTime, recyclerView, rootLayout, tvAcquireTime, tvBtn, tvTips,
          tvTitle);
    }
    // If ll_time is absent, for example, id still holds R.id.ll_time after the break, so the
    // message ends with that resource's name and none of the later ids are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
