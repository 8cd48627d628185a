/*
 * Holds typed references to the views of the logistics detail screen: two lists, the included
 * title bar and three text views. The inflate overloads load the layout and pass its root to bind.
 * bind looks up each view in turn, wraps the title bar in an AppTitleWhiteBinding, and either
 * builds the instance or throws naming the first view it could not find.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

public final class ActivityLogisticsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvLogistics;

  /**
   * The nested binding of the included title bar, not the bar's root view.
   */
  @NonNull
  public final AppTitleWhiteBinding topBar;

  @NonNull
  public final TextView tvContactLogistics;

  @NonNull
  public final TextView tvCopyLogistics;

  @NonNull
  public final TextView tvLogisticsName;

  public ActivityLogisticsDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvLogistics,
      @NonNull AppTitleWhiteBinding topBar, @NonNull TextView tvContactLogistics,
      @NonNull TextView tvCopyLogistics, @NonNull TextView tvLogisticsName) {
    this.rootLayout = rootLayout;
    this.rvGoods = rvGoods;
    this.rvLogistics = rvLogistics;
    this.topBar = topBar;
    this.tvContactLogistics = tvContactLogistics;
    this.tvCopyLogistics = tvCopyLogistics;
    this.tvLogisticsName = tvLogisticsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logistics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // The field rvLogistics is filled from the id rv_logitics, so the layout must keep that
      // exact id or bind throws.
      id = R.id.rv_logitics;
      RecyclerView rvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested binding is built at once, so its own lookups run before the remaining text
      // views are searched.
      AppTitleWhiteBinding binding_topBar = AppTitleWhiteBinding.bind(topBar);

      id = R.id.tv_contact_logistics;
      TextView tvContactLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLogistics == null) {
        break missingId;
      }

      id = R.id.tv_copy_logistics;
      TextView tvCopyLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLogistics == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityLogisticsDetailBinding((ConstraintLayout) rootView, rvGoods, rvLogistics,
          binding_topBar, tvContactLogistics, tvCopyLogistics, tvLogisticsName);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
