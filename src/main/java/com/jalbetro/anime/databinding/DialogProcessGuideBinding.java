/*
 * Binds the views of the dialog_process_guide layout, including a BannerViewPager, to final
 * fields. The inflate overloads inflate the layout, attach it to a parent only when asked, and
 * call bind. bind resolves seven child ids in order and returns a binding with a ConstraintLayout
 * root, or throws naming the first id that is absent.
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
import com.zhpan.bannerview.BannerViewPager;

public final class DialogProcessGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodTea;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTips;

  /**
   * Copies the views into fields without checking them; bind supplies only views it has found.
   */
  public DialogProcessGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull ImageView ivBack, @NonNull ImageView ivGoodTea,
      @NonNull ImageView ivTitle, @NonNull RelativeLayout rlTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivGoodTea = ivGoodTea;
    this.ivTitle = ivTitle;
    this.rlTitle = rlTitle;
    this.tvDesc = tvDesc;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root and uses the parent only for
    // layout params. Adding to the parent is done by hand and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_process_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a null result that breaks out leaves the failing id for
    // the message below. If banner is missing, the very first step breaks and banner is reported,
    // whatever else is absent.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so the result is cast to BannerViewPager here; a view of
      // another class under this id throws ClassCastException at this line.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_good_tea;
      ImageView ivGoodTea = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodTea == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views; the root must also be a
      // ConstraintLayout for this cast to succeed.
      return new DialogProcessGuideBinding((ConstraintLayout) rootView, banner, ivBack, ivGoodTea,
          ivTitle, rlTitle, tvDesc, tvTips);
    }
    // Resolves the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
