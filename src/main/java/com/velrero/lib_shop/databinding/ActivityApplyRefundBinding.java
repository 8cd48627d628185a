/*
 * Holds typed references to the views of the activity_apply_refund layout, so callers reach them
 * as fields instead of looking up ids. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves each required child in a fixed order and wraps the included top bar
 * in its own binding. If any child is missing, it throws and names that child's resource id, so a
 * binding is returned only when every field is set.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;
import com.velrero.lib_shop.widget.CommonGoodsItemView;

public final class ActivityApplyRefundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOnlyRefund;

  @NonNull
  public final ConstraintLayout clRefundGoods;

  @NonNull
  public final AppTitleWhiteBinding topBar;

  @NonNull
  public final CommonGoodsItemView viewGoods;

  public ActivityApplyRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnlyRefund, @NonNull ConstraintLayout clRefundGoods,
      @NonNull AppTitleWhiteBinding topBar, @NonNull CommonGoodsItemView viewGoods) {
    this.rootView = rootView;
    this.clOnlyRefund = clOnlyRefund;
    this.clRefundGoods = clRefundGoods;
    this.topBar = topBar;
    this.viewGoods = viewGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root takes no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // always receives the layout's own root and not the parent; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failing one can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block, so the
    // constructor is reached only when all four lookups succeed.
    missingId: {
      id = R.id.cl_only_refund;
      ConstraintLayout clOnlyRefund = ViewBindings.findChildViewById(rootView, id);
      if (clOnlyRefund == null) {
        break missingId;
      }

      id = R.id.cl_refund_goods;
      ConstraintLayout clRefundGoods = ViewBindings.findChildViewById(rootView, id);
      if (clRefundGoods == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      AppTitleWhiteBinding binding_topBar = AppTitleWhiteBinding.bind(topBar);

      id = R.id.view_goods;
      CommonGoodsItemView viewGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewGoods == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityApplyRefundBinding((ConstraintLayout) rootView, clOnlyRefund,
          clRefundGoods, binding_topBar, viewGoods);
    }
    // id still holds the last lookup tried; for example, if cl_only_refund is found but
    // cl_refund_goods is not, the message names the cl_refund_goods resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
