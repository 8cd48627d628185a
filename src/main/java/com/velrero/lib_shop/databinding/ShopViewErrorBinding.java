/*
 * Binds the shop error view layout: a LinearLayout root containing a reset button, two image views
 * and a message text view. inflate creates the view tree and calls bind, which resolves btn_reset,
 * iv_img, iv_img2 and tv_msg in that order below the root. All four must be present; the first
 * missing one ends binding with a NullPointerException carrying its resource name, and later ids
 * are not checked.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

public final class ShopViewErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final TextView tvMsg;

  public ShopViewErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull ImageView ivImg, @NonNull ImageView ivImg2, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.ivImg = ivImg;
    this.ivImg2 = ivImg2;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment is done afterward with addView,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.shop_view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopViewErrorBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before every lookup so the break leaves it pointing at the view that was
      // not found.
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // For example, if btn_reset and iv_img are found but iv_img2 is not, the message names
      // iv_img2 and tv_msg is skipped.
      id = R.id.iv_img2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different top-level type throws ClassCastException.
      return new ShopViewErrorBinding((LinearLayout) rootView, btnReset, ivImg, ivImg2, tvMsg);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
