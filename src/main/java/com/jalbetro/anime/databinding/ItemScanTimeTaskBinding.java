/*
 * Holds typed references to the root LinearLayout of the item_scan_time_task layout, its three
 * text views and the view_line view. inflate creates the layout and passes it to bind, which finds
 * each child by id and throws on the first one missing, so a returned instance never holds a null
 * field.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;

public final class ItemScanTimeTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvScanTime;

  @NonNull
  public final TextView tvVipDay;

  @NonNull
  public final View viewLine;

  /**
   * Only assigns fields; it does not check that the views belong together.
   */
  public ItemScanTimeTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtn,
      @NonNull TextView tvScanTime, @NonNull TextView tvVipDay, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvScanTime = tvScanTime;
    this.tvVipDay = tvVipDay;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanTimeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout params suited to it. addView
    // then attaches the root when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_scan_time_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanTimeTaskBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required child view that is missing.
    int id;
    // The order is tv_btn, tv_scan_time, tv_vip_day, view_line. A layout lacking only view_line
    // passes three lookups before the block is left with id set to view_line.
    missingId: {
      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemScanTimeTaskBinding((LinearLayout) rootView, tvBtn, tvScanTime, tvVipDay,
          viewLine);
    }
    // The thrown message carries the resource name of that id rather than its number, so the
    // missing view is readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
