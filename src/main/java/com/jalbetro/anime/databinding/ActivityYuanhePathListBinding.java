/*
 * Binds the activity_yuanhe_path_list layout, a title bar, a RecyclerView and a
 * SmartRefreshLayout, to typed fields. inflate builds the layout and hands its root to bind. bind
 * checks the title bar first, then the list, then the refresh layout. The first view not found is
 * reported by resource name in a NullPointerException.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.velrero.lib_shop.databinding.AppTitleWhiteBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityYuanhePathListBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the view found under R.id.appBarLayout; the field name differs from the id.
   */
  @NonNull
  public final AppTitleWhiteBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the arguments unchanged; bind supplies them in this order.
   */
  public ActivityYuanhePathListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTitleWhiteBinding appBarLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.titleBar = appBarLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuanhePathListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuanhePathListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the call returns the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_yuanhe_path_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuanhePathListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here with id set to the view that was missing.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The title bar is wrapped in its own binding before the list and refresh layout are looked
      // up.
      AppTitleWhiteBinding binding_appBarLayout = AppTitleWhiteBinding.bind(appBarLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ActivityYuanhePathListBinding((ConstraintLayout) rootView, binding_appBarLayout,
          recyclerView, refreshLayout);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
