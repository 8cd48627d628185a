/*
 * Typed access to a vertical list item rooted at a FrameLayout that holds one
 * AliyunListPlayerView. bind finds the player view by id. It then exposes the root itself twice:
 * through getRoot and the public rootView field. If the player view is absent, binding throws a
 * NullPointerException naming horizontal_view.
 */
package com.aliyun.player.aliyunlistplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.aliyunlistplayer.R;
import com.aliyun.player.aliyunlistplayer.view.AliyunListPlayerView;

public final class LayoutVerticalPlayerRecyclerviewItemBinding implements ViewBinding {
  /**
   * The trailing underscore separates this private root from the public rootView field; both hold
   * the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AliyunListPlayerView horizontalView;

  /**
   * Public alias for the root; bind stores the same object here and in rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  private LayoutVerticalPlayerRecyclerviewItemBinding(@NonNull FrameLayout rootView_,
      @NonNull AliyunListPlayerView horizontalView, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.horizontalView = horizontalView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutVerticalPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only supplies layout params unless the attach step runs.
    View root = inflater.inflate(R.layout.layout_vertical_player_recyclerview_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalPlayerRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Single lookup: on failure, id always holds horizontal_view.
    missingId: {
      id = R.id.horizontal_view;
      AliyunListPlayerView horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      // The root is cast only after the player view is found; a non-FrameLayout root then throws
      // ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // The first and third arguments are the same root object.
      return new LayoutVerticalPlayerRecyclerviewItemBinding((FrameLayout) rootView, horizontalView,
          rootLayout);
    }
    // Builds the message from the missing id's resource name and throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
