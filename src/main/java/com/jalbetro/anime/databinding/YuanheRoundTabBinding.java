/*
 * Binds the views of the yuanhe_round_tab layout: a RelativeLayout root with a selection image, a
 * content LinearLayout and a tab label. Both inflate overloads end in bind. bind resolves the
 * three children in a fixed order and throws for the first id it cannot find. A layout lacking
 * both iv_sel and tv_tab_text therefore reports only iv_sel.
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

public final class YuanheRoundTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final TextView tvTabText;

  /**
   * The parameter order differs from the field order: the ImageView comes before the LinearLayout,
   * so callers must pass ivSel second and contentLayout third.
   */
  public YuanheRoundTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSel, @NonNull LinearLayout contentLayout, @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivSel = ivSel;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuanheRoundTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuanheRoundTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. The view is added when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.yuanhe_round_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuanheRoundTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      // The ll_content view is stored in the field contentLayout.
      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new YuanheRoundTabBinding((RelativeLayout) rootView, ivSel, contentLayout,
          tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
