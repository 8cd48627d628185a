/*
 * Binds the dialog_shared_wx_mini layout, a LinearLayout root with three LinearLayout children, to
 * typed fields; inflate creates the tree and bind resolves ll_circle, ll_content and ll_weixin,
 * returning the binding only when all three are present.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

public final class DialogSharedWxMiniBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWeixin;

  public DialogSharedWxMiniBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCircle, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llWeixin) {
    this.rootView = rootView;
    this.llCircle = llCircle;
    this.llContent = llContent;
    this.llWeixin = llWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharedWxMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharedWxMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, not in the inflater; when attachToParent is false the
    // returned root stays unattached until the caller adds it.
    View root = inflater.inflate(R.layout.dialog_shared_wx_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharedWxMiniBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null, so later ids are not searched
      // once one is missing; id carries the failing id out of the block to the error below.
      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type; a root of another type fails here
      // with ClassCastException.
      return new DialogSharedWxMiniBinding((LinearLayout) rootView, llCircle, llContent, llWeixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
