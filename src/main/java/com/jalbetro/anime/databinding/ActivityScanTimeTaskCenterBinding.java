/*
 * Exposes the views of the watch-time task centre layout as typed final fields. Both inflate
 * overloads build the view tree and then call bind, which can also be used on a tree inflated
 * elsewhere. bind looks up four required children in a fixed order and returns a binding only when
 * all are present; otherwise it throws, naming the first one missing.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.velrero.lib_shop.databinding.AppTitleWhiteBinding;

/**
 * Binding for activity_scan_time_task_center: the watch-time task centre. The field names are the
 * ones ScanTimeTaskCenterActivity reads.
 */
public final class ActivityScanTimeTaskCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppTitleWhiteBinding titleBar;

  @NonNull
  public final TextView tvWeekHours;

  @NonNull
  public final TextView tvWeekMinutes;

  /**
   * Assigns the views as given, with no lookup or null check; bind is the path that guarantees
   * each one came from the layout.
   */
  public ActivityScanTimeTaskCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppTitleWhiteBinding titleBar,
      @NonNull TextView tvWeekHours, @NonNull TextView tvWeekMinutes) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvWeekHours = tvWeekHours;
    this.tvWeekMinutes = tvWeekMinutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanTimeTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanTimeTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater only uses parent for layout params. The add below runs
    // only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_time_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanTimeTaskCenterBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, which skips the
    // constructor. Example: if tv_week_hours is absent, id holds R.id.tv_week_hours and the
    // message ends with its full name, in package:id/tv_week_hours form.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so the field keeps that layout's own binding, wrapped
      // around the view just found.
      AppTitleWhiteBinding binding_titleBar = AppTitleWhiteBinding.bind(titleBar);

      id = R.id.tv_week_hours;
      TextView tvWeekHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekHours == null) {
        break missingId;
      }

      id = R.id.tv_week_minutes;
      TextView tvWeekMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekMinutes == null) {
        break missingId;
      }

      return new ActivityScanTimeTaskCenterBinding((LinearLayout) rootView, recyclerView,
          binding_titleBar, tvWeekHours, tvWeekMinutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
