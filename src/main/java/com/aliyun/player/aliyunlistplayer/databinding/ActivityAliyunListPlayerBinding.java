/*
 * Typed access to the list player activity layout. The layout is inflated, and then bind looks up
 * the back ImageView and the AliyunListPlayerView by id and keeps them as final fields. If either
 * view is absent, the lookup fails at once with a NullPointerException naming the first missing
 * id.
 */
package com.aliyun.player.aliyunlistplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.aliyunlistplayer.R;
import com.aliyun.player.aliyunlistplayer.view.AliyunListPlayerView;

public final class ActivityAliyunListPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AliyunListPlayerView listPlayerView;

  private ActivityAliyunListPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull AliyunListPlayerView listPlayerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listPlayerView = listPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliyunListPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliyunListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout params; when requested, the view
    // is attached by the next step.
    View root = inflater.inflate(R.layout.activity_aliyun_list_player, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliyunListPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, so one throw
    // path serves both lookups.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_player_view;
      AliyunListPlayerView listPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerView == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ActivityAliyunListPlayerBinding((RelativeLayout) rootView, ivBack, listPlayerView);
    }
    // Turns the numeric id into its resource name, of the form package:id/iv_back, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
