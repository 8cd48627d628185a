/*
 * Typed access to a list item rooted at a FrameLayout. bind finds the thumbnail ImageView and the
 * list_player_root FrameLayout by id, then exposes the root itself twice: through getRoot and the
 * public rootView field. A missing child raises a NullPointerException naming its id.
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

public final class LayoutListPlayerRecyclerviewItemBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; both
   * hold the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final FrameLayout listPlayerRoot;

  /**
   * Public alias for the root; bind passes the same object here and to rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  private LayoutListPlayerRecyclerviewItemBinding(@NonNull FrameLayout rootView_,
      @NonNull ImageView imgThumb, @NonNull FrameLayout listPlayerRoot,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.imgThumb = imgThumb;
    this.listPlayerRoot = listPlayerRoot;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional attach step follows.
    View root = inflater.inflate(R.layout.layout_list_player_recyclerview_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // imgThumb is checked before listPlayerRoot, so when both are missing the message names
    // img_thumb.
    missingId: {
      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.list_player_root;
      FrameLayout listPlayerRoot = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerRoot == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a non-FrameLayout root shows up as
      // ClassCastException only when both ids resolve.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new LayoutListPlayerRecyclerviewItemBinding((FrameLayout) rootView, imgThumb,
          listPlayerRoot, rootLayout);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
