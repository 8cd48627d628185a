/*
 * Binds a layout whose views are inflated directly into a caller-supplied parent. That parent then
 * acts as the binding's root, and the back ImageView and the vh_listview player view are looked up
 * under it. A missing view raises a NullPointerException carrying its resource name.
 */
package com.aliyun.player.aliyunlistplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.aliyunlistplayer.R;
import com.aliyun.player.aliyunlistplayer.view.AliyunListPlayerView;

import java.util.Objects;

public final class ActivityAliyunVhListPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AliyunListPlayerView vhListview;

  private ActivityAliyunVhListPlayerBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull AliyunListPlayerView vhListview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.vhListview = vhListview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliyunVhListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the inflated views are attached to it and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent; its return value is ignored because bind
    // searches parent itself.
    inflater.inflate(R.layout.activity_aliyun_vh_list_player, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityAliyunVhListPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id naming the missing view, so the first absent view is
    // the one reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vh_listview;
      AliyunListPlayerView vhListview = ViewBindings.findChildViewById(rootView, id);
      if (vhListview == null) {
        break missingId;
      }

      // No cast is made, so the root stays whatever View was passed in, here the parent.
      return new ActivityAliyunVhListPlayerBinding(rootView, ivBack, vhListview);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
