/*
 * Binds a layout that holds a MapView, a location image, a bottom sheet container and a floor list
 * under a CoordinatorLayout root, plus a nested binding built from the included bottom view.
 * inflate creates the view tree and passes it to bind. bind looks up five ids in order and builds
 * the nested binding from the fifth. It then returns the whole set or throws an exception that
 * names the first id not found. Unlike the other fields, bottomSheetBinding holds a binding object
 * rather than a view.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.jalbetro.anime.R;

public final class ActivityQiangguoCenueBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlBottomSheet;

  @NonNull
  public final RecyclerView rvFloor;

  @NonNull
  public final LayoutBottomSheetMapBinding bottomSheetBinding;

  /**
   * The constructor is public, so callers can build an instance without the null checks that bind
   * performs.
   */
  public ActivityQiangguoCenueBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivLocation, @NonNull MapView mapView,
      @NonNull RelativeLayout rlBottomSheet, @NonNull RecyclerView rvFloor,
      @NonNull LayoutBottomSheetMapBinding bottomSheetBinding) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.mapView = mapView;
    this.rlBottomSheet = rlBottomSheet;
    this.rvFloor = rvFloor;
    this.bottomSheetBinding = bottomSheetBinding;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiangguoCenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiangguoCenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qiangguo_cenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiangguoCenueBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id still naming that view.
    int id;
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_bottom_sheet;
      RelativeLayout rlBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomSheet == null) {
        break missingId;
      }

      id = R.id.rv_floor;
      RecyclerView rvFloor = ViewBindings.findChildViewById(rootView, id);
      if (rvFloor == null) {
        break missingId;
      }

      // The view_bottom child is fetched as a plain View because it is only used to build the
      // nested binding and is not stored itself.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }
      // The nested bind runs only after all five lookups here have passed. Any failure inside it
      // is not reported through the missing-id message below.
      LayoutBottomSheetMapBinding bottomSheetBinding = LayoutBottomSheetMapBinding.bind(viewBottom);

      return new ActivityQiangguoCenueBinding((CoordinatorLayout) rootView, ivLocation, mapView,
          rlBottomSheet, rvFloor, bottomSheetBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
