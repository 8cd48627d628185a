/*
 * Wraps the item_text_select layout: a RelativeLayout root with an image view, two text views and
 * view_sel, each found by id. inflate creates the layout and passes it to bind, which throws on
 * the first missing child, so a returned instance has every field set.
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

public final class ItemTextSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSel;

  /**
   * The same RelativeLayout object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUnSel;

  @NonNull
  public final View viewSel;

  public ItemTextSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSel,
      @NonNull RelativeLayout rl, @NonNull TextView tvContent, @NonNull TextView tvUnSel,
      @NonNull View viewSel) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.rl = rl;
    this.tvContent = tvContent;
    this.tvUnSel = tvUnSel;
    this.viewSel = viewSel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only fits layout params to parent. Attaching is done
    // with addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSelectBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required child view that is missing.
    int id;
    // Lookups go iv_sel, tv_content, tv_unSel, view_sel. If only view_sel is missing, three views
    // are found first and id ends as view_sel.
    missingId: {
      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      // rl is the root itself, not a looked-up child, so no id check is needed. The cast throws
      // ClassCastException if the root is not a RelativeLayout, after iv_sel was found.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_unSel;
      TextView tvUnSel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSel == null) {
        break missingId;
      }

      id = R.id.view_sel;
      View viewSel = ViewBindings.findChildViewById(rootView, id);
      if (viewSel == null) {
        break missingId;
      }

      return new ItemTextSelectBinding((RelativeLayout) rootView, ivSel, rl, tvContent, tvUnSel,
          viewSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
