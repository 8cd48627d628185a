/*
 * Binds the app_title_search layout: an EditText, an ImageView, a LinearLayout, a RelativeLayout
 * and a TextView found below the root, plus the root itself as titleRoot. inflate builds the tree
 * and passes it to bind. bind resolves five child IDs in order and throws an exception naming the
 * first one that is absent.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

public final class AppTitleSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlClear;

  /**
   * This is the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout titleRoot;

  @NonNull
  public final TextView tvRight;

  public AppTitleSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlClear,
      @NonNull LinearLayout titleRoot, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.rlClear = rlClear;
    this.titleRoot = titleRoot;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params, and any attaching happens in the next step.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.app_title_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTitleSearchBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break reports the view that failed. For example,
    // with et_search, iv_back and ll_search present but rl_clear absent, the message names
    // rl_clear and tv_right is never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      // The root needs no lookup. If it is not a LinearLayout, the cast throws ClassCastException.
      LinearLayout titleRoot = (LinearLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new AppTitleSearchBinding((LinearLayout) rootView, etSearch, ivBack, llSearch, rlClear,
          titleRoot, tvRight);
    }
    // A name reads like "com.jalbetro.anime:id/tv_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
