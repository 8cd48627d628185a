/*
 * Binds the dialog_shared layout, a LinearLayout root holding six LinearLayout children, to final
 * fields. inflate creates the tree and passes it to bind, or bind can be given an existing tree.
 * bind finds the six ids in a fixed order and throws a NullPointerException naming the first one
 * it cannot find.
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

public final class DialogSharedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llWeibo;

  @NonNull
  public final LinearLayout llWeixin;

  /**
   * All seven parameters are LinearLayouts, so passing them in the wrong order still compiles;
   * bind passes them in declaration order.
   */
  public DialogSharedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCircle,
      @NonNull LinearLayout llExtra, @NonNull LinearLayout llQq, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llWeibo, @NonNull LinearLayout llWeixin) {
    this.rootView = rootView;
    this.llCircle = llCircle;
    this.llExtra = llExtra;
    this.llQq = llQq;
    this.llSave = llSave;
    this.llWeibo = llWeibo;
    this.llWeixin = llWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if ll_save is the only missing id, ll_circle, ll_extra and ll_qq are found, id
    // stays R.id.ll_save, and the remaining lookups are skipped.
    missingId: {
      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.ll_extra;
      LinearLayout llExtra = ViewBindings.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_weibo;
      LinearLayout llWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llWeibo == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // pass.
      return new DialogSharedBinding((LinearLayout) rootView, llCircle, llExtra, llQq, llSave,
          llWeibo, llWeixin);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
