/*
 * Binds the small goods buy-count control layout, with the same ConstraintLayout root and the same
 * ll_reduce, tv_increace and tv_num children as the regular buy-count binding, but inflated from
 * its own layout resource. inflate builds the tree and passes the root to bind, which resolves the
 * three children in order. If any is absent, a NullPointerException names the first missing id and
 * no binding is created.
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

public final class ViewControlGoodsBuyNumSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llReduce;

  @NonNull
  public final TextView tvIncreace;

  @NonNull
  public final TextView tvNum;

  public ViewControlGoodsBuyNumSmallBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewControlGoodsBuyNumSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlGoodsBuyNumSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_control_goods_buy_num_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlGoodsBuyNumSmallBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order fixes what is reported: if ll_reduce and tv_num are both missing, only
      // ll_reduce is named.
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

      // id holds tv_num's value from here, so a failure at this step reports tv_num.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ViewControlGoodsBuyNumSmallBinding((ConstraintLayout) rootView, llReduce,
          tvIncreace, tvNum);
    }
    // The id from the failed lookup is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
