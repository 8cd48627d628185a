/*
 * Binds the goods buy-count control layout: a ConstraintLayout root with a reduce container, an
 * increase text view and a count text view. inflate builds the tree from the layout resource and
 * passes the root to bind, which finds ll_reduce, tv_increace and tv_num in that order below it.
 * An instance is created only when all three are found; otherwise the first missing id is named in
 * a NullPointerException.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

public final class ViewControlGoodsBuyNumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llReduce;

  @NonNull
  public final TextView tvIncreace;

  @NonNull
  public final TextView tvNum;

  public ViewControlGoodsBuyNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llReduce, @NonNull TextView tvIncreace, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.llReduce = llReduce;
    this.tvIncreace = tvIncreace;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlGoodsBuyNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlGoodsBuyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params without attaching; attaching is
    // done afterward by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_control_goods_buy_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlGoodsBuyNumBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing child view.
    int id;
    missingId: {
      // Checked first: if ll_reduce is missing, it is the one reported and neither text view is
      // looked up.
      id = R.id.ll_reduce;
      LinearLayout llReduce = ViewBindings.findChildViewById(rootView, id);
      if (llReduce == null) {
        break missingId;
      }

      id = R.id.tv_increace;
      TextView tvIncreace = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreace == null) {
        break missingId;
      }

      // For example, with ll_reduce and tv_increace present but tv_num absent, the block is left
      // holding tv_num's id.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different top-level type throws
      // ClassCastException.
      return new ViewControlGoodsBuyNumBinding((ConstraintLayout) rootView, llReduce, tvIncreace,
          tvNum);
    }
    // getResourceName converts the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
