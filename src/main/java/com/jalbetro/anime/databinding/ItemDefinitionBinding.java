/*
 * Holds the item_definition layout's root RelativeLayout together with a LinearLayout (ll_device)
 * and a TextView (tv_device_name) found inside it. inflate creates the views and bind fetches the
 * two children by id, throwing with the resource name of the first one missing.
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

public final class ItemDefinitionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Assigns the views as given; only bind checks that they were found.
   */
  public ItemDefinitionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDevice,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.llDevice = llDevice;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means parent only sets layout params; attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_definition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefinitionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // ll_device is checked before tv_device_name, so if both are absent, ll_device is the id
    // reported.
    missingId: {
      id = R.id.ll_device;
      LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the given view is not a RelativeLayout.
      return new ItemDefinitionBinding((RelativeLayout) rootView, llDevice, tvDeviceName);
    }
    // Reached only after a break, so id always holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
