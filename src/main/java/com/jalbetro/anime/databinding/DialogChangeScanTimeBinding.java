/*
 * Binds the dialog_change_scan_time layout, which has an ImageView and three TextViews below a
 * LinearLayout root. inflate creates the tree and hands it to bind, and bind can also wrap an
 * existing root. bind resolves four IDs in order and throws at the first one absent, naming that
 * ID.
 */
package com.jalbetro.anime.databinding;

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

import com.jalbetro.anime.R;

public final class DialogChangeScanTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvScanTime;

  @NonNull
  public final TextView tvVipDay;

  public DialogChangeScanTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvChange, @NonNull TextView tvScanTime, @NonNull TextView tvVipDay) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvChange = tvChange;
    this.tvScanTime = tvScanTime;
    this.tvVipDay = tvVipDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeScanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeScanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the attach step follows. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_change_scan_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeScanTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports the first absent view. For example, with
    // icon and tv_change found but tv_scan_time absent, the message names tv_scan_time and
    // tv_vip_day is never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_scan_time;
      TextView tvScanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_day;
      TextView tvVipDay = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the four
      // lookups succeed.
      return new DialogChangeScanTimeBinding((LinearLayout) rootView, icon, tvChange, tvScanTime,
          tvVipDay);
    }
    // A name reads like "com.jalbetro.anime:id/tv_vip_day".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
