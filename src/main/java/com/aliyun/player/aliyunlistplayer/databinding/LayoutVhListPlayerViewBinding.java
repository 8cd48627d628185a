/*
 * Binds a layout that holds a RecyclerView and an AlivcSwipeRefreshLayout under a FrameLayout
 * root. Both inflate overloads build the view tree and hand its root to bind. bind looks up each
 * child by id in a fixed order. It either returns a binding that holds all three views or throws
 * an exception that names the first id it could not find.
 */
package com.aliyun.player.aliyunlistplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.aliyunlistplayer.R;
import com.aliyun.player.aliyunplayerbase.view.refresh.AlivcSwipeRefreshLayout;

public final class LayoutVhListPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mainRecyclerview;

  @NonNull
  public final AlivcSwipeRefreshLayout swipeRefresh;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * neither child is null.
   */
  private LayoutVhListPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mainRecyclerview, @NonNull AlivcSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.mainRecyclerview = mainRecyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVhListPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVhListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching the view. Attaching is done by the addView call below, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_vh_list_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVhListPlayerViewBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id still naming that view.
    int id;
    missingId: {
      id = R.id.main_recyclerview;
      RecyclerView mainRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      AlivcSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout.
      return new LayoutVhListPlayerViewBinding((FrameLayout) rootView, mainRecyclerview,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
