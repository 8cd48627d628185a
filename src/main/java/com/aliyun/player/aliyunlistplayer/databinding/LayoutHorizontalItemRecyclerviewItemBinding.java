/*
 * Typed access to a horizontal list item rooted at a FrameLayout. The root is exposed both through
 * getRoot and as itemRoot, and the first-frame ImageView is the only child looked up. Inflation
 * goes through bind, which throws a NullPointerException naming the id if the image is missing.
 */
package com.aliyun.player.aliyunlistplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.aliyunlistplayer.R;

public final class LayoutHorizontalItemRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final ImageView ivFirstFrame;

  private LayoutHorizontalItemRecyclerviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemRoot, @NonNull ImageView ivFirstFrame) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivFirstFrame = ivFirstFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalItemRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalItemRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_horizontal_item_recyclerview_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalItemRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    FrameLayout itemRoot = (FrameLayout) rootView;

    int id;
    // Only one id is checked, so on failure id always holds iv_first_frame.
    missingId: {
      id = R.id.iv_first_frame;
      ImageView ivFirstFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstFrame == null) {
        break missingId;
      }

      // The first two arguments are the same object, so getRoot() and itemRoot are
      // interchangeable.
      return new LayoutHorizontalItemRecyclerviewItemBinding((FrameLayout) rootView, itemRoot,
          ivFirstFrame);
    }
    // Builds the message from the resource name of the missing id, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
