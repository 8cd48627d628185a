/*
 * Binds the fragment_his_play layout to four typed child views under a LinearLayout root. inflate
 * builds the view tree and delegates to bind, which finds each view by id in field order and
 * constructs the holder only when all four are present. Otherwise it throws, naming the first
 * missing id. Field names differ from their ids: errorLayout is el_error, mainLayout is rl_main
 * and hisRecyclerView is ry_his.
 */
package com.jalbetro.anime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHisPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView hisRecyclerView;

  public FragmentHisPlayBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView hisRecyclerView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.refreshLayout = refreshLayout;
    this.mainLayout = mainLayout;
    this.hisRecyclerView = hisRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHisPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root keeps no parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHisPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent, so bind receives the
    // view it expects. addView then attaches it when asked, and this requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_his_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHisPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first failed lookup breaks out with id unchanged. For example, a missing rl_main stops
    // here before ry_his is tried, and rl_main is what gets reported.
    missingId: {
      id = R.id.el_error;
      EmptyLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // Other layouts use the same R.id constants. findChildViewById searches only below rootView,
      // so each binding resolves the copy in its own tree.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.ry_his;
      RecyclerView hisRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hisRecyclerView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentHisPlayBinding((LinearLayout) rootView, errorLayout, refreshLayout,
          mainLayout, hisRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
