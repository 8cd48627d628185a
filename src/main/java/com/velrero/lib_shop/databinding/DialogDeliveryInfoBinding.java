/*
 * Binds the delivery-info dialog layout, a LinearLayout root with a close icon, a confirm text and
 * title and body texts for delivery and for self fetch. inflate loads
 * R.layout.dialog_delivery_info and passes the root to bind; a caller holding the root can call
 * bind directly. bind looks up the six children in a fixed order and builds the binding only if
 * all are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

/**
 * Every field is final and fixed at construction, so each instance stays tied to one inflated
 * dialog view tree.
 */
public final class DialogDeliveryInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * ivClose and tvKnow are the two views in this binding a dialog is likely to wire for dismissal;
   * no listeners are set here, so the caller has to add them.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvSelffetch;

  @NonNull
  public final TextView tvSelffetchTitle;

  public DialogDeliveryInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvDeliveryTitle,
      @NonNull TextView tvKnow, @NonNull TextView tvSelffetch,
      @NonNull TextView tvSelffetchTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvKnow = tvKnow;
    this.tvSelffetch = tvSelffetch;
    this.tvSelffetchTitle = tvSelffetchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params, so the value bound below is always the
    // dialog's own root and not parent.
    View root = inflater.inflate(R.layout.dialog_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the LinearLayout root of dialog_delivery_info. Another root
   * type fails with a ClassCastException in the final return, after all lookups have passed.
   */
  @NonNull
  public static DialogDeliveryInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out here with id still holding the id that failed, skipping the
    // return and landing on the error path below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_delivery_title;
      TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_selffetch;
      TextView tvSelffetch = ViewBindings.findChildViewById(rootView, id);
      if (tvSelffetch == null) {
        break missingId;
      }

      id = R.id.tv_selffetch_title;
      TextView tvSelffetchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelffetchTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Four of them are TextViews, so a swap
      // would still compile and bind the wrong text views.
      return new DialogDeliveryInfoBinding((LinearLayout) rootView, ivClose, tvDeliveryFee,
          tvDeliveryTitle, tvKnow, tvSelffetch, tvSelffetchTitle);
    }
    // For example, if tv_know were missing after three successful lookups, id would hold
    // R.id.tv_know and getResourceName would give its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
