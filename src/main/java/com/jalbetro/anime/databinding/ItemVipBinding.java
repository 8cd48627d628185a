/*
 * Holds typed references to the item_vip layout: a RelativeLayout root, two LinearLayout rows and
 * four text views. inflate creates the layout and hands it to bind, which finds each child by id
 * in a fixed order and throws on the first one that is absent. container is not looked up; bind
 * sets it to the root, so instances from bind hold the same view in container and rootView.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipOldTotle;

  @NonNull
  public final TextView tvVipRemark;

  @NonNull
  public final TextView tvVipTotal;

  /**
   * Assigns the views without checks; only bind ensures they come from one tree.
   */
  public ItemVipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull LinearLayout rlBottom, @NonNull LinearLayout rlTop, @NonNull TextView tvVipName,
      @NonNull TextView tvVipOldTotle, @NonNull TextView tvVipRemark,
      @NonNull TextView tvVipTotal) {
    this.rootView = rootView;
    this.container = container;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.tvVipName = tvVipName;
    this.tvVipOldTotle = tvVipOldTotle;
    this.tvVipRemark = tvVipRemark;
    this.tvVipTotal = tvVipTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so parent only shapes the root's layout params. addView then attaches
    // the root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even if every child exists.
    RelativeLayout container = (RelativeLayout) rootView;

    // Breaks out with id set to the first required child view that is missing.
    int id;
    // Lookups run rl_bottom, rl_top, then the four text views. If rl_top and tv_vip_total are both
    // missing, the block is left at rl_top and tv_vip_total is never checked.
    missingId: {
      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_old_totle;
      TextView tvVipOldTotle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOldTotle == null) {
        break missingId;
      }

      id = R.id.tv_vip_remark;
      TextView tvVipRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRemark == null) {
        break missingId;
      }

      id = R.id.tv_vip_total;
      TextView tvVipTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTotal == null) {
        break missingId;
      }

      // The first argument and container both come from the same root, so this repeated cast
      // cannot fail.
      return new ItemVipBinding((RelativeLayout) rootView, container, rlBottom, rlTop, tvVipName,
          tvVipOldTotle, tvVipRemark, tvVipTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
