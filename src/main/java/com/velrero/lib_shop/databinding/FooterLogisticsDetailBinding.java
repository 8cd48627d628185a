/*
 * Holds direct references to the ten views of the footer_logistics_detail layout: a root
 * ConstraintLayout, title, time and tip texts for the purchase and shipment steps, and dot and
 * line views. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every child by id and constructs the binding only when all of them are found; otherwise it
 * throws with the resource name of the first id it could not find. After construction callers just
 * read the public final fields or getRoot.
 */
package com.velrero.lib_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrero.lib_shop.R;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class FooterLogisticsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvBuyTips;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvShipmentTime;

  @NonNull
  public final TextView tvShipmentTips;

  @NonNull
  public final TextView tvShipmentTitle;

  @NonNull
  public final View viewDot;

  /**
   * bind fills this from the id view_dot_tow, not from an id spelled view_dot_two.
   */
  @NonNull
  public final View viewDotTwo;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTop;

  public FooterLogisticsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBuyTime,
      @NonNull TextView tvBuyTips, @NonNull TextView tvBuyTitle, @NonNull TextView tvShipmentTime,
      @NonNull TextView tvShipmentTips, @NonNull TextView tvShipmentTitle, @NonNull View viewDot,
      @NonNull View viewDotTwo, @NonNull View viewLine, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.tvBuyTime = tvBuyTime;
    this.tvBuyTips = tvBuyTips;
    this.tvBuyTitle = tvBuyTitle;
    this.tvShipmentTime = tvShipmentTime;
    this.tvShipmentTips = tvShipmentTips;
    this.tvShipmentTitle = tvShipmentTitle;
    this.viewDot = viewDot;
    this.viewDotTwo = viewDotTwo;
    this.viewLine = viewLine;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static FooterLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout itself; with
    // attachment it would return the parent, which bind cannot use as its root.
    View root = inflater.inflate(R.layout.footer_logistics_detail, parent, false);
    // When attachToParent is true, parent must be non-null because it receives the new root
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLogisticsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the failing id,
    // which skips the constructor call and falls through to the throw below.
    missingId: {
      id = R.id.tv_buy_time;
      // The lookups run in a fixed order, so when several views are absent the error names the
      // first in sequence; tv_buy_time is reported before tv_buy_tips, for example.
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_tips;
      TextView tvBuyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTips == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_shipment_time;
      TextView tvShipmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentTime == null) {
        break missingId;
      }

      id = R.id.tv_shipment_tips;
      TextView tvShipmentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentTips == null) {
        break missingId;
      }

      id = R.id.tv_shipment_title;
      TextView tvShipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentTitle == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_dot_tow;
      // The local is spelled viewDotTow and is passed into the constructor's viewDotTwo parameter.
      View viewDotTow = ViewBindings.findChildViewById(rootView, id);
      if (viewDotTow == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here even after every lookup has succeeded.
      return new FooterLogisticsDetailBinding((ConstraintLayout) rootView, tvBuyTime, tvBuyTips,
          tvBuyTitle, tvShipmentTime, tvShipmentTips, tvShipmentTitle, viewDot, viewDotTow, viewLine,
          viewLineTop);
    }
    // Yields a name like "com.velrero.lib_shop:id/tv_buy_time", so the message names the exact view
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A single absent view aborts binding, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
